/*
 * Renders one list row that holds two room cards side by side. Each card is driven by an inner
 * RoomSlotHolder. The constructor inflates the layout, wraps the two halves in holders at
 * positions 0 and 1, and gives each half a random background. bindData passes the left and right
 * RoomUserItem to their holders. Each holder fills in title, people count, lock state, at most one
 * tag and up to three overlapping avatars. It also attaches a click listener that receives both
 * the row and the holder.
 */
package com.yy.huanju.mainpage.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.dorvotor.proto.HelloListBaseUserInfo
import app.mainpage.data.RoomUserItem
import app.mainpage.listener.DoraV3ItemClickListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.yy.huanju.graymode.GrayModeManager
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R
import kotlin.random.Random

class RowRoomItemViewDoraV3 : BaseRoomItemView {
    private val tag = "RowRoomItemViewDoraV3"

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.ql, this)
        val firstRoot = findViewById<ViewGroup>(R.id.first)
        val lastRoot = findViewById<ViewGroup>(R.id.second)

        firstSlot = RoomSlotHolder(firstRoot, 0)
        secondSlot = RoomSlotHolder(lastRoot, 1)
        // 左右有底色
        when (Random.nextInt(33) % 3) {
            // nextInt(33) yields 0..32, which gives exactly 11 values per residue, so each of the
            // three backgrounds is equally likely; for example 7 % 3 = 1 picks a13.
            0 -> {
                firstRoot.setBackgroundResource(R.drawable.a12)
            }

            1 -> {
                firstRoot.setBackgroundResource(R.drawable.a13)
            }

            else -> {
                firstRoot.setBackgroundResource(R.drawable.a14)
            }
        }
        // This is drawn independently of the first card, so both halves can end up with the same
        // background; nextInt(99) also splits evenly, 33 values per residue.
        when (Random.nextInt(99) % 3) {
            0 -> {
                lastRoot.setBackgroundResource(R.drawable.a12)
            }

            1 -> {
                lastRoot.setBackgroundResource(R.drawable.a13)
            }

            else -> {
                lastRoot.setBackgroundResource(R.drawable.a14)
            }
        }
    }

    private val firstSlot: RoomSlotHolder
    private val secondSlot: RoomSlotHolder
    override fun bindData(roomLeft: RoomUserItem?, roomRight: RoomUserItem?) {
        firstSlot.bindRoom(roomLeft)
        secondSlot.bindRoom(roomRight)
    }

    /**
     * The class is inner so the click listener can be given the enclosing row as well as this
     * holder.
     */
    inner class RoomSlotHolder(private val root: ViewGroup, val position: Int) {
        private val titleView = root.findViewById<TextView>(R.id.title)
        private val peopleCountView = root.findViewById<TextView>(R.id.tv_people_count)
        private val iconView = root.findViewById<HelloImageView>(R.id.rooming_icon)
        private val lockView =
            root.findViewById<View>(R.id.iv_lock)
        private val iconAndPeopleLayout =
            root.findViewById<View>(R.id.rooming_icon_and_people_num_layout)
        private val roomTagArea = root.findViewById<View>(R.id.room_tag_area)
        private val roomTagIcon = root.findViewById<HelloImageView>(R.id.room_tag_icon)
        private val roomTagView = root.findViewById<TextView>(R.id.room_tag)
        private val secondaryTagView = root.findViewById<TextView>(R.id.secondaryTag)
        private val recommendTagView = root.findViewById<TextView>(R.id.recommendTag)
        private val userListLayout = root.findViewById<LinearLayout>(R.id.user_list)

        @JvmField var room: RoomUserItem? = null

        @JvmField var roomId: Int = -1

        fun bindRoom(room: RoomUserItem?) {
            // A null item hides the card with INVISIBLE, so the row keeps its two-column layout.
            // The remembered room is not cleared, so binding an equal item later only shows the
            // old content again.
            if (room == null) {
                root.visibility = View.INVISIBLE
                return
            } else if (room == this.room) {
                root.visibility = View.VISIBLE
                return
            }
            root.visibility = View.VISIBLE
            this.room = room
            this.roomId = room.width
            titleView.text = room.subtitle ?: ""
            peopleCountView.text = this.room?.avatar ?: ""
            // Gender value 1 switches the card to its locked look. The other branch restores the
            // icon and count views, which a reused card needs after showing a locked room.
            if (room.gender.toInt() == 1) {
                lockView.visibility = View.VISIBLE
                peopleCountView.visibility = View.GONE
                iconView.visibility = View.GONE
                iconAndPeopleLayout.visibility =
                    View.GONE
            } else {
                lockView.visibility = View.GONE
                peopleCountView.visibility =
                    View.VISIBLE
                iconView.visibility = View.VISIBLE
                iconAndPeopleLayout.visibility =
                    View.VISIBLE
            }

            iconView.setImageResId(R.drawable.b8k, true)
            GrayModeManager.setViewGray(root, room.isOnline)
            // A fresh listener is attached on every full bind; through this holder it can read
            // room and roomId.
            root.setOnClickListener(DoraV3ItemClickListener(this@RowRoomItemViewDoraV3, this))


            // All tag views are hidden first so a reused card keeps no tag from its previous room.
            // The when below then shows at most one tag, taking the first matching case in this
            // order: live-video text, link, medal name with picture, cover.
            AppUtils2.setVisibilitySafe(roomTagArea, View.GONE)
            AppUtils2.setVisibilitySafe(secondaryTagView, View.GONE)
            AppUtils2.setVisibilitySafe(recommendTagView, View.GONE)
            when {
                room.guardBadgeText == "视频直播" -> {
                    AppUtils2.setVisibilitySafe(roomTagArea, View.VISIBLE)
                    roomTagView.text = "视频直播"
                    roomTagIcon.setActualImageResource(R.drawable.b9x)
                }

                !room.link.isNullOrEmpty() -> {
                    AppUtils2.setVisibilitySafe(recommendTagView, View.VISIBLE)
                    recommendTagView.text = room.link
                }

                !room.guardMedalName.isNullOrEmpty() && !room.guardMedalPic.isNullOrEmpty() -> {
                    AppUtils2.setVisibilitySafe(roomTagArea, View.VISIBLE)
                    var tag = room.guardMedalName!!
                    // Long medal names are cut; for example, a seven-character name becomes its
                    // first five characters followed by "...".
                    if (tag.length > 5) {
                        tag = tag.substring(0, 5) + "..."
                    }
                    roomTagView.text = tag
                    roomTagIcon.setImageUrl(room.guardMedalPic!!)
                }

                !room.cover.isNullOrEmpty() -> {
                    AppUtils2.setVisibilitySafe(secondaryTagView, View.VISIBLE)
                    secondaryTagView.setTextColor(Color.parseColor("#cc313131"))
                    secondaryTagView.text = room.cover
                }
            }

            // The list holds the owner followed by at most two mic users, so at most three
            // avatars; with no medalInfo it stays empty and every avatar ends up hidden.
            val userList = mutableListOf<HelloListBaseUserInfo>()
            room.medalInfo?.let {
                userList.add(it.owner)
                it.micUsers.take(2).forEach { mic ->
                    userList.add(mic)
                }
            }
            // Every existing avatar is hidden first, so children beyond the new list size stay
            // hidden.
            var valuableCnt = userListLayout.childCount
            if (valuableCnt > 0) {
                for (i in 0 until valuableCnt) {
                    userListLayout.getChildAt(i).visibility = View.GONE
                }
            }
            for (i in 0 until userList.size) {
                val user = userList[i]
                val img: HelloImageView
                // An existing child at this index is reused; otherwise a new one is inflated. This
                // code only ever adds children.
                if (i <= userListLayout.childCount - 1) {
                    img = userListLayout.getChildAt(i) as HelloImageView
                    img.visibility = View.VISIBLE
                } else {
                    img = LayoutInflater.from(userListLayout.context)
                        .inflate(R.layout.gh, userListLayout, false) as HelloImageView
                    userListLayout.addView(img)
                    // New avatars shift left by 5dp per index so they overlap; for example, index
                    // 2 moves 10dp. Reused children keep the offset they got when created.
                    img.translationX = -DensityUtils.dpToPx(5).toFloat() * i
                }
                img.setImageUrl(user.avatar)
                (img.hierarchy as GenericDraweeHierarchy).roundingParams?.let {
                    // The border is set only when the hierarchy has rounding params. Its colour is
                    // keyed on user.sex, with grey for any value other than 2 or 1.
                    it.setBorderColor(when (user.sex.toInt()) {
                        2 -> {
                            Color.parseColor("#FFA1BB")
                        }

                        1 -> {
                            Color.parseColor("#A2D9FF")
                        }

                        else -> {
                            Color.parseColor("#CBCED1")
                        }
                    })
                }
            }
        }
    }
}
