package com.yy.huanju.contactinfo.display.norlevia

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.RennoRexUtils
import app.livestats.StatReporter
import app.web.WebPageLauncher
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R
import norlevia.proto.SpecialFriendsBaseInfo

/** Base of the special-friend grid's holders (normal, empty and locked positions). */
open class NorleViaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** A free position: the layout alone, nothing bound. */
class EmptyViewHolder(itemView: View) : NorleViaViewHolder(itemView)

/** A filled position: the friend's level, name, avatar, start date, active days and title images. */
class NorleViaItemViewHolder(itemView: View) : NorleViaViewHolder(itemView) {
    val mShortName: TextView = itemView.findViewById(R.id.short_name)
    val mFriendDay: TextView = itemView.findViewById(R.id.friend_day)
    val mFriendAvatar: HelloImageView = itemView.findViewById(R.id.friend_avatar)
    val mGrowUpTime: TextView = itemView.findViewById(R.id.grow_up_time)
    val mActiveDay: TextView = itemView.findViewById(R.id.active_day)
    val mTitleUp: HelloImageView = itemView.findViewById(R.id.title_up)
    val mTitleDown: HelloImageView = itemView.findViewById(R.id.title_down)
}

/**
 * Avatar click: the profile owner opens the friend's space page, the friend opens the owner's
 * (the adapter's subtitle is the owner's hello id); any other viewer's tap does nothing.
 */
class NorleViaItemClickListener(
    private val item: SpecialFriendsBaseInfo,
    private val adapter: NorleViaAdapter,
    private val holder: NorleViaItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val myUid = RennoRexUtils.getUid()
        val helloId: String?
        val friendUid: Int
        if (myUid == adapter.targetUid) {
            helloId = adapter.userInfoMap[item.uid]?.getOrNull(2)
            friendUid = item.uid
        } else if (myUid == item.uid) {
            helloId = adapter.subtitle
            friendUid = adapter.targetUid
        } else {
            return
        }
        WebPageLauncher.openWebPage(holder.itemView.context,
            "https://h5-static.app.example/live/app-15408/index.html?id=$helloId#/friends/space", "", true, true, 782868)
        StatReporter.instance.report("0102042", mapOf("action" to "55", "user_info" to "0",
            "friend_uid" to Integer.toUnsignedString(friendUid)))
    }
}
