/*
 * Room entity for one data_cache row: a packed data payload with its message id, sender, priority,
 * send state and storage type. It also implements Parcelable, so it can be written to and read
 * from a Parcel. Equality and hashing depend only on msgid, sender and createdTs, not on the row
 * id. Sorting puts higher priority first, and within the same priority the older updatedTs comes
 * first.
 */
package sg.bigo.sdk.stat.cache

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "data_cache",
    primaryKeys = ["id"]
)
data class DataCache(
    @ColumnInfo(name = "id", index = false) val id: Int,
    @ColumnInfo(name = "appKey", index = false) val appKey: Int,
    @ColumnInfo(name = "processName", index = false) val processName: String,
    @ColumnInfo(name = "msgid", index = false) val msgid: Long,
    @ColumnInfo(name = "createdTs", index = false) val createdTs: Long,
    @ColumnInfo(name = "updatedTs", index = false) var updatedTs: Long,
    @ColumnInfo(name = "priority", index = false) var priority: Int,
    @ColumnInfo(name = "uri", index = false) val uri: Int,
    @ColumnInfo(name = "dataLength", index = false) val dataLength: Long,
    @ColumnInfo(name = "packType", index = false) val packType: String,
    @ColumnInfo(name = "eventIds", index = false) val eventIds: String,
    @ColumnInfo(name = "data", index = false) val data: ByteArray,
    @ColumnInfo(name = "sender", index = false) var sender: String,
    @ColumnInfo(name = "state", index = false) var state: Int,
    @ColumnInfo(name = "cacheType", index = false) var cacheType: Int
) : Comparable<DataCache>, Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them; a null string or byte array
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readLong(), parcel.readLong(),
        parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString()!!,
        parcel.readString()!!, parcel.createByteArray()!!, parcel.readString()!!, parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Priority bands: 100 and up is max, 50 to 99 is norm, 0 to 49 is min; a negative priority
     * matches none of them.
     */
    val isMaxPriority: Boolean get() = priority >= 100
    val isNormPriority: Boolean get() = priority in 50..99
    val isMinPriority: Boolean get() = priority in 0..49

    /**
     * Two caches with the same msgid, sender and createdTs are equal even when id, state or data
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? DataCache)?.run {
            this@DataCache.msgid == msgid && this@DataCache.sender == sender && this@DataCache.createdTs == createdTs
        } ?: false
    }

    /**
     * Hashing uniqueId, which is built from the same three fields as equals, keeps hashCode
     * consistent with equality.
     */
    override fun hashCode(): Int = uniqueId().hashCode()

    override fun toString(): String =
        "($id,$priority,$uri,$packType,$msgid,$sender,$updatedTs,$cacheType,$state[$eventIds])"

    fun uniqueId() = "${msgid}_${sender}_${createdTs}"

    /**
     * For priorities 100 and 50, other.priority - priority gives -50, so the 100 sorts first; with
     * equal priorities, an updatedTs of 1000 sorts before 2000.
     */
    override fun compareTo(other: DataCache): Int {
        return if (priority == other.priority) {
            updatedTs.compareTo(other.updatedTs)
        } else {
            other.priority - priority
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match both the Parcel constructor and ParcelReader, or fields would be
     * read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(appKey)
        parcel.writeString(processName)
        parcel.writeLong(msgid)
        parcel.writeLong(createdTs)
        parcel.writeLong(updatedTs)
        parcel.writeInt(priority)
        parcel.writeInt(uri)
        parcel.writeLong(dataLength)
        parcel.writeString(packType)
        parcel.writeString(eventIds)
        parcel.writeByteArray(data)
        parcel.writeString(sender)
        parcel.writeInt(state)
        parcel.writeInt(cacheType)
    }

    companion object {
        /**
         * cacheType values that CacheManager.update uses to choose between the database manager
         * and the prefs manager.
         */
        const val CACHE_DB = 0
        const val CACHE_PREFS = 1

        /**
         * state values that CacheManager.markState writes before each cache is persisted.
         */
        const val STATE_INIT = 0
        const val STATE_SENDING = 1
        const val STATE_FAILED = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataCache> {
            override fun createFromParcel(parcel: Parcel) = DataCache(parcel)

            override fun newArray(size: Int) = Array<DataCache?>(size) { null }
        }
    }

    // Reads a cache written by writeToParcel, using empty values for missing strings and data.
    object ParcelReader {
        /**
         * Same field order as the Parcel constructor, but a null string becomes empty and null
         * data becomes an empty array instead of throwing.
         */
        @JvmStatic
        fun fromParcel(parcel: Parcel): DataCache = DataCache(
            parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readLong(), parcel.readLong(),
            parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.createByteArray() ?: ByteArray(0), parcel.readString() ?: "",
            parcel.readInt(), parcel.readInt()
        )
    }
}
