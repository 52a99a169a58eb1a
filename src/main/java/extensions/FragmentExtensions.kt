package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Binds the fragment's current view on each read, so a recreated view is never held stale. */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    ReadOnlyProperty { fragment, _ -> bind(fragment.requireView()) }

/**
 * requireContext throws when the fragment is not attached; callers must cast the result to the
 * service type.
 */
fun Fragment.systemService(name: String): Any = requireContext().getSystemService(name)
