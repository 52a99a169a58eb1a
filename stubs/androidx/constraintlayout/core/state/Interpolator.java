// Replacement of ConstraintLayout's Interpolator: maps an animation's progress to its eased value.
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float v);
}
