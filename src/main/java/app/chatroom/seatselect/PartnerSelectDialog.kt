/*
 * Lets the user pick two seated users as a pair and hands their uids plus the current room id to
 * an OnConfirmListener. Checkbox changes from the seat grid adapter and from the owner's seat view
 * go to onCheckedChanged, which fills or clears two partner slots through addPartner and
 * removePartner. Those methods switch between a hint text and the partner avatars. Seat and
 * user-info callbacks are registered in show and removed in dismiss, and they drive
 * refreshOwnerSeat and the handling of the owner leaving the seat.
 */
package app.chatroom.seatselect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import app.avatarbox.loader.ContactCache
import app.chatroom.gift.JaldeVikAdapter
import app.jaldevik.helper.JaldeVikManager
import app.numeric.ui.jaldevik.JaldeVikEventListener
import app.numeric.ui.jaldevik.presenter.JaldeVikCallbackHolder
import app.numeric.ui.stat.NumericStatReport
import app.room.session.RoomSessionManager
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.widget.JaldeVikViewNew
import com.yy.huanju.widget.gridview.OptimizeGridView
import dora.voice.changer.R

/**
 * 从麦上用户中选择两位CP的对话框
 *
 */
class PartnerSelectDialog (context: Context) : Dialog(context, R.style.gh), View.OnClickListener,
    JaldeVikEventListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Its checkedStates map is shared with the owner branch of onCheckedChanged, which stores the
     * owner's uid in it under key 8.
     */
    val seatAdapter: JaldeVikAdapter = JaldeVikAdapter(context)
    /**
     * A value of 0 means the owner seat is empty or the owner's info was not yet cached, and
     * checkbox tags of 0 are ignored.
     */
    var ownerUid = 0
    var ownerAvatarUrl: String? = null
    var ownerSeatId = 0L
    /**
     * A value of 0 marks an empty slot, and addPartner fills slot 1 before slot 2.
     */
    var partner1Uid = 0
    var partner2Uid = 0
    val seatCallbackBinder = JaldeVikCallbackHolder(this)
    var confirmListener: OnConfirmListener? = null

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // Each checkbox carries its user's uid as its tag, so a missing or non-Int tag ends
        // handling here, as does a tag of 0.
        val uid = view?.tag as? Int ?: return
        if (uid == 0) {
            return
        }
        if (ownerUid != uid) {
            // 选他人
            val info = ContactCache.getInstance().getCachedUserInfo(uid, false)
            if (isChecked) {
                addPartner(uid, if (info != null) info.headiconUrl else null)
            } else {
                // 去掉了一个CP人
                removePartner(uid)
            }
        } else {
            // 房主
            val partnerMap = seatAdapter.checkedStates
            if (isChecked) {
                // The owner is refused when the checked states already hold two entries, for
                // example two grid users already picked, and the box is unchecked again.
                if (partnerMap.size >= 2 || ownerUid == 0) {
                    // 已经选了2个人，不能再选第3个
                    view?.isChecked = false
                    return
                }
                addPartner(ownerUid , ownerAvatarUrl)
                // This records the owner in the adapter's map, so the size check above also counts
                // the owner.
                partnerMap[8] = ownerUid
            } else {
                removePartner(uid)
                partnerMap.remove(8)
            }
        }
    }

    override fun onOwnerJaldeVikStatusChange() {
        // 房主上麦/下麦
        val ownerSeatStatus = JaldeVikManager.getInstance().ownerSeat
        if (ownerSeatStatus.isOccupied) {
            refreshOwnerSeat()
        } else {
            // 房主下麦
            if (partner1Uid == ownerUid || partner2Uid == ownerUid) {
                // 选了房主，要把他取消选中
                removePartner(ownerUid)
                seatAdapter.checkedStates.remove(8)
            }
            findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).showDefaultAvatar()
            findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).setNickname("")
            ownerUid = 0
            ownerAvatarUrl = null
            // 隐藏房主麦位的选择框
            val ownerSeatView = findViewById<JaldeVikViewNew>(R.id.owner_mic_seat)
            ownerSeatView.checkBox?.visibility = View.GONE
            // The tag becomes 0 because ownerUid was just cleared, so onCheckedChanged ignores
            // this box until refreshOwnerSeat shows it again.
            ownerSeatView.checkBox?.tag = ownerUid
        }
    }

    override fun onMicStatusChanged(seatNos: MutableList<Int>) {
        seatAdapter.refreshVisible(findViewById(R.id.gv_mic_seat), seatNos)
    }

    override fun onUserInfoReturn() {
        // User info can arrive after refreshOwnerSeat found no cached entry, so the owner seat is
        // filled again here.
        refreshOwnerSeat()
    }

    override fun show() {
        super.show()
        // 注册麦位和用户信息监听
        JaldeVikManager.getInstance().dispatcher.listeners.add(seatCallbackBinder.seatCallback)
        ContactCache.getInstance().addListener(seatCallbackBinder.userInfoCallback)
    }

    override fun dismiss() {
        super.dismiss()
        // 移除麦位和用户信息监听
        JaldeVikManager.getInstance().dispatcher.listeners.remove(seatCallbackBinder.seatCallback)
        ContactCache.getInstance().removeListener(seatCallbackBinder.userInfoCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window?.attributes
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.CENTER)
        window?.attributes = lp
        window?.setBackgroundDrawableResource(R.color.ru)
        setContentView(R.layout.so)
        // This must come after setContentView because it looks up the owner seat view.
        refreshOwnerSeat()
        seatAdapter.checkable = true
        seatAdapter.onCheckedChangeListener = this
        findViewById<OptimizeGridView>(R.id.gv_mic_seat).adapter = seatAdapter

        // 取消按钮
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)

        // 确定按钮
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == findViewById<View>(R.id.tv_cancel)) {
            dismiss()
            NumericStatReport(26, null).report()
        } else if (view == findViewById<View>(R.id.tv_confirm)) {
            if (partner1Uid != 0 && partner2Uid != 0) {
                // When either slot is empty, a tap on confirm does nothing.
                confirmListener?.onConfirm(partner1Uid, partner2Uid, ownerSeatId)
            }
        }
    }

    fun refreshOwnerSeat() {
        val room = RoomSessionManager.getInstance().currentRoom ?: return
        ownerSeatId = room.roomId
        val ownerStatus = JaldeVikManager.getInstance().ownerSeat
        if (ownerStatus.isOccupied) {
            val cache = ContactCache.getInstance().getUserInfo(room.ownerUid)
            // If the owner's info is not cached, ownerUid stays unchanged and the seat view is
            // left as it is until onUserInfoReturn retries.
            if (cache != null) {
                ownerUid = room.ownerUid
                findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).setAvatar(cache.headiconUrl)
                ownerAvatarUrl = cache.headiconUrl
                findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).setNickname(cache.nickname)
                findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).setCheckListener(this)
                // 显示房主麦位的选择框，昵称宽度自适应
                val ownerSeatView = findViewById<JaldeVikViewNew>(R.id.owner_mic_seat)
                ownerSeatView.checkBox?.visibility = View.VISIBLE
                // The box is reset to unchecked and tagged with the owner's uid, so
                // onCheckedChanged can tell it apart from the grid seats.
                ownerSeatView.checkBox?.isChecked = false
                ownerSeatView.checkBox?.tag = ownerUid
                val nameParams = ownerSeatView.nameView?.layoutParams
                nameParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                ownerSeatView.nameView?.layoutParams = nameParams
            }
        } else {
            findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).showDefaultAvatar()
            findViewById<JaldeVikViewNew>(R.id.owner_mic_seat).setNickname("")
        }
    }

    fun addPartner(id: Int, url: String?) {
        // For example, picking A and then B puts A in slot 1 and B in slot 2. Once both slots are
        // filled, further ids are dropped because the when has no else branch.
        if (partner1Uid == 0 && partner2Uid == 0) {
            // 之前在提示语界面
            findViewById<TextView>(R.id.tv_before_select).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_partners).visibility = View.VISIBLE
        }
        when {
            partner1Uid == 0 -> {
                findViewById<HelloAvatar>(R.id.iv_partner1).setImageUrl(url)
                partner1Uid = id
                if (partner2Uid == 0) {
                    findViewById<HelloAvatar>(R.id.iv_partner2).setImageResId(R.drawable.ata , false)
                }
            }
            partner2Uid == 0 -> {
                if (partner1Uid == id) {
                    // 这个人已经是cp人了
                    return
                }
                findViewById<HelloAvatar>(R.id.iv_partner2).setImageUrl(url)
                partner2Uid = id
            }
        }
    }

    fun removePartner(uid: Int) {
        // The uid is matched against each slot in turn, and a uid in neither slot changes nothing.
        // For example, removing A from (A, B) leaves (0, B), and the next addPartner refills slot
        // 1.
        when (uid) {
            partner1Uid -> {
                findViewById<HelloAvatar>(R.id.iv_partner1).setImageResId(R.drawable.ata , false)
                partner1Uid = 0
            }
            partner2Uid -> {
                findViewById<HelloAvatar>(R.id.iv_partner2).setImageResId(R.drawable.ata , false)
                partner2Uid = 0
            }
        }
        if (partner1Uid == 0 && partner2Uid == 0) {
            // 回到提示语界面
            findViewById<TextView>(R.id.tv_before_select).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_partners).visibility = View.GONE
        }
    }

    interface OnConfirmListener {
        fun onConfirm(partner1Uid: Int, partner2Uid: Int, roomId: Long)
    }
}
