package app.common.util.file

import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * File helpers of the disk cache journal.
 */
object RxViewClicks {

    fun exists(file: File): Boolean = file.exists()

    fun fileLength(file: File): Long = file.length()

    /** Deletes [file] if it exists; a file that stays is an error. */
    @Throws(IOException::class)
    fun deleteFile(file: File) {
        if (file.exists() && !file.delete()) {
            throw IOException("failed to delete file: $file")
        }
    }

    /** Renames [from] to [to], replacing [to] if it exists. */
    @Throws(IOException::class)
    fun renameFile(from: File, to: File) {
        deleteFile(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}
