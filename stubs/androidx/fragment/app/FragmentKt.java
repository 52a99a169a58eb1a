// Stand-in for fragment-ktx's result-listener lambda (the served fragment-ktx clashes here): calls it.
package androidx.fragment.app;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentKt {
  public static void a(Function2<? super String, ? super Bundle, Unit> listener, String key, Bundle result) {
    listener.invoke(key, result);
  }
}
