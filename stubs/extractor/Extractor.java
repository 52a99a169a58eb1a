// Replacement of the media player's extractor: one type with extractor.ContainerExtractor and MediaExtractor.
package extractor;

public interface Extractor extends ContainerExtractor {
}
