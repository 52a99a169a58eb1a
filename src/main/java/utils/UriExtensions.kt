/*
 * Helpers for uris: a check for the content scheme and a read of the whole content as text.
 */
@file:JvmName("UriExtensions")

package utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

fun Uri.isContentScheme() = scheme == ContentResolver.SCHEME_CONTENT

fun Uri.readText(context: Context) = context.contentResolver.openInputStream(this)!!.use { it.reader().readText() }
