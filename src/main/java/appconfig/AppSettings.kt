package appconfig

import appcontext.appContext
import helpers.PrefHelper

/** The app's own settings, kept in its preferences. */
object AppSettings {

    /**
     * Written with apply, so a read from the same preferences sees the new uri at once.
     */
    fun saveSelectedUri(uri: String) = PrefHelper.putPrefString(appContext, "selectedUri", uri)
}
