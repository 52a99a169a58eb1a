// Replacement of the media player's heart rating: unrated, or hearted or not.
package player;

public final class HeartRating extends Rating {
    public static final Bundleable.Creator<HeartRating> CREATOR = androidx.constraintlayout.core.state.g_2.e;
    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
