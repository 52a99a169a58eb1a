// Replacement of the media player's rating: its creator reads the rating type, then the rating of that type.
package player;

public abstract class Rating implements Bundleable {
    public static final Bundleable.Creator<Rating> CREATOR = androidx.constraintlayout.core.state.e_2.h;

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
