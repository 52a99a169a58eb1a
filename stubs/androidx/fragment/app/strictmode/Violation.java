// Stand-in for fragment 1.4's strict-mode violation (the served fragment 1.3 has none).
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
  public Violation(String message) {
    super(message);
  }
}
