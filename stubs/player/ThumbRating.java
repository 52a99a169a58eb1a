// Replacement of the media player's thumb rating: unrated, or thumbs up or down (rating type 3).
package player;

import creators.BundleCreator;
import mediautil.Checks;

public final class ThumbRating extends Rating {
    public static final BundleCreator<ThumbRating> CREATOR = bundle -> {
        Checks.checkArgument(bundle.getInt(keyForField(0), -1) == 3);
        return bundle.getBoolean(keyForField(1), false) ? new ThumbRating(bundle.getBoolean(keyForField(2), false)) : new ThumbRating();
    };
    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
