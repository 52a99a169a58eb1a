package ui

import android.net.Uri
import appcontext.appContext
import java.io.File

/** Strings kept as files in a folder of the app's cache, one file per key. */
class FileCache private constructor(private val dir: File) {

    fun put(key: String, value: String) {
        // Made before every write, so a cleared cache folder comes back.
        dir.mkdirs()
        // The key is encoded, so a "/" in it names a file rather than a subfolder.
        File(dir, Uri.encode(key)).writeText(value)
    }

    companion object {
        /**
         * Java's default-argument form: bit 1 of mask names the folder "FileCache". Size and count
         * limits are not kept: the cache holds a few short strings.
         */
        fun getDefault(
            companion: Companion,
            cacheName: String?,
            maxSize: Long,
            maxCount: Int,
            inFilesDir: Boolean,
            mask: Int
        ): FileCache {
            // With bit 8 set, inFilesDir is ignored and the cache folder is used.
            val parent = if (mask and 8 == 0 && inFilesDir) appContext.filesDir else appContext.cacheDir
            return FileCache(File(parent, if (mask and 1 != 0) "FileCache" else cacheName!!))
        }
    }
}
