// Replacement of the media player's media item: media.MediaEntry is the one it reads (androidx.room.h_2).
package player;

import media.BundleConvertible;

public interface MediaItem extends BundleConvertible {
    BundleConvertible.Factory<?> CREATOR = androidx.room.h_2.VALUE_READER_5;
}
