// Stand-in for the media player's configured stream extractor: its flags.
package configuredextractor;

import extractor.ContainerExtractor;

public final class ConfiguredStreamExtractor implements ContainerExtractor {
    public final int flags;

    public ConfiguredStreamExtractor(int flags) {
        this.flags = flags;
    }
}
