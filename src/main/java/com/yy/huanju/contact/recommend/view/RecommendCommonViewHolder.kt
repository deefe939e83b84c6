/*
 * Binds one recommended contact entry into a list row and turns taps on its action button into one
 * of several flows chosen by the entry's state: a friend request, entering a room, or opening a
 * chat timeline. bind fills the avatar, name, age and gender badge and signature, styles the
 * button for the state, and stores the entry as the button's tag. onClick reads that tag back, so
 * bind must run before a click can do anything. A room-entry callback later rewrites the same
 * entry's state and notifies registered listeners, so the next bind shows the new button style.
 */
package com.yy.huanju.contact.recommend.view

import android.text.TextUtils
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.draravik.MyApplication
import com.draravik.chat.TimelineActivity
import app.AppUtils
import app.message.ipc.MessageIpcUtils
import dora.voice.changer.R as HuanjuR
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonView.ListExposureBaseFragment
import q.y.a.v1.recommend.ClickListenerRegistry
import q.y.a.v1.recommend.ExposureReportParams
import q.y.a.v1.recommend.RecommendClickReporter
import q.y.a.v1.recommend.UserDataCallback
import app.contact.data.ContactItem as RecommendInfo
import app.contact.loader.ContactPool
import app.contact.db.BlackListDao
import app.download2.DateUtils2
import com.yy.huanju.image.HelloAvatar
import app.pref.Preferences
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import com.yy.huanju.util.HelloToast
import app.chatroom.RoomInfoHelper
import com.yy.sdk.module.chatroom.RoomInfo
import app.core.AppState
import dora.voice.changer.R
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class RecommendCommonViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    /**
     * This is lateinit, so it must be assigned before the first click; onClick passes it into
     * every click report.
     */
    lateinit var mReporter: ListExposureBaseFragment
    /**
     * This is checked before baseAdapter when reading the item count for a report; with neither
     * set, the count falls back to 0.
     */
    @JvmField
    var recyclerAdapter: RecyclerView.Adapter<RecommendCommonViewHolder>? = null
    var baseAdapter: BaseAdapter? = null
    /**
     * Each click replaces this with a fresh callback for the clicked entry, whatever that entry's
     * state is.
     */
    var enterRoomCallback: RoomSessionManager.RoomEnterCallback? = null

    /**
     * Every view is written on each call, including in the empty branch, because holders are
     * recycled and would otherwise keep the previous entry's text and drawables.
     */
    fun bind(item: RecommendInfo) {
        itemView.findViewById<HelloAvatar>(HuanjuR.id.v_avatar).scaleType = ImageView.ScaleType.FIT_XY
        val contactInfo = item.contactInfo
        if (contactInfo == null) {
            itemView.findViewById<HelloAvatar>(HuanjuR.id.v_avatar).setImageUrl("")
            itemView.findViewById<TextView>(HuanjuR.id.tv_name).text = ""
            itemView.findViewById<TextView>(HuanjuR.id.tv_age_and_gender).text = ""
            itemView.findViewById<TextView>(HuanjuR.id.tv_age_and_gender).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            itemView.findViewById<TextView>(HuanjuR.id.tv_age_and_gender).setBackgroundResource(R.color.ru)
            itemView.findViewById<TextView>(HuanjuR.id.tv_sign_name).text = ""
        } else {
            itemView.findViewById<HelloAvatar>(HuanjuR.id.v_avatar).setImageUrl(contactInfo.headIconUrl)
            itemView.findViewById<TextView>(HuanjuR.id.tv_name).text = contactInfo.name
            // The computed age string is written back into the entry's remark, so later binds of
            // the same entry reuse it; a remark that is already set is shown instead of an age.
            if (TextUtils.isEmpty(item.remark)) {
                item.remark = DateUtils2.formatAge(DateUtils2.getAgeFromBirthday(contactInfo.birthday))
            }
            itemView.findViewById<TextView>(HuanjuR.id.tv_age_and_gender).text = item.remark
            // Gender values 1 and 2 each get their own icon and badge background; any other value,
            // including 0, uses the third pair.
            itemView.findViewById<TextView>(HuanjuR.id.tv_age_and_gender).setCompoundDrawablesWithIntrinsicBounds(
                when (contactInfo.gender) {
                    1 -> R.drawable.asx
                    2 -> R.drawable.asy
                    else -> R.drawable.b69
                }, 0, 0, 0
            )
            itemView.findViewById<TextView>(HuanjuR.id.tv_age_and_gender).setBackgroundResource(
                when (contactInfo.gender) {
                    1 -> R.drawable.g5
                    2 -> R.drawable.g6
                    else -> R.drawable.g4
                }
            )
            itemView.findViewById<TextView>(HuanjuR.id.tv_sign_name).text = contactInfo.myIntro
        }
        itemView.findViewById<TextView>(HuanjuR.id.tv_classify).text = item.nickname
        // The listener is this holder itself, and onClick finds the entry through the tag set at
        // the end of this method.
        itemView.findViewById<TextView>(HuanjuR.id.tv_add_tip).setOnClickListener(this)
        itemView.findViewById<TextView>(HuanjuR.id.tv_add_tip).let { tv ->
            when (item.state) {
                2 -> {
                    tv.setText(R.string.afy)
                    tv.setTextColor(AppState.getContext().resources.getColor(R.color.gm))
                    tv.setBackgroundResource(R.drawable.tf)
                    tv.isEnabled = false
                }
                3 -> {
                    tv.setText(R.string.bvi)
                    tv.setTextColor(AppState.getContext().resources.getColor(R.color.f4))
                    tv.setBackgroundResource(R.drawable.te)
                    tv.isEnabled = true
                }
                4 -> {
                    tv.setText(R.string.by_)
                    tv.setTextColor(AppState.getContext().resources.getColor(R.color.f4))
                    tv.setBackgroundResource(R.drawable.te)
                    tv.isEnabled = true
                }
                else -> {
                    tv.setText(R.string.af)
                    tv.setTextColor(AppState.getContext().resources.getColor(R.color.f4))
                    tv.setBackgroundResource(R.drawable.te)
                    tv.isEnabled = true
                }
            }
        }
        // This is set last, so the tag always points at the entry just bound and never at one from
        // an earlier binding of this recycled row.
        itemView.findViewById<TextView>(HuanjuR.id.tv_add_tip).tag = item
    }

    override fun onClick(v: View?) {
        // A null view, or a view without an entry tag, makes the click do nothing.
        val info: RecommendInfo? = v?.tag as? RecommendInfo
        if (info != null) {
            val reportInfo: ExposureReportParams = ExposureReportParams()
            reportInfo.recommendType = info.contactInfo?.uid ?: 0
            reportInfo.index = info.position
            reportInfo.uid = recyclerAdapter?.itemCount ?: baseAdapter?.count ?: 0
            reportInfo.setTraceId(info.nickname ?: "")
            reportInfo.setReporter(mReporter)
            // The callback is created and stored before the state check, so states 1 and 4 also
            // replace enterRoomCallback, even though only state 3 passes it on.
            val callback = RecommendRoomEnterCallback(info)
            enterRoomCallback = callback
            when (info.state) {
                // The click is reported with page type 11 before the bind-phone check, so it is
                // counted even when the dialog or the blacklist toast stops the request; without
                // contact info or a top activity, nothing happens, not even the report.
                1 -> {
                    val contactInfo = info.contactInfo
                    if (contactInfo != null) {
                        val ac = AppState.getTopActivity()
                        if (ac != null) {
                            reportInfo.pageType = 11
                            reportInfo.recommendType = contactInfo.uid
                            RecommendClickReporter.reportClickInfo(reportInfo)
                            val bindPhoneManager = BindPhoneInAppManager.getInstance()
                            if (bindPhoneManager.isNeedBindPhone) {
                                BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ADD_FRIEND)
                                bindPhoneManager.showBindPhoneDialog(
                                    ac,
                                    null
                                )
                            } else {
                                // This is only reached when no phone binding is needed; a
                                // blacklisted uid gets a toast instead of the request screen.
                                if (BlackListDao.isInBlackList(
                                        MyApplication.getInstance(),
                                        contactInfo.uid
                                    )
                                ) {
                                    HelloToast.showResToastDelayedDefault(R.string.byq, 0)
                                } else {
                                    com.draravik.contact.FriendRequestActivity.startFriendRequestActivity(
                                        ac,
                                        contactInfo.uid,
                                        contactInfo.name,
                                        12, 0, 0
                                    )
                                }
                            }
                        }
                    }
                }
                3 -> {
                    val uid = info.uid
                    // The entry's own uid serves as both the uid and the owner uid; the result
                    // arrives later through the callback, while the click is reported right away
                    // with page type 9.
                    RoomSessionManager.getInstance().enterRoom(
                        EnterRoomInfo.Builder().setUid(uid)
                            .setOwnerUid(uid)
                            .setCallback(callback)
                            .build(),
                        PathFrom.Normal,
                        PathTo.Normal
                    )
                    reportInfo.pageType = 9
                    reportInfo.recommendType = uid
                    RecommendClickReporter.reportClickInfo(reportInfo)
                }
                4 -> {
                    // The timeline opens only when there is a top activity; without one, neither
                    // the screen nor the report happens.
                    val ac = AppState.getTopActivity()
                    if (ac != null) {
                        val uid = info.uid
                        TimelineActivity.startTimeLineActivity(ac, MessageIpcUtils.toUnsignedLong(uid))
                        reportInfo.pageType = 12
                        reportInfo.recommendType = uid
                        RecommendClickReporter.reportClickInfo(reportInfo)
                    }
                }
            }
        }
    }

    /**
     * This holds the clicked entry and changes it in place, so the adapter's data changes without
     * a new list being built.
     */
    class RecommendRoomEnterCallback(private val item: RecommendInfo) : RoomSessionManager.RoomEnterCallback {
        override fun onRoomState(state: Int) {
            // Every other state, and every onRoomInfo call, is ignored.
            if (state == 116) {
                // No toast is shown when the entry's uid is the signed-in user's own id, but the
                // state update below still runs.
                if (item.uid != Preferences.getCurrentUserId())
                    HelloToast.showTextToastDelayedDefault(MyApplication.getInstance().getString(R.string.bcb))
                // For example, an entry whose uid is already in ContactPool moves to 4 and gets
                // the timeline button; otherwise it moves to 2, the disabled button.
                item.state =
                    if (ContactPool.getInstance().hasContactInfo(item.uid))
                        4
                    else
                        2
                val uid = item.uid
                val newState = item.state
                // Each registered listener gets the uid and the new state; only the
                // disabled-button case also subscribes to room events for that uid through
                // UserDataCallback.
                ClickListenerRegistry.listeners.forEach { it.onReport(uid, newState) }
                if (newState == 2)
                    RoomInfoHelper.subscribeRoomEvents(
                        intArrayOf(uid),
                        UserDataCallback(uid)
                    )
            }
        }

        override fun onRoomInfo(roomInfo: RoomInfo?) {
        }
    }
}
