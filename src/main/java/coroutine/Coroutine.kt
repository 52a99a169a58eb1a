package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runs block on context within scope; the success handler then gets its result on the main thread. */
class Coroutine<T>(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) {

    private var success: Pair<CoroutineContext?, suspend CoroutineScope.(T) -> Unit>? = null

    init {
        scope.launch(Dispatchers.Main) {
            val value = withContext(context, block)
            success?.let { (successContext, onSuccess) ->
                withContext(successContext ?: EmptyCoroutineContext) { onSuccess(value) }
            }
        }
    }

    fun onSuccess(context: CoroutineContext?, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = context to block
        return this
    }
}
