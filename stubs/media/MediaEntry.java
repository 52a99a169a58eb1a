// Replacement of the media player's media item: its id, clipping, uri, live settings, metadata and request info.
package media;

import android.net.Uri;

import androidx.room.f_2;

/**
 * Holds a media item's fields as plain final values, without the builder and bundle conversion of
 * ExoPlayer's MediaItem.
 */
public class MediaEntry implements player.MediaItem {
    public final String mediaId;
    public final ClippingValues clipping;
    public final Uri uri;
    public final LiveSettings liveSettings;
    public final MetadataInfo metadata;
    public final RequestInfo requestInfo;

    public MediaEntry(String mediaId, ClippingValues clipping, Uri uri, LiveSettings liveSettings, MetadataInfo metadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.uri = uri;
        this.liveSettings = liveSettings;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    public record LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) implements BundleConvertible {
        public static final LiveSettings UNSET = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        public static final Factory<LiveSettings> FACTORY = f_2.PARSER_3;

        public static String fieldKey(int field) {
            return Integer.toString(field, 36);
        }
    }

    /** Where playback starts and ends in ms; Long.MIN_VALUE ends at the end of the source. */
    public interface Clipping extends BundleConvertible {
        /**
         * Only start and end are read, while ExoPlayer's clipping settings also carry flags such
         * as startsAtKeyFrame.
         */
        Factory<ClippingValues> FACTORY = bundle -> new ClippingValues(bundle.getLong(fieldKey(0)), bundle.getLong(fieldKey(1), Long.MIN_VALUE));
    }

    public record ClippingValues(long startMs, long endMs) implements Clipping {
        public static final ClippingValues UNSET = new ClippingValues(0, Long.MIN_VALUE);
    }

    public record RequestInfo(Uri mediaUri) implements BundleConvertible {
        public static final RequestInfo EMPTY = new RequestInfo(null);
    }
}
