/*
 * The constructor starts the work at once: the init block launches in scope on Dispatchers.Main,
 * runs block on the given context, then back on the launching coroutine hands the value to the
 * success handler if one is set. onSuccess only stores that handler and returns this for chaining.
 * The handler is read after block returns, so one set after that point is never called.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runs block on context within scope; the success handler then gets its result on the main thread. */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
    start: CoroutineStart = CoroutineStart.DEFAULT
) {

    /**
     * Null means no handler; a null context inside the pair runs the handler where the launch
     * runs, on Main, because EmptyCoroutineContext changes nothing.
     */
    private var success: Pair<CoroutineContext?, suspend CoroutineScope.(T) -> Unit>? = null

    init {
        scope.launch(Dispatchers.Main, start) {
            val value = withContext(context, block)
            success?.let { (successContext, onSuccess) ->
                withContext(successContext ?: EmptyCoroutineContext) { onSuccess(value) }
            }
        }
    }

    companion object {
        @JvmField
        val companion = this

        /** Java's default-argument form of async: bits 1, 2 and 4 of mask take GlobalScope, IO and DEFAULT. */
        @JvmStatic
        @OptIn(DelicateCoroutinesApi::class)
        fun <T> asyncDefault(
            companion: Companion, scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?,
            block: suspend CoroutineScope.() -> T, mask: Int
        ) = Coroutine(
            if (mask and 1 != 0) GlobalScope else scope!!,
            if (mask and 2 != 0) Dispatchers.IO else context!!,
            block,
            if (mask and 4 != 0) CoroutineStart.DEFAULT else start!!
        )
    }

    /**
     * Replaces any earlier handler, so only the last one set is called.
     */
    fun onSuccess(context: CoroutineContext?, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = context to block
        return this
    }
}
