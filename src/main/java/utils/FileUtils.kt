package utils

import java.io.File

object FileUtils {
    /** The file at the given names under root. */
    fun getFile(root: File, vararg subDirs: String) = File(root, subDirs.joinToString(File.separator))
}

/**
 * For example, getFile("a", "b") on root gives root/a/b.
 */
fun File.getFile(vararg subDirs: String) = FileUtils.getFile(this, *subDirs)
