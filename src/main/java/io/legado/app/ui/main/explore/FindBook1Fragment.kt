package io.legado.app.ui.main.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import shared.ExploreItem

/** One page of an explore group: lists the group's entries by title. */
class FindBook1Fragment(val items: ArrayList<ExploreItem>, val sourceUrl: String) : Fragment() {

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
