// Replacement of ConstraintLayout's Transition: its easing curves, each from 0 at 0 to 1 at 1.
package androidx.constraintlayout.core.state;

public class Transition {

    /** Ease in and out (smooth step). */
    public static float a(float v) {
        return v * v * (3 - 2 * v);
    }

    /** Ease in. */
    public static float b(float v) {
        return v * v;
    }

    /** Ease out. */
    public static float c(float v) {
        return v * (2 - v);
    }

    /** Linear. */
    public static float d(float v) {
        return v;
    }

    /** Anticipate: backs off before it goes forward. */
    public static float e(float v) {
        return v * v * (3 * v - 2);
    }

    /** Overshoot: goes past the end before it settles. */
    public static float g(float v) {
        float t = v - 1;
        return t * t * (3 * t + 2) + 1;
    }

    /** Bounce: falls to the end and bounces twice on it. */
    public static float h(float v) {
        if (v < 0.5f) return 4 * v * v;
        if (v < 0.85f) return 1 - 8 * (v - 0.5f) * (0.85f - v);
        return 1 - 8 * (v - 0.85f) * (1 - v);
    }
}
