/*
 * Fills the lateinit globals appContext and appDb as the process starts; reading either one
 * earlier throws.
 */
package io.legado.app

import android.app.Application
import appcontext.appContext
import io.legado.app.data.AppDatabase
import io.legado.app.data.appDb

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        appDb = AppDatabase(this)
    }
}
