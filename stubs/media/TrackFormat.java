// Stand-in for the media player's track format: its MIME type.
package media;

public final class TrackFormat implements BundleConvertible {
  public static final Factory<TrackFormat> FACTORY = bundle -> new TrackFormat(bundle.getString(fieldKey(0)));
  public final String mimeType;

  public TrackFormat(String mimeType) {
    this.mimeType = mimeType;
  }

  public static String fieldKey(int field) {
    return Integer.toString(field, 36);
  }
}
