package app.main.module.widget

/**
 * A divider of [height] pixels in [color] under each row of a vertical list ([orientation] 1,
 * LinearLayoutManager.VERTICAL, the one the developer search list uses).
 */
class DividerDecoration(height: Int, val orientation: Int, color: Int) :
    app.chatroom.groupmember.callbacks.DividerDecoration(color, height)
