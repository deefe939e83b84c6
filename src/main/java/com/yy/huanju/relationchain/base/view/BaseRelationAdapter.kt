/*
 * Binds a list of contact rows into one shared item layout and hands row taps to subclasses
 * through onItemClick. The rows live in items, and dataList points at that same list instance.
 * onBindViewHolder reads one entry and sets the avatar, then either the room badge or the offline
 * marker, then the gender icon, the name (tinted when the noble level is above 100), the bracketed
 * remark and the intro text. clearItemRoomInfo changes a row in place and then asks for a rebind.
 */
package com.yy.huanju.relationchain.base.view

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dora.voice.changer.R
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks
import q.y.a.nobleui.NobleUtils
import q.y.a.x4.a.info.BaseContactInfo
import q.y.a.x4.a.listener.RelationContactViewHolder
import q.y.a.x4.a.listener.RelationLambdaConsumer
import q.y.a.x4.a.listener.RelationViewHolder

abstract class BaseRelationAdapter<DATA : BaseContactInfo> : RecyclerView.Adapter<RelationViewHolder> {
    val items: MutableList<DATA> = mutableListOf()
    val showRemark: Boolean
    val disableActions: Boolean

    constructor(showRemark: Boolean, disableActions: Boolean) {
        this.showRemark = showRemark
        this.disableActions = disableActions
    }

    /**
     * Only 0 to size-1 pass. For example, with 3 items, 2 is valid and 3 is not; a negative
     * position such as -1 is also rejected.
     */
    fun isValidPosition(position: Int): Boolean {
        return position in items.indices
    }

    /** Clears the room info of the row at position; the row itself stays. */
    fun clearItemRoomInfo(position: Int) {
        if (isValidPosition(position)) {
            // With roomInfo null, the next bind takes the no-room branch: the room icon becomes
            // invisible and the avatar stops taking clicks.
            items[position].roomInfo = null
            notifyItemChanged(position)
        }
    }

    abstract fun onActionClick(data: DATA, position: Int)

    abstract fun onItemClick(data: DATA, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_relation_chain, parent, false)
        return RelationContactViewHolder(root)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RelationViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        if (holder !is RelationContactViewHolder) return
        val data = items[position]
        val uid = data.uid
        val contactInfo = data.contactInfo
        val remark = data.remark
        val nobleInfo = data.userNobleEntity
        val roomInfo = data.roomInfo
        val onlineStatus = data.onlineStatus

        // Taps read the holder's current position, as rows above may have moved since binding.
        val onRowClick = {
            val currentPosition = holder.adapterPosition
            if (isValidPosition(currentPosition)) {
                onItemClick(items[currentPosition], currentPosition)
            }
        }
        holder.itemView.setOnClickListener { onRowClick() }

        holder.avatar?.setImageUrl(contactInfo?.headIconUrl)

        if (roomInfo != null) {
            holder.roomIcon?.apply {
                visibility = View.VISIBLE
                setImageResIdOnce(R.drawable.ic_room_icon, true, true)
            }
            holder.onlineStatus?.visibility = View.GONE
            // Each bind subscribes to avatar clicks. A click within 600 ms of one already taken is
            // dropped, and the clicks that pass go through the same position-checked onRowClick.
            holder.avatarContainer?.let { avatarContainer ->
                avatarContainer.clicks().throttleFirst(600L, TimeUnit.MILLISECONDS)
                    .subscribe(RelationLambdaConsumer { onRowClick() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            }
        } else {
            holder.roomIcon?.visibility = View.INVISIBLE
            // Without a room, taps on the avatar container are turned off, so only the whole row
            // responds.
            holder.avatarContainer?.isClickable = false

            // The offline marker shows only when actions are enabled and onlineStatus is exactly
            // 0. Any other value, or disableActions, hides it.
            val isNotOnline = !disableActions && (onlineStatus == 0)
            if (isNotOnline) {
                holder.onlineStatus?.visibility = View.VISIBLE
            } else {
                holder.onlineStatus?.visibility = View.GONE
            }
        }

        holder.icon1?.run {
            visibility = View.VISIBLE
            val gender = contactInfo?.gender
            // Gender 1 picks the female icon and 2 the male icon. A null contact or any other
            // value falls back to the unknown-sex icon.
            when (gender) {
                1 -> setImageResource(R.drawable.ic_online_list_female)
                2 -> setImageResource(R.drawable.ic_online_list_male)
                else -> setImageResource(R.drawable.btn_unknow_sex)
            }
        }

        // Both widths are reset to WRAP_CONTENT on every bind, so a recycled view starts from the
        // same width rule.
        holder.nameText?.let {
            val params = it.layoutParams
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.remarkText?.let {
            val params = it.layoutParams
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val info = contactInfo
        // The name is tinted only when it is non-empty, actions are enabled and the noble level is
        // above 100. For example, level 100 gets plain text and level 101 gets colored text.
        if (info != null && !TextUtils.isEmpty(info.name) && !disableActions
            && nobleInfo != null && nobleInfo.nobleLevel > 100) {
                val nameSpannable = SpannableStringBuilder()
                nameSpannable.append(info.name)
                // NobleUtils.getLevelColor maps the level to a color, with
                // R.color.text_color_ff5cb0 given as its second argument.
                val nobleLevelColor = NobleUtils.getLevelColor(nobleInfo.nobleLevel, R.color.text_color_ff5cb0)
                val span = ForegroundColorSpan(nobleLevelColor)
                // The span covers the whole name, from 0 to its length. The exclusive flags keep
                // text added at either end uncolored.
                nameSpannable.setSpan(span, 0, info.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.nameText?.text = nameSpannable
        } else {
            holder.nameText?.text = contactInfo?.name
        }

        // The remark shows only if showRemark is set, and it is wrapped in brackets: "buddy"
        // becomes "(buddy)". TextUtils.isEmpty treats null and "" alike, so either one hides it.
        if (showRemark && !TextUtils.isEmpty(remark)) {
            holder.remarkText?.run {
                visibility = View.VISIBLE
                text = "($remark)"
            }
        } else {
            holder.remarkText?.visibility = View.GONE
        }

        val myIntro = contactInfo?.myIntro
        // A null contact, a null intro or an empty intro all hide the mood line.
        if (TextUtils.isEmpty(myIntro)) {
            holder.moodText?.visibility = View.GONE
        } else {
            holder.moodText?.run {
                visibility = View.VISIBLE
                text = myIntro
            }
        }
    }

    /** items as a field, the name the Java adapters read. */
    @JvmField
    val dataList: MutableList<DATA> = items
}
