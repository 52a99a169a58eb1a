/*
 * Writes single values into the default shared preferences of the given context; apply updates
 * memory at once and writes to disk later, so the value is not yet stored when the call returns.
 */
package helpers

import android.content.Context
import androidx.preference.PreferenceManager

/** The app's default preferences. */
object PrefHelper {
    fun putPrefBoolean(context: Context, key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
    }

    fun putPrefString(context: Context, key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}
