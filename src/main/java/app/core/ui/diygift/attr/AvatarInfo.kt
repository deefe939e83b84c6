package app.core.ui.diygift.attr

/** The avatar picture put on a 3D DIY gift: its url and the size it is drawn at, in px. */
class AvatarInfo(val url: String, val width: Int, val height: Int)
