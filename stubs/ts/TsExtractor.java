// Stand-in for the media player's MPEG-TS extractor: its mode, flags and buffer size.
package ts;

import extractor.Extractor;

public record TsExtractor(int mode, int flags, int bufferSize) implements Extractor {
}
