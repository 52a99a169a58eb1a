// Stand-in for the media player's flagged stream extractor: its flags.
package flaggedextractor;

import extractor.ContainerExtractor;

public final class FlaggedStreamExtractor implements ContainerExtractor {
    public final int flags;

    public FlaggedStreamExtractor(int flags) {
        this.flags = flags;
    }
}
