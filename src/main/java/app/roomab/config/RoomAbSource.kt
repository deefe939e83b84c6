package app.roomab.config

/**
 * A source of room AB values that MediaSettingImpl asks before its settings delegate: a non-null
 * answer overrides the delegate for that key.
 */
interface RoomAbSource {
    fun getBoolean(key: String): Boolean?

    fun getInteger(key: String): Int?

    fun getString(key: String): String?
}

/** Developer overrides of room AB values. This build stores none, so every key falls through. */
object RoomDevAbSource : RoomAbSource {
    override fun getBoolean(key: String): Boolean? = null

    override fun getInteger(key: String): Int? = null

    override fun getString(key: String): String? = null
}

/**
 * Room AB values pushed with the room config. The config carries packed bit settings
 * (RoomAbConfig), none of them by key, so every key falls through to the delegate.
 */
object RoomAbConfigSource : RoomAbSource {
    override fun getBoolean(key: String): Boolean? = null

    override fun getInteger(key: String): Int? = null

    override fun getString(key: String): String? = null
}
