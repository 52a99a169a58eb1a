// Replacement of the media player's fallback helper: the first value unless it is null.
package fallback;

import java.util.Objects;

public final class Fallbacks {

    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : Objects.requireNonNull(second);
    }
}
