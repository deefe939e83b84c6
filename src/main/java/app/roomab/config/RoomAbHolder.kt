package app.roomab.config

import app.config.init.AbConfigProvider

/** Entry point to the room AB settings that room and media code read. */
class RoomAbHolder {
    companion object {
        @JvmField
        val impl: RoomAbSettings = AbConfigProvider.INSTANCE

        @JvmStatic
        fun getStringValue(key: String, defaultValue: String): String = impl.getStringValue(key, defaultValue)

        /** The experiment ids, joined with commas. */
        @JvmStatic
        fun getAbFlags(): String = impl.abExtra

        @JvmStatic
        fun getRoomAbFlags(): Long = impl.roomAbFlags

        @JvmStatic
        fun isDebug(): Boolean = impl.isDebug

        @JvmStatic
        fun getAllConfigs(): Map<String, String> = impl.allFlags
    }
}
