// Replacement of the media player's star rating: a number of stars out of maxStars, -1 when unrated.
package player;

public final class StarRating extends Rating {
    public static final Bundleable.Creator<StarRating> CREATOR = androidx.constraintlayout.core.state.g_2.b;
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        this(maxStars, -1f);
    }

    /**
     * No range check here; ExoPlayer's StarRating rejects maxStars below 1 and a rating outside 0
     * to maxStars.
     */
    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
