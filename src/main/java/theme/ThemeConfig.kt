package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colours the user picked, kept in the "app_themes" preferences; a colour not picked falls
 * back to the current theme's attribute.
 */
object ThemeConfig {

    @ColorInt
    fun backgroundColor(context: Context): Int =
        color(context, "background_color", android.R.attr.colorBackground)

    @ColorInt
    fun primaryColor(context: Context): Int =
        color(context, "primary_color", androidx.appcompat.R.attr.colorPrimary)

    @ColorInt
    internal fun color(context: Context, key: String, @AttrRes attr: Int): Int {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        // The TypedArray is recycled in finally, so it is released even if reading the colour
        // throws.
        val themeColor = try {
            // 0 is returned when the theme lacks the attribute.
            a.getColor(0, 0)
        } finally {
            a.recycle()
        }
        // A colour the user picked wins over the theme's colour.
        return context.getSharedPreferences("app_themes", Context.MODE_PRIVATE)
            .getInt(key, themeColor)
    }
}
