/*
 * Shows a message in a short toast from any context.
 */
package utils

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: CharSequence?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
