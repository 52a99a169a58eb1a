@file:JvmName("UriExtensions")

package utils

import android.content.ContentResolver
import android.net.Uri

fun Uri.isContentScheme() = scheme == ContentResolver.SCHEME_CONTENT
