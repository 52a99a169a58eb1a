// Stand-in for the media player's container extractor: its flags (a demuxer would outgrow its callers).
package container;

import extractor.MediaExtractor;

public final class ContainerExtractor implements MediaExtractor {
    public final int flags;

    public ContainerExtractor(int flags) {
        this.flags = flags;
    }
}
