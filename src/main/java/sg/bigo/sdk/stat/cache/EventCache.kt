/*
 * Holds one cached event row and moves it across Android Parcels field by field. writeToParcel and
 * CREATOR.createFromParcel must keep the same order of the nine fields, because a Parcel carries
 * no field names. Changing one side alone misreads every field after the change.
 */
package sg.bigo.sdk.stat.cache

import android.os.Parcel
import android.os.Parcelable

data class EventCache(
    val id: Int,
    val appKey: Int,
    val processName: String,
    val eventId: String,
    val createdTs: Long,
    val updatedTs: Long,
    val priority: Int,
    val event: String,
    val packType: String
) : Comparable<EventCache>, Parcelable {

    fun uniqueId(): String {
        // Joins three fields with underscores, e.g. eventId "a", packType "b" and createdTs 5 give
        // "a_b_5".
        return "${eventId}_${packType}_${createdTs}"
    }

    /**
     * Compares other against this, so the larger updatedTs sorts first.
     */
    override fun compareTo(other: EventCache): Int {
        return other.updatedTs.compareTo(this.updatedTs)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(appKey)
            writeString(processName)
            writeString(eventId)
            writeLong(createdTs)
            writeLong(updatedTs)
            writeInt(priority)
            writeString(event)
            writeString(packType)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EventCache> {

            override fun createFromParcel(parcel: Parcel): EventCache {
                val id = parcel.readInt()
                val appKey = parcel.readInt()
                // Every string field is non-null, so a null string in the parcel throws here.
                val processName = parcel.readString()!!
                val eventId = parcel.readString()!!
                val createdTs = parcel.readLong()
                val updatedTs = parcel.readLong()
                val priority = parcel.readInt()
                val event = parcel.readString()!!
                val packType = parcel.readString()!!

                return EventCache(
                    id, appKey, processName, eventId, createdTs, updatedTs, priority, event, packType
                )
            }

            override fun newArray(size: Int): Array<EventCache?> {
                return arrayOfNulls(size)
            }
        }
    }

}
