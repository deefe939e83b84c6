package app.contact.storage

/** Told by ContactStorage when the user and another uid have just become friends. */
interface FriendListener {
    fun onBecomeFriend(uid: Int)
}
