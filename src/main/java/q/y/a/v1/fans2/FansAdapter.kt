/*
 * Shows a list of fans in a RecyclerView, one row per FansInfo in mFansInfoList, and sends row
 * clicks on to the FansListView. Binding looks up each fan's profile and noble data by uid through
 * the FansInfoProvider. It fills in name, avatar, age and gender, then picks which of the room
 * icon, friend label and follow-back control appear from the fan's flags. The top-three badge and
 * avatar border depend on a switch read from mShowTop3FansType for the current fansType. Callers
 * that change mFansInfoList must notify the adapter themselves.
 */
package q.y.a.v1.fans2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.widget.FrameRelativeLayout
import com.yy.sdk.module.fans.FansInfo
import dora.voice.changer.R
import q.y.a.nobleui.NobleUtils
import app.download2.DateUtils2
import q.y.a.v1.fans.FansInfoProvider

class FansAdapter(
    private val mContext: Context,
    lifecycle: Lifecycle,
    private val mMyFansOnlineView: FansListView,
    private val mShowTop3FansType: androidx.collection.ArrayMap<Byte, Boolean>,
    private val mMyFansOnlinePresenter: FansInfoProvider
) : RecyclerView.Adapter<FansViewHolder>(), View.OnClickListener {

    /**
     * Key into mShowTop3FansType; a new value only affects rows bound after it is set, since
     * assigning it re-binds nothing.
     */
    var fansType: Byte = 1

    val mFansInfoList = arrayListOf<FansInfo>()

    init {
        // With stable ids on, getItemId must give each row a distinct id, so a uid should appear
        // at most once in mFansInfoList.
        setHasStableIds(true)
    }

    override fun getItemCount() = mFansInfoList.size

    override fun getItemId(position: Int): Long {
        return mFansInfoList[position].uid.toLong()
    }

    /**
     * Each row is checked against the whole array, so with uids [7, 9] and a list holding uids 3,
     * 7, 9 only positions 1 and 2 are notified; an empty array does nothing.
     */
    fun updateFansByUids(uidList: IntArray) {
        if (uidList.isEmpty()) return
        mFansInfoList.forEachIndexed { index, fansInfo ->
            if (uidList.contains(fansInfo.uid)) notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FansViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.pn, parent, false)
        val viewHolder = FansViewHolder(itemView)
        // Both the control area and the whole row route to this adapter's onClick, which tells
        // them apart by view type.
        viewHolder.controlLayout.setOnClickListener(this)
        viewHolder.itemView.setOnClickListener(this)
        return viewHolder
    }

    override fun onBindViewHolder(holder: FansViewHolder, position: Int) {
        val frameLayout = holder.itemView
        if (frameLayout is FrameRelativeLayout) {
            frameLayout.index = position
        }
        val fansInfo = mFansInfoList[position]

        val contactInfo = mMyFansOnlinePresenter.getFansUserInfo(fansInfo.uid)

        contactInfo?.let { contactInfo ->
            holder.avatar.setImageUrl(contactInfo.headIconUrl)
            holder.signView.text = contactInfo.myIntro
            val noble = mMyFansOnlinePresenter.getFansUserNoble(fansInfo.uid)
            // The name is tinted across its full length only when a name exists, noble data is
            // cached and the noble level is above 100; otherwise it is shown plain.
            if (contactInfo.name != null && noble != null && noble.nobleLevel > 100) {
                val levelColor = NobleUtils.getLevelColor(noble.nobleLevel, R.color.lr)
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(contactInfo.name)
                spannableStringBuilder.setSpan(ForegroundColorSpan(levelColor), 0, contactInfo.name.length, 33)
                holder.nameView.text = spannableStringBuilder
            } else {
                holder.nameView.text = contactInfo.name
            }
            holder.ageGenderView.text = DateUtils2.formatAge(DateUtils2.getAgeFromBirthday(contactInfo.birthday))
            holder.ageGenderView.setCompoundDrawablesWithIntrinsicBounds(when (contactInfo.gender) {
                1 -> R.drawable.asx
                2 -> R.drawable.asy
                else -> R.drawable.b69
            }, 0, 0, 0)

            holder.ageGenderView.setBackgroundResource(when (contactInfo.gender) {
                1 -> R.drawable.g5
                2 -> R.drawable.g6
                else -> R.drawable.g4
            })
        } ?: run {
            holder.avatar.setImageUrl("")
            holder.nameView.text = ""
            holder.signView.text = ""
            holder.ageGenderView.text = ""
            holder.ageGenderView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.ageGenderView.setBackgroundResource(0)
        }

        // Action area rules: a fan in a room shows the room icon and a clickable control;
        // otherwise a mutual follower shows the friend label with no click; otherwise a nonzero
        // loyalFansTop10 shows a clickable follow-back; otherwise the whole group is hidden.
        if (fansInfo.isInRoom.toInt() == 0) { // 不在房间里
            holder.roomIcon.visibility = View.GONE
            if (fansInfo.isMutualFollower.toInt() == 0) { // 不是好友
                holder.friendView.visibility = View.GONE
                if (fansInfo.loyalFansTop10.toInt() == 0) {
                    holder.followBackView.visibility = View.GONE
                    holder.controlLayout.isClickable = false
                    holder.friendGroup.visibility = View.GONE
                } else {
                    holder.followBackView.visibility = View.VISIBLE
                    holder.controlLayout.isClickable = true
                    holder.friendGroup.visibility = View.VISIBLE
                }
            } else {
                holder.friendView.visibility = View.VISIBLE
                holder.followBackView.visibility = View.GONE
                holder.controlLayout.isClickable = (false)
                holder.friendGroup.visibility = View.VISIBLE
            }
        } else { // 在房间里
            holder.roomIcon.visibility = View.VISIBLE
            holder.followBackView.visibility = View.GONE
            holder.friendView.visibility = View.GONE
            holder.controlLayout.isClickable = true
            holder.friendGroup.visibility = View.VISIBLE
        }
        val enableShowTop3Icon = mShowTop3FansType[fansType]
        var borderColor = 0
        // A missing entry for fansType counts as off. When on, ranks 1 to 3 each get their own
        // icon and border colour, e.g. loyalFansTop10 = 2 selects awn and ju; any other rank
        // clears the icon and leaves the border at 0.
        if (enableShowTop3Icon != null && enableShowTop3Icon == true) {
            when (fansInfo.loyalFansTop10) {
                1.toByte() -> {
                    holder.top3Icon.setImageResource(R.drawable.awm)
                    borderColor = holder.itemView.resources.getColor(R.color.jt)
                }
                2.toByte() -> {
                    holder.top3Icon.setImageResource(R.drawable.awn)
                    borderColor = holder.itemView.resources.getColor(R.color.ju)
                }
                3.toByte() -> {
                    holder.top3Icon.setImageResource(R.drawable.awo)
                    borderColor = holder.itemView.resources.getColor(R.color.jv)
                }
                else -> {
                    holder.top3Icon.setImageResource(0)
                }
            }
            holder.setAvatarBorderColor(borderColor)
        } else {
            // When off, the icon is cleared and the border reset to 0 so a recycled row drops an
            // earlier badge.
            holder.top3Icon.setImageResource(0)
            holder.setAvatarBorderColor(borderColor)
        }
    }

    override fun onClick(v: View) {
        // A FrameLayout click reports the room icon, or the follow-back text when the icon is not
        // visible, together with the clicked view's parent; any other view is passed as both the
        // group and the clicked view.
        if (v is FrameLayout) {
            val roomIcon = v.findViewById<View>(R.id.item_friend_room_icon) as ImageView
            var subView: View = roomIcon
            val parent = v.parent as ViewGroup
            if (roomIcon.visibility != View.VISIBLE) {
                subView = v.findViewById<View>(R.id.tv_follow_back) as TextView
            }
            mMyFansOnlineView.onClickItem(parent, subView, mFansInfoList)
        } else {
            mMyFansOnlineView.onClickItem(v as ViewGroup, v, mFansInfoList)
        }

    }
}
