package config

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Lets the changed settings take effect: AppConfig reads them again. */
class ConfigTask(completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    /**
     * This only rereads the two texts; backupPath is always read live.
     */
    override suspend fun invoke(scope: CoroutineScope) = AppConfig.upConfig()
}
