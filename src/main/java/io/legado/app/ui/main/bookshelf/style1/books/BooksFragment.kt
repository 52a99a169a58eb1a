/*
 * Shows the books of the activity-scoped MainViewModel in a vertical list, and each change of
 * booksData replaces the adapter's list. Each row is a text view with the book's name, and a tap
 * starts BookInfoActivity with the book's url. The pull-to-refresh listener is a callback made
 * with this fragment.
 */
package io.legado.app.ui.main.bookshelf.style1.books

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchAdapter
import extensions.viewBinding
import io.legado.app.base.BaseFragment
import io.legado.app.data.entities.Book
import io.legado.app.databinding.FragmentBooksBinding
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.main.MainViewModel
import io.manyue.app.release.R

/** The bookshelf: lists the books; pulling it down reads them again. */
class BooksFragment : BaseFragment(R.layout.fragment_books) {

    val binding by viewBinding(FragmentBooksBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares the book list with any other screen that
     * asks the activity's provider for MainViewModel.
     */
    @JvmField val mainViewModelDelegate = lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    val adapter = BooksAdapter()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvBookshelf.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookshelf.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(DispatchAdapter(this, 0))
        // Observed with the view's lifecycle, so the observer stops when the view is destroyed and
        // a new one starts with the next view.
        mainViewModelDelegate.value.booksData.observe(viewLifecycleOwner) { adapter.items = it }
    }
}

/** One row per book, its name; a tap opens the book's info. */
class BooksAdapter : RecyclerView.Adapter<BooksAdapter.ViewHolder>() {

    var items: List<Book> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows with no diffing, so even an equal list causes a
            // full rebind.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val book = items[position]
        val view = holder.itemView as TextView
        view.text = book.name
        // The listener captures this row's book, so it is set again on every bind as holders are
        // reused.
        view.setOnClickListener {
            it.context.startActivity(Intent(it.context, BookInfoActivity::class.java).putExtra("bookUrl", book.bookUrl))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
