package io.legado.app.ui.book.read

import androidx.lifecycle.MutableLiveData
import io.legado.app.base.BaseViewModel

class ReadBookViewModel : BaseViewModel() {

    /** The chapter index, and the position in that chapter, that the reader shows. */
    val durChapter = MutableLiveData(0 to 0)

    companion object {
        /** Java's default-argument form of jumpTo: bit 4 of mask leaves out success. */
        @JvmStatic
        fun jumpTo(viewModel: ReadBookViewModel, index: Int, pos: Int, success: (() -> Unit)?, mask: Int) {
            viewModel.durChapter.value = index to pos
            // The position is set before success runs, so success already sees the new chapter;
            // with bit 4 set, only the position changes.
            if (mask and 4 == 0) success?.invoke()
        }
    }
}
