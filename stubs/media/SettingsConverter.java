// Stand-in for the media player's settings conversion: the speed that listeners are told.
package media;

public final class SettingsConverter {
  public static float convert(PlaybackSettings settings) {
    return settings.speed;
  }
}
