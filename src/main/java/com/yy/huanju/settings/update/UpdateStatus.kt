/*
 * Tracks the state of a single file download: its URL, temp and install paths, byte counts, status
 * code and version code. It is stored as a Java-serialized object in the app's private files
 * directory. The loader and the writer use the same fixed file name, so the loader reads back what
 * the writer last stored. I/O failures are only printed, and the loader then returns null. The
 * progress getters turn byte counts into Int values on a shared scale.
 */
package com.yy.huanju.settings.update

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The companion's serialVersionUID must change whenever the field layout changes incompatibly, or
 * previously written files will fail to deserialize.
 */
class UpdateStatus : Serializable {
    @JvmField
    var downloadUrl = ""
    @JvmField
    var installFilePath = ""
    @JvmField
    var tempFilePath = ""
    @JvmField
    var newDownload = false
    @JvmField
    var localFileSize = 0L
    @JvmField
    var originFileSize = 0L
    @JvmField
    var status = 0
    @JvmField
    var versionCode = 0


    /**
     * Both getters test originFileSize, not their own value, so they switch to the divided-by-1000
     * scale together. For example, an origin of 3,000,000,000 and a local size of 1,500,000,000
     * give 3,000,000 and 1,500,000, which keeps the ratio at one half.
     */
    val maxProgress:Int
        get() {
            if (originFileSize >= Integer.MAX_VALUE) {
                return (originFileSize / 1000).toInt()
            }
            return originFileSize.toInt()
        }

    val progress:Int
        get() {
            if (originFileSize >= Integer.MAX_VALUE) {
                return (localFileSize / 1000).toInt()
            }
            return localFileSize.toInt()
        }


    /**
     * STATUS_ERROR deliberately reports the same text as STATUS_DOWNLOADING. Any code outside 0..4
     * falls through to an empty string.
     */
    val statusString:String
        get() {
            when (status) {
                STATUS_ERROR, STATUS_DOWNLOADING ->  {
                    return "DOWNLOADING"
                }
                STATUS_WAITING ->  {
                    return "WAITING"
                }
                STATUS_FINISHED ->  {
                    return "FINISHED"
                }
                STATUS_UNKNOWN ->  {
                    return "UNKNOWN"
                }
                else ->  {
                }
            }
            return ""
        }

    /**
     * Resets every field except newDownload, which keeps its current value.
     */
    fun clear() {
        downloadUrl = ""
        installFilePath = ""
        tempFilePath = ""

        localFileSize = 0
        originFileSize = 0

        status = STATUS_UNKNOWN
        versionCode = UNKNOWN_VERSION_CODE
    }

    override fun toString(): String {
        return "UpdateStatus [url=" + downloadUrl +
                ", tempFilePath=" + tempFilePath +
                ", installFilePath=" + installFilePath +
                ", newDownload=" + newDownload +
                ", localFileSize=" + localFileSize +
                ", originFileSize=" + originFileSize +
                ", status=" + statusString +
                ", versionCode=" + versionCode +
                "]"
    }

    /**
     * Copies every field except newDownload and returns this so calls can be chained.
     */
    fun update(updateStatus: UpdateStatus): UpdateStatus {
        this.downloadUrl = updateStatus.downloadUrl
        this.installFilePath = updateStatus.installFilePath
        this.tempFilePath = updateStatus.tempFilePath
        this.localFileSize = updateStatus.localFileSize
        this.originFileSize = updateStatus.originFileSize
        this.status = updateStatus.status
        this.versionCode = updateStatus.versionCode
        return this
    }


    companion object {
        private const val serialVersionUID = 2L

        const val STATUS_UNKNOWN = 0
        const val STATUS_FINISHED = 1
        const val STATUS_WAITING = 2
        const val STATUS_DOWNLOADING = 3
        const val STATUS_ERROR = 4

        const val UNKNOWN_VERSION_CODE = 0
        const val UNKNOWN_FILE_SIZE = 0L


        @JvmStatic
        fun loadStatusFromFile(context: Context): UpdateStatus? {
            // A missing file skips all stream handling and goes straight to the null return at the
            // end.
            val updateStatus: UpdateStatus?
            val file = File(context.filesDir, "update_status_new.dat")
            if (file.exists()) {
                var fis: FileInputStream? = null
                var ois: ObjectInputStream? = null
                try {
                    fis = FileInputStream(file)
                    ois = ObjectInputStream(fis)
                    // If the stored object is null, null is returned. If the stored object is of
                    // another class, a ClassCastException is thrown, which neither catch block
                    // handles.
                    updateStatus = ois!!.readObject() as UpdateStatus?
                    return updateStatus
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } finally {
                    try {
                        fis?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    try {
                        ois?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }

            return null
        }

        @JvmStatic
        fun writeStatusToFile(context: Context, updateStatus: UpdateStatus?) {
            val file = File(context.filesDir, "update_status_new.dat")
            var fos: FileOutputStream? = null
            var oos: ObjectOutputStream? = null
            try {
                fos = FileOutputStream(file)
                oos = ObjectOutputStream(fos)
                // A null updateStatus is written as a null object, so a later load returns null.
                // If an exception occurs partway through, the file may be left incomplete, and
                // loading it then fails with a printed IOException.
                oos!!.writeObject(updateStatus)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    oos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
