// Replacement of the media player's audio attributes: content type, flags, usage, capture policy, spatialization.
package audio;

import media.BundleConvertible;

public record AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) implements BundleConvertible {

    /** The last argument is the decoder's unused access marker. */
    public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, Object unused) {
        this(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
