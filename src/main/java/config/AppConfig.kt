package config

import androidx.preference.PreferenceManager
import appcontext.appContext

/** The settings of the backup screen, kept in the app's default preferences. */
object AppConfig {
    /**
     * Looked up on each use, so appContext only has to be set before the first access.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(appContext)

    /** The two texts of the backup screen's fields, as last read by upConfig. */
    var preferenceText: String? = null
        private set
    var otherPreferenceText: String? = null
        private set

    var backupPath: String?
        get() = prefs.getString("backupPath", null)
        set(value) = prefs.edit().putString("backupPath", value).apply()

    init {
        // Filled on first access; later changes show only after upConfig runs again.
        upConfig()
    }

    fun upConfig() {
        preferenceText = prefs.getString("preferenceText", null)
        otherPreferenceText = prefs.getString("otherPreferenceText", null)
    }
}
