package io.legado.app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    /**
     * Unlike Coroutine.asyncDefault there is no start bit; the coroutine always starts with
     * CoroutineStart.DEFAULT, and scope or context must be non-null when its bit is clear.
     */
    companion object {
        /**
         * Java's default-argument form of execute: runs block in scope on context; bit 1 of mask
         * takes the view model's scope instead, bit 2 the IO dispatcher.
         */
        @JvmStatic
        fun <T> execute(
            viewModel: BaseViewModel,
            scope: CoroutineScope?,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> T,
            mask: Int,
            marker: Any?
        ): Coroutine<T> = Coroutine(
            if (mask and 1 != 0) viewModel.viewModelScope else scope!!,
            if (mask and 2 != 0) Dispatchers.IO else context!!,
            block
        )
    }
}
