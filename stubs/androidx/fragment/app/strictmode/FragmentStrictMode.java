// Stand-in for fragment 1.4's strict mode (the served fragment 1.3 has none): hands a violation on.
package androidx.fragment.app.strictmode;

public final class FragmentStrictMode {
  public interface OnViolationListener {
    void onViolation(Violation violation);
  }

  public static final class Policy {
    final OnViolationListener listener;

    public Policy(OnViolationListener listener) {
      this.listener = listener;
    }
  }

  public static void a(Policy policy, Violation violation) {
    policy.listener.onViolation(violation);
  }
}
