// Stand-in for the media player's track format: its MIME type.
package media;

public final class TrackFormat {
  public final String mimeType;

  public TrackFormat(String mimeType) {
    this.mimeType = mimeType;
  }
}
