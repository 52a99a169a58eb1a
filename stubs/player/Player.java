// Replacement of the media player's player: its position info, its available commands and its listener.
package player;

import android.util.SparseBooleanArray;

import util.FlagSet;

public interface Player {

    interface Listener {
        void onNotify();
    }

    record PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex,
                        long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) implements Bundleable {

        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }

    /** The commands the player takes, as flags. */
    final class Commands implements Bundleable {
        public static final Commands EMPTY = new Commands(new FlagSet(new SparseBooleanArray(), null), null);
        public final FlagSet flags;

        public Commands(FlagSet flags, Object unused) {
            this.flags = flags;
        }
    }
}
