/*
 * Describes one splash entry with its time window and per-key show records, and converts it to and
 * from a Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the same order,
 * and each map is stored as its size followed by its key/value pairs.
 */
package com.yy.huanju.startup

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SplashInfo(
    val id: Int,
    val name: String,
    val imgSrc: String,
    val link: String,
    val startTime: Int,
    val endTime: Int,
    var showCount: HashMap<String, Int> = hashMapOf(),
    var showLastDay: HashMap<String, String> = hashMapOf(),
    var imgLocalPath: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(name)
            writeString(imgSrc)
            writeString(link)
            writeInt(startTime)
            writeInt(endTime)
            // Example: showCount {"a"=2, "b"=1} is written as 2, "a", 2, "b", 1, in the map's
            // iteration order.
            showCount.run {
                writeInt(size)
                entries.forEach {
                    writeString(it.key)
                    writeInt(it.value)
                }
            }
            showLastDay.run {
                writeInt(size)
                entries.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            // imgLocalPath may be null, so it goes last and is read back without a non-null
            // assertion.
            writeString(imgLocalPath)
        }
    }

    companion object CREATOR : Parcelable.Creator<SplashInfo> {
        /**
         * Reading mirrors the write order exactly; name, imgSrc and link are asserted non-null,
         * and a null map key or showLastDay value becomes an empty string.
         */
        override fun createFromParcel(src: Parcel): SplashInfo {
            return SplashInfo(
                id = src.readInt(),
                name = src.readString()!!,
                imgSrc = src.readString()!!,
                link = src.readString()!!,
                startTime = src.readInt(),
                endTime = src.readInt(),
                showCount = hashMapOf<String, Int>().apply {
                    // The stored size drives the loop, so a size that does not match the written
                    // entries would shift every later read.
                    repeat(src.readInt()) {
                        set(src.readString() ?: "", src.readInt())
                    }
                },
                showLastDay = hashMapOf<String, String>().apply {
                    repeat(src.readInt()) {
                        set(src.readString() ?: "", src.readString() ?: "")
                    }
                },
                imgLocalPath = src.readString())
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<out SplashInfo?> {
            return arrayOfNulls(size)
        }
    }

}
