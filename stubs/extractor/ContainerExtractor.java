// Stand-in for the media player's extractor of a container's streams (a demuxer would outgrow its callers).
package extractor;

public interface ContainerExtractor {
}
