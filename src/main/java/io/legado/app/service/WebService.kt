package io.legado.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The web service that lets a computer's browser hand books and sources to the app. The server it
 * runs is not part of this project; the service itself is started and stays until stopped.
 */
class WebService : Service() {

    /**
     * Returns null, so clients cannot bind and can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun start(context: Context) {
            // Starting a running service again delivers another start intent to the one instance.
            context.startService(Intent(context, WebService::class.java))
        }
    }
}
