// Stand-in for androidx.databinding:viewbinding, which no registry reachable here serves: the one
// interface that the project's hand-written view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
