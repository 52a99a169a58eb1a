/*
 * Reads the background and accent colours through ThemeConfig, under the keys background_color and
 * accent_color.
 */
package theme

import android.content.Context
import androidx.annotation.ColorInt

object ThemeColors {

    @ColorInt
    fun background(context: Context): Int = ThemeConfig.backgroundColor(context)

    @ColorInt
    fun accent(context: Context): Int =
        ThemeConfig.color(context, "accent_color", androidx.appcompat.R.attr.colorAccent)
}
