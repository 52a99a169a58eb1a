// Replacement of the media player's percentage rating: media.PercentRating is the one its creator reads.
package player;

public abstract class PercentageRating extends Rating {
    public static final Object CREATOR = androidx.room.g_2.READER_6;
}
