// Stand-in for the media player's basic stream extractor.
package basicextractor;

import extractor.ContainerExtractor;

public final class BasicStreamExtractor implements ContainerExtractor {
}
