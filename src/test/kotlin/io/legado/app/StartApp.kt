/*
 * Builds the activity, lets queued main-thread work finish, then forces a fixed layout before
 * reading and drawing the view tree, because text positions and pixels only exist after measure
 * and layout.
 */
package io.legado.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.legado.app.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app under Robolectric, its host here (README): launches the launcher activity, or the
 * one named by -Dactivity, prints the texts on screen and saves target/screenshot.png.
 * Surefire runs it only when named: mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // The cast is unchecked, so a class name that is not an Activity is not rejected at this
        // point.
        val name = System.getProperty("activity") ?: MainActivity::class.java.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Runs tasks posted to the main looper during setup, so the printed screen reflects them.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // 1080 by 1920 pixels matches 360dp by 640dp at xxhdpi, three pixels per dp, from the
        // Config qualifiers.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        println("Screen of $name:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        // Drawing relies on the layout above; without it the views would have zero size.
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Saved target/screenshot.png")
    }

    private fun printTexts(view: View) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
