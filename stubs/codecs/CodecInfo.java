// Stand-in for the media player's codec description (a codec is a device's): asked for a format.
package codecs;

import media.TrackFormat;

public interface CodecInfo {
  boolean supports(TrackFormat format) throws CodecRegistry.QueryException;
}
