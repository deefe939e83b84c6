/*
 * Binds PartnerInfo entries to partner list rows, filling in the avatar, a trimmed nickname, a
 * gender-styled age badge, tag chips, one segment line and an optional signature. Each row shows
 * one of three controls, chosen from the profile's roomId and the entry's selected flag. Every
 * click goes through a listener object built at bind time from the adapter's listener. TagAdapter
 * inflates the chip views for the tag flow layout. setPartnerListener must be called before rows
 * are bound for their clicks to reach a listener.
 */
package com.yy.huanju.feature.sydatec.gfsearch.adpater

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.apm.util.AppUtils2
import app.download2.DateUtils2
import app.download2.DeviceUtils
import app.emotion.util.ChatUtil
import app.sydatec.partner.data.PartnerInfo
import app.sydatec.playmate.listener.LordanorChatClickListener
import app.sydatec.playmate.listener.LordanorDetailClickListener
import app.sydatec.playmate.listener.LordanorInviteClickListener
import app.tagflow.adapter.TagAdapter as BaseTagAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.yy.huanju.R.id
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.flowlayout.FlowLayout
import com.yy.huanju.widget.flowlayout.TagFlowLayout

import dora.voice.changer.R

/**
 * @Description <p>玩友列表适配器
 * @Package com.yy.huanju.feature.sydatec.gfsearch.adpater
 */
class LordanorAdapter : CommonSimpleAdapter<PartnerInfo, LordanorAdapter.LordanorListHolder>(R.layout.q2) {

    interface ItemActionListener {

        fun onActionClicked(userId: Long, position: Int)

        fun onHiClicked(position: Int)

        fun onSegmentClicked(position: Int, content: String)
    }
    /** Row clicks: the room button, the avatar or row, and the say-hi button. */
    interface OnLordanorClickListener {
        fun onChatClick(roomId: Long, uid: Int)

        fun onDetailClick(uid: Int)

        fun onInviteClick(uid: Int, nickName: String)
    }
    /**
     * This is read once per bind and handed to that row's click listeners. Replacing it later does
     * not reach rows that are already bound until they are bound again.
     */
    var listener: OnLordanorClickListener? = null

    fun setPartnerListener(listener: OnLordanorClickListener) {
        this.listener = listener
    }

    class LordanorListHolder(view: View) : BaseViewHolder(view) {
        companion object {
            const val viewType = 0
        }
    }

    /**
     * A null entry returns early and leaves the row as it was.
     */
    override fun convert(holder: LordanorListHolder, data: PartnerInfo?) {
        val vh = holder as? LordanorListHolder
        val detail = data as? PartnerInfo ?: return
        val l = listener
        vh?.itemView?.let {
            val info = detail.profile
            it.findViewById<HelloAvatar>(id.mLordanorUserAvatar).setImageUrl(info.avatarUrl)
            // Tapping anywhere on the row goes to the detail listener, whichever control branch is
            // taken below.
            it.setOnClickListener(LordanorDetailClickListener(l, detail))
            // Both control containers are hidden first because holders are reused. Each branch
            // below then shows only the container it needs.
            it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).visibility = View.GONE
            it.findViewById<ConstraintLayout>(id.mLordaNorItemHi).visibility = View.GONE
            // A non-zero roomId shows the action button enabled, with the rooming icon, wired to
            // LordanorChatClickListener.
            if (info.roomId != 0L) {
                it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).setBackgroundResource(R.drawable.l4)
                it.findViewById<HelloImageView>(id.mRoomingIcon).visibility = View.VISIBLE
                it.findViewById<HelloImageView>(id.mRoomingIcon).setImageResId(R.drawable.b8j, true)
                it.findViewById<TextView>(id.mLordaNorActionText).text =
                    AppUtils2.getString2(R.string.bvi)
                it.findViewById<TextView>(id.mLordaNorActionText).setTextColor(
                    AppUtils2.getColor2(R.color.m4)
                )
                it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).isEnabled = true
                it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).setOnClickListener(
                    LordanorChatClickListener(
                        l,
                        detail
                    )
                )
            } else {
                // With no room, the rooming icon is hidden. The selected flag then picks between a
                // visible but disabled action container and the say-hi container.
                it.findViewById<HelloImageView>(id.mRoomingIcon).visibility = View.GONE
                if (detail.selected) {
                    // For selected entries, the action container is shown with its own background,
                    // text and colour, but it is disabled.
                    it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).visibility = View.VISIBLE
                    it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).setBackgroundResource(R.drawable.l2)
                    it.findViewById<TextView>(id.mLordaNorActionText).setTextColor(
                        AppUtils2.getColor2(R.color.gp)
                    )
                    it.findViewById<TextView>(id.mLordaNorActionText).setText(R.string.a8q)
                    it.findViewById<ConstraintLayout>(id.mLordaNorItemActionCl).isEnabled = false
                } else {
                    // For unselected entries, the say-hi container is shown with its icon and text
                    // and the alternate text view hidden. Taps on it go to
                    // LordanorInviteClickListener.
                    it.findViewById<ConstraintLayout>(id.mLordaNorItemHi).visibility = View.VISIBLE
                    it.findViewById<TextView>(id.mLordaNorItemHiTextPPX).visibility = View.GONE
                    it.findViewById<ImageView>(id.mLordaNorItemHiIcon).visibility = View.VISIBLE
                    it.findViewById<TextView>(id.mLordaNorItemHiText).visibility = View.VISIBLE
                    it.findViewById<ConstraintLayout>(id.mLordaNorItemHi).setOnClickListener(
                        LordanorInviteClickListener(
                            l,
                            detail
                        )
                    )
                }
            }
            // The elvis binds before the comparison, so a null name counts as length 0. Names
            // longer than 10 characters keep their first 10 plus "...". A 12-character name
            // becomes 10 characters and the ellipsis, a 10-character name stays whole, and a null
            // name becomes empty.
            val fixedName =
                if (info.nickName?.length ?: 0 > 10) {
                    info.nickName?.substring(0, 10) + "..."
                } else {
                    info.nickName ?: ""
                }

            it.findViewById<TextView>(id.mLordanorNickName).text = fixedName
            // Gender values 1 and 2 each select their own badge background and icon. Any other
            // value, including 0, falls back to a third pair.
            it.findViewById<LinearLayout>(id.mLordanorGenderAndAgeLayout).setBackgroundResource(
                when (info.gender) {
                    1 -> R.drawable.g5
                    2 -> R.drawable.g6
                    else -> R.drawable.g4
                }
            )
            it.findViewById<ImageView>(id.mLordanorGender).setImageResource(
                when (info.gender) {
                    1 -> R.drawable.ar0
                    2 -> R.drawable.aqw
                    else -> R.drawable.b4m
                }
            )
            // The age field is passed to getAgeFromBirthday, so it is treated as a birthday value,
            // and the computed age is then formatted.
            it.findViewById<TextView>(id.mLordanorAge).text = DateUtils2.formatAge(DateUtils2.getAgeFromBirthday(info.age))

            // The chip texts come from ChatUtil with argument 1. An empty list hides the whole
            // flow layout rather than leaving an empty one.
            val tagList = ChatUtil.getOtherTextList(info.configItems, 1)
            if (tagList.size <= 0) {
                it.findViewById<TagFlowLayout>(id.mLordanorDetailTagFl).visibility = View.GONE
            } else {
                it.findViewById<TagFlowLayout>(id.mLordanorDetailTagFl).visibility = View.VISIBLE
                it.findViewById<TagFlowLayout>(id.mLordanorDetailTagFl).adapter = TagAdapter(
                    tagList,
                    context = it.context
                )
            }
            // Only the second config item feeds the segment. Null configItems gives null, and
            // fewer than two items or a null second item gives an empty string. Both cases hide
            // the segment view below.
            val segmentData = info.configItems?.let { configList ->
                if (configList.isNullOrEmpty() || configList.size <= 1) {
                    ""
                } else {
                    val detailGameItem = configList[1]
                    detailGameItem?.let { item ->
                        SpannableStringBuilder().run {
                            // Type 1 items are prefixed with their name and a colon, and then the
                            // first value's text is appended if it is non-empty. For example, name
                            // "Rank" with first value "Gold" gives "Rank:Gold". A type 1 item with
                            // no values still shows as "Rank:".
                            if (item.type == 1) {
                                append(item.name)
                                append(":")
                            }
                            val roleAttrs = item.values
                            if (roleAttrs != null && roleAttrs.size > 0) {
                                val text = roleAttrs[0].value
                                if (!TextUtils.isEmpty(text)) {
                                    append(text)
                                }
                            }
                            toString()
                        }
                    } ?: ""
                }
            }

            if (segmentData.isNullOrEmpty()) {
                it.findViewById<TextView>(id.mLordanorSegment).visibility = View.GONE
            } else {
                it.findViewById<TextView>(id.mLordanorSegment).visibility = View.VISIBLE
                it.findViewById<TextView>(id.mLordanorSegment).text = segmentData
            }

            // A missing or empty "signature" extra hides the signature view. Otherwise its text is
            // shown as it is.
            info.extras.get("signature")?.let { signature ->
                if (signature.isEmpty()) {
                    it.findViewById<TextView>(id.mLordanorSignature).visibility = View.GONE
                } else {
                    it.findViewById<TextView>(id.mLordanorSignature).visibility = View.VISIBLE
                    it.findViewById<TextView>(id.mLordanorSignature).text = signature
                }
            } ?: kotlin.run {
                it.findViewById<TextView>(id.mLordanorSignature).visibility = View.GONE
            }
        }
    }

    class TagAdapter(data: List<String>, private val context: Context) : BaseTagAdapter<String>(data) {
        override fun createView(
            parent: FlowLayout?,
            position: Int,
            detailUserTag: String
        ): View {
            // Each chip is inflated without attaching it to the parent, since the flow layout adds
            // it. It then gets wrap-content width, a fixed 18dp height, a 4dp right margin and 6dp
            // side padding, each converted to pixels by DeviceUtils.
            return (
                LayoutInflater.from(context).inflate(
                    R.layout.a1j,
                    parent,
                    false
                ) as TextView
                ).apply {
                text = detailUserTag
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DeviceUtils.systemDpToPx(18)
                ).apply {
                    rightMargin = DeviceUtils.systemDpToPx(4)
                }
                setPadding(DeviceUtils.systemDpToPx(6), 0, DeviceUtils.systemDpToPx(6), 0)
            }
        }
    }
}
