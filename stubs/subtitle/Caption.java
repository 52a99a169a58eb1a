// Replacement of the media player's cue: its text.
package subtitle;

import media.BundleConvertible;

public record Caption(CharSequence text) implements BundleConvertible {
    public static final Factory<Caption> FACTORY = bundle -> new Caption(bundle.getCharSequence(fieldKey(0)));

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
