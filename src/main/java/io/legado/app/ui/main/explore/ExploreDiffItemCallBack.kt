/*
 * Lets DiffUtil match BookSource rows by bookSourceUrl and treat a row as unchanged while its
 * bookSourceName stays equal, so edits to other fields trigger no rebind.
 */
package io.legado.app.ui.main.explore

import androidx.recyclerview.widget.DiffUtil
import io.legado.app.data.entities.BookSource

class ExploreDiffItemCallBack : DiffUtil.ItemCallback<BookSource>() {
    override fun areItemsTheSame(oldItem: BookSource, newItem: BookSource): Boolean {
        return oldItem.bookSourceUrl == newItem.bookSourceUrl
    }

    override fun areContentsTheSame(oldItem: BookSource, newItem: BookSource): Boolean {
        return oldItem.bookSourceName == newItem.bookSourceName
    }
}
