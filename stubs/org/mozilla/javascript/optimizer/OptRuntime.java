// Stands in for rhino's OptRuntime, which lacks a; it hides rhino's own, so scripts run interpreted.
package org.mozilla.javascript.optimizer;

import java.util.Arrays;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptableObject;

public final class OptRuntime {
  /** Runs script in a fresh standard scope whose "arguments" array holds args. */
  public static Object a(String[] args, Script script, Context cx) {
    ScriptableObject scope = cx.initStandardObjects();
    Object[] values = Arrays.copyOf(args, args.length, Object[].class);
    scope.defineProperty("arguments", cx.newArray(scope, values), ScriptableObject.DONTENUM);
    return script.exec(cx, scope);
  }
}
