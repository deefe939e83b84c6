/*
 * Enumerates the channel directions and kinds, kept intact by @Keep.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum ChanType {
    NONE,
    UPLOAD,
    DOWNLOAD,
    DOWNLOADTRANSFER,
    UPLOADTRANSFER,
    STATISTICS,
    DOWNLOADHTTP,
    DOWNLOADPIC
}
