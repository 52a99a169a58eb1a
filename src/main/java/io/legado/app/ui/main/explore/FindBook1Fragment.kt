/*
 * Shows a ListView with one simple row per entry title; both properties read the arguments on each
 * access, so they throw if the fragment was made without them.
 */
package io.legado.app.ui.main.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import shared.ExploreItem

/** One page of an explore group: lists the group's entries by title, kept in its arguments so Android can rebuild it. */
class FindBook1Fragment() : Fragment() {

    constructor(items: ArrayList<ExploreItem>, sourceUrl: String) : this() {
        arguments = bundleOf("items" to items, "sourceUrl" to sourceUrl)
    }

    /**
     * ExploreItem is Serializable, which lets the list go into the bundle; the cast assumes an
     * ArrayList was stored under this key.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val items get() = requireArguments().getSerializable("items") as ArrayList<ExploreItem>
    val sourceUrl get() = requireArguments().getString("sourceUrl")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListView(requireContext()).apply {
        adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            items.map { it.title }
        )
    }
}
