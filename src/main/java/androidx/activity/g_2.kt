package androidx.activity

import android.content.Context
import utils.showToast

/**
 * A null message is appended as the text "null" after the prefix.
 */
object g_2 {
    /** Shows the prefix and the message in one toast. */
    @JvmStatic
    fun o(prefix: String, message: String?, context: Context) = context.showToast(prefix + message)
}
