// Replacement of the media player's track group: an id and the formats of its tracks.
package source;

import androidx.room.g_2;

import media.BundleConvertible;
import media.TrackFormat;

public final class MediaTrackGroup implements BundleConvertible {
    public static final Factory<MediaTrackGroup> FACTORY = g_2.READER_9;
    public final String id;
    public final TrackFormat[] formats;
    public final int length;

    /**
     * An empty formats array is accepted here; ExoPlayer's TrackGroup rejects it.
     */
    public MediaTrackGroup(String id, TrackFormat[] formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
