package hello.app.main.create

/** State of the room being created from the tag panel. */
object CreateRoomState {
    /** Privacy of a created tag-2 room: 0 public, 1 private. */
    @JvmStatic
    var privacyType: Int = 0
}
