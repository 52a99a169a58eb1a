/*
 * Inflates layoutId through the Fragment constructor, turns the options menu on once the view
 * exists, and passes menu creation and item clicks to simpler hooks that subclasses may override.
 */
package io.legado.app.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    /**
     * Comes from the host activity, so requireActivity throws if the fragment is not attached.
     */
    val menuInflater: MenuInflater
        get() = requireActivity().menuInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        onCreateOptionsMenu(menu)
    }

    open fun onCreateOptionsMenu(menu: Menu) {}

    /**
     * Always returns true and so marks every item as handled, even one that the hook ignores.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onCompatOptionsItemSelected(item)
        return true
    }

    open fun onCompatOptionsItemSelected(item: MenuItem) {}
}
