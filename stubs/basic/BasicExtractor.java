// Stand-in for the media player's basic extractor.
package basic;

import extractor.Extractor;

public final class BasicExtractor implements Extractor {
}
