// Stand-in for the media player's playback hook that its helper callbacks carry.
package playbacksupport;

public interface PlaybackHook {
}
