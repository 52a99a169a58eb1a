// Stand-in for the media player's playback settings.
package media;

public final class PlaybackSettings {
  public final float speed;

  public PlaybackSettings(float speed) {
    this.speed = speed;
  }
}
