/*
 * Renders one list row with two room cards side by side, each managed by an inner RoomSlotHolder
 * created in the constructor at positions 0 and 1. bindData passes the left and right RoomUserItem
 * to their holders. Each holder shows avatar, title, user name with a rank drawable, people count
 * and lock state. It then attaches two click listeners, one on the user-name area and one on the
 * whole card.
 */
package com.yy.huanju.mainpage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.mainpage.data.RoomUserItem
import app.mainpage.listener.RowV1ContactClickListener
import app.mainpage.listener.RowV1ItemClickListener
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R

class RowRoomItemViewV1 : BaseRoomItemView {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.qm, this)
        val firstRoot =
            findViewById<View>(R.id.first) as ViewGroup
        firstSlot = RoomSlotHolder(firstRoot, 0)
        val lastRoot = findViewById<View>(R.id.second) as ViewGroup
        secondSlot = RoomSlotHolder(lastRoot, 1)
    }

    private val firstSlot: RoomSlotHolder
    private val secondSlot: RoomSlotHolder
    override fun bindData(roomLeft: RoomUserItem?, roomRight: RoomUserItem?) {
        firstSlot.bindRoom(roomLeft)
        secondSlot.bindRoom(roomRight)
    }

    inner class RoomSlotHolder(private val root: ViewGroup, val position: Int) {

        private var avatarView = root.findViewById<HelloImageView>(R.id.avatar)
        private var titleView = root.findViewById<TextView>(R.id.title)
        private var userNameView = root.findViewById<TextView>(R.id.tv_user_name)
        private var peopleCountView = root.findViewById<TextView>(R.id.tv_people_count)
        private var lockView = root.findViewById<ImageView>(R.id.lock)

        private var room: RoomUserItem? = null

        @JvmField var roomId: Int = -1

        /** The room bound to this slot, for the click listeners. */
        @JvmField var roomItem: RoomUserItem? = null

        /** The list item type the click reports (0: a plain room row, the only kind this row shows). */
        @JvmField val showType: Int = 0

        fun bindRoom(room: RoomUserItem?) {
            // A null item hides the card but keeps its space. It also clears the remembered room,
            // so the next non-null item is drawn in full even if it equals the earlier one.
            if (room == null) {
                root.visibility = View.INVISIBLE
                this.room = null
                return
            } else if (room == this.room) {
                return
            }
            root.visibility = View.VISIBLE
            this.room = room
            this.roomItem = room
            this.roomId = room.rid

            avatarView.setImageUrl(room.avatarUrl ?: "")
            titleView.text = room.title ?: ""
            userNameView.text = room.icon ?: ""

            peopleCountView.text = this.room?.avatar ?: ""
            lockView.visibility =
                if (room.gender.toInt() == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The rank drawable goes in the start slot of the user-name text. Rank 1 and rank 2
            // have their own drawables, any other value falls back to b69, and the other three
            // slots are cleared.
            userNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                when (room.rank) {
                    1 -> {
                        R.drawable.asq
                    }

                    2 -> {
                        R.drawable.asp
                    }

                    else -> {
                        R.drawable.b69
                    }
                },
                0,
                0,
                0
            )
            // 点击
            (userNameView.parent as ViewGroup).setOnClickListener(
                RowV1ContactClickListener(
                    this@RowRoomItemViewV1,
                    this
                )
            )
            // Taps on the card outside the user-name area go to this item listener. Both listeners
            // receive the row and this holder and are replaced on every full bind.
            root.setOnClickListener(RowV1ItemClickListener(this@RowRoomItemViewV1, this))
        }
    }
}
