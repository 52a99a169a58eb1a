package helpers

import android.content.Context

/** The app's default preferences, under the name Android gives them. */
object PrefHelper {
    fun putPrefBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()
    }

    fun putPrefString(context: Context, key: String, value: String) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }
}
