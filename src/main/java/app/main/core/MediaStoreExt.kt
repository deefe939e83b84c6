package app.main.core

import android.content.Context
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import java.io.File

/** Asks the media scanner to index [path], typed by [file]'s extension, so galleries show it. */
fun Context.refreshMediaStore(path: String, file: File) {
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null)
}
