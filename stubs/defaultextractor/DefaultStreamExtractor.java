// Stand-in for the media player's default stream extractor.
package defaultextractor;

import extractor.ContainerExtractor;

public final class DefaultStreamExtractor implements ContainerExtractor {
}
