// Replacement of the media player's extractor: one type with extractor.ContainerExtractor and Extractor.
package extractor;

public interface MediaExtractor extends Extractor {
}
