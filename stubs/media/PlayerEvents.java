// Replacement of the media player's listener of player events: a change, an error.
package media;

public interface PlayerEvents {

    interface Listener {
        void onChanged();

        void onPlayerError(PlaybackError error);
    }
}
