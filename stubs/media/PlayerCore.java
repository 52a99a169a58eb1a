// Stand-in for the media player's core: its default mode.
package media;

public final class PlayerCore {
    public static final int DEFAULT_MODE = 0;
}
