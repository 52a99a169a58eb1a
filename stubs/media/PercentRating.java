// Replacement of the media player's percentage rating: a percentage, or -1 when unrated.
package media;

public class PercentRating extends player.PercentageRating {
    public final float percent;

    public PercentRating() {
        this(-1f);
    }

    public PercentRating(float percent) {
        this.percent = percent;
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
