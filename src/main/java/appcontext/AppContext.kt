package appcontext

import android.content.Context

/** The application's context, set as the app starts (io.legado.app.App). */
lateinit var appContext: Context
