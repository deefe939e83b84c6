/*
 * A square chat-room mic seat whose size comes from the screen's shorter side, with a name label
 * under it and an optional check box pinned to its bottom-right corner. The constructor inflates
 * the seat, sizes it and registers the name label through viewHelper; the check box and the avatar
 * status badge are later added and removed through the same helper. Calling setClickListener or
 * setCheckListener picks the seat type before the first ensureCheckBox call, and that type fixes
 * the check box's drawable and size. bind() then takes seat data and a contact and refreshes the
 * check state, tags, enabled state, avatar and nickname from them.
 */
package com.yy.huanju.jaldevik.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chatroom.gift.GiftIdLists
import app.weldenix.manager.WeldeNixManager
import app.config.uidcache.ConfigUidCache
import app.callbacks.RennoRexUtils as MyApp
import app.jaldevik.view.JaldeVikCheckView as IMicSeatView
import app.download2.DeviceUtils
import app.download2.StringUtils
import app.media.transfer.DynamicLayersHelper
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.commonModel.cache.MyUserInfoUtil
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.image.HelloAvatar
import dora.voice.changer.R
import app.core.DensityUtils

class JaldeVikViewNew(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), IMicSeatView {

    /**
     * Created lazily by ensureCheckBox, so it stays null until a listener setter or a
     * voting-target bind in type 2 creates it; every use goes through a safe call.
     */
    @JvmField
    var checkBox: CheckBox? = null
    private var statusView: TextView? = null
    /**
     * Chooses the behaviour in bind, showDefaultAvatar and ensureCheckBox: 2 is the click (vote)
     * mode, 3 is the check mode, and with 0 bind leaves the check box untouched.
     */
    private var seatType = 0
    /**
     * Set by onMeasure to about 1.92 times seatHeight, which gives room for the seat, its top
     * margin and the name label.
     */
    private var measuredSeatHeight = 0
    /**
     * Anchored to the mic layout in init; every extra layer on the seat is added or removed
     * through this helper.
     */
    private val viewHelper = DynamicLayersHelper(GiftIdLists.emptyIdsSecond)
    /**
     * init replaces this with the screen-derived, clamped size, so the default only holds while
     * construction is still running.
     */
    private var seatHeight = DEFAULT_SEAT_SIZE
    private var nameTextSize = 0
    private var nameTopMargin = 0
    private var micLayout: View? = null
    private lateinit var avatar: HelloAvatar
    private var pressView: View? = null
    var nameView: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Styleable index 0 is the scale, 1 the name text size and 2 the name top margin; without
     * attrs the scale stays 1.0 and the two sizes stay 0.
     */
    init {
        var scale = 1.0f
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.JaldeVikViewNew)
            nameTextSize = array.getDimensionPixelSize(1, DensityUtils.dpToPx(11.0f))
            nameTopMargin = array.getDimensionPixelSize(2, DeviceUtils.systemDpToPx(4))
            scale = array.getFloat(0, 1.0f)
            array.recycle()
        }
        // The seat is 14.67% of the screen's shorter side times the scale, clamped to the 45–80 dp
        // pixel range; a 1080 px side at scale 1.0 gives 158 px before the clamp is applied.
        seatHeight = Math.min(
            Math.max((DeviceUtils.getScreenMinSide() * 0.14666666f * scale).toInt(), MIN_SEAT_SIZE),
            MAX_SEAT_SIZE
        )
        // The layout must be inflated before the findViewById calls below, or they would find
        // nothing.
        View.inflate(getContext(), R.layout.layout_mic_seat_view_new, this)
        val layout = findViewById<View>(R.id.chatroom_mic_layout)
        micLayout = layout
        viewHelper.setAnchorView(layout)
        avatar = findViewById(R.id.chatroom_mic_avatar)
        pressView = findViewById(R.id.chatroom_mic_press)
        // Constraints set to 0 attach to the parent, which centres the seat horizontally; the top
        // margin is a quarter of the seat, so a 150 px seat sits 37 px down.
        val params = ConstraintLayout.LayoutParams(seatHeight, seatHeight)
        params.leftToLeft = 0
        params.rightToRight = 0
        params.startToStart = 0
        params.endToEnd = 0
        params.topToTop = 0
        params.topMargin = (seatHeight * 0.25f).toInt()
        micLayout?.layoutParams = params
        // nameView is still null at this point, so this always builds a fresh label.
        if (nameView == null) {
            nameView = TextView(getContext())
        }
        val textView = nameView
        if (textView != null) {
            textView.text = ""
            // A wrap-content label constrained to the mic layout's sides and bottom sits centred
            // just below the seat, a single line that is cut off with an ellipsis.
            val nameParams = ConstraintLayout.LayoutParams(-2, -2)
            nameParams.leftToLeft = R.id.chatroom_mic_layout
            nameParams.rightToRight = R.id.chatroom_mic_layout
            nameParams.startToStart = R.id.chatroom_mic_layout
            nameParams.endToEnd = R.id.chatroom_mic_layout
            nameParams.topToBottom = R.id.chatroom_mic_layout
            nameParams.topMargin = nameTopMargin
            textView.layoutParams = nameParams
            textView.gravity = 17
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setSingleLine(true)
            // Unit 0 means the size is in raw pixels, matching the pixel value read from attrs.
            textView.setTextSize(0, nameTextSize.toFloat())
            textView.setPadding(DeviceUtils.systemDpToPx(2), 0, DeviceUtils.systemDpToPx(2), 0)
        }
        viewHelper.addLayer(nameView, R.id.chatroom_mic_name, false)
    }

    /**
     * The first part sets the check box state from the seat type; the second part sets the avatar
     * and nickname from the contact.
     */
    override fun bind(data: JaldeVikData?, simpleContactStruct: SimpleContactStruct?) {
        if (data == null) {
            // With no seat data the vote mode clears tags, re-enables the seat and removes the
            // avatar dimming, so a reused seat carries no stale uid; modes 1 and 3 only uncheck
            // and hide.
            when (seatType) {
                2 -> {
                    checkBox?.isChecked = false
                    checkBox?.visibility = 8
                    micLayout?.tag = null
                    checkBox?.tag = null
                    micLayout?.isEnabled = true
                    avatar.drawable?.clearColorFilter()
                }
                1, 3 -> {
                    checkBox?.isChecked = false
                    checkBox?.visibility = 8
                }
            }
        } else if (simpleContactStruct == null) {
            when (seatType) {
                2 -> {
                    checkBox?.isChecked = false
                    checkBox?.visibility = 8
                    micLayout?.tag = null
                    checkBox?.tag = null
                    micLayout?.isEnabled = true
                    avatar.drawable?.clearColorFilter()
                }
                1, 3 -> {
                    checkBox?.isChecked = false
                    checkBox?.visibility = 8
                }
            }
        } else {
            when (seatType) {
                1 -> checkBox?.visibility = 0
                2 -> {
                    // Pink is the default name colour; the branches below switch to black or to a
                    // light purple.
                    var nameColor = "#ff56cc"
                    // A voting target is checked and clickable, and both views are tagged with its
                    // uid so the click listener can read it.
                    if (WeldeNixManager.getInstance().isVotingTarget(simpleContactStruct.uid)) {
                        micLayout?.isEnabled = true
                        ensureCheckBox()
                        checkBox?.isEnabled = true
                        checkBox?.isChecked = true
                        avatar.drawable?.clearColorFilter()
                        micLayout?.tag = simpleContactStruct.uid
                        checkBox?.tag = simpleContactStruct.uid
                    } else if (WeldeNixManager.getInstance().isInVoteSet(simpleContactStruct.uid)) {
                        avatar.drawable?.setColorFilter(-872415232, PorterDuff.Mode.SRC_ATOP)
                        checkBox?.isChecked = true
                        micLayout?.isEnabled = false
                        checkBox?.isEnabled = false
                        micLayout?.tag = null
                        checkBox?.tag = null
                        nameColor = "#000000"
                    } else {
                        micLayout?.isEnabled = true
                        checkBox?.isEnabled = true
                        avatar.drawable?.clearColorFilter()
                        // Any other contact is selectable and is shown checked only when its uid
                        // equals the manager's state.
                        if (simpleContactStruct.uid == WeldeNixManager.getInstance().state) {
                            checkBox?.isChecked = true
                        } else {
                            checkBox?.isChecked = false
                            nameColor = "#ab9cef"
                        }
                        micLayout?.tag = simpleContactStruct.uid
                        checkBox?.tag = simpleContactStruct.uid
                    }
                    checkBox?.visibility = 0
                    // The colour strings are constants, so this catch only guards against a parse
                    // failure.
                    try {
                        nameView?.setTextColor(Color.parseColor(nameColor))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                3 -> checkBox?.visibility = 0
            }
        }
        // A uid of 0 counts as an empty seat, like null data.
        if (data != null && data.uid != 0) {
            if (simpleContactStruct != null) {
                // For the current user the avatar-status badge is added once while the cached head
                // status is "1", and removed otherwise.
                if (simpleContactStruct.uid == ConfigUidCache.getInstance().getUid()) {
                    val status = MyUserInfoUtil.getHeadStsFromCache()
                    val check = status != null && "1" == status
                    if (check) {
                        if (statusView == null) {
                            val view = View.inflate(getContext(), R.layout.layout_avatar_verify_status, null) as TextView
                            statusView = view
                            viewHelper.addLayer(view, R.id.image_varify_status, false)
                        }
                    } else {
                        val textView2 = statusView
                        if (textView2 != null) {
                            viewHelper.removeLayer(textView2)
                            statusView = null
                        }
                    }
                    // A blank URL falls back to MyApp.getRemoteSummary(), so setAvatar never
                    // receives an empty string from this branch.
                    var headiconUrl = if (check) MyUserInfoUtil.headiconUrl else MyApp.getRemoteSummary()
                    if (StringUtils.isBlank(headiconUrl)) {
                        headiconUrl = MyApp.getRemoteSummary()
                    }
                    setAvatar(headiconUrl)
                } else {
                    // Another user's seat never shows the status badge, so one left over from an
                    // earlier bind is removed here.
                    setAvatar(simpleContactStruct.headiconUrl)
                    val textView3 = statusView
                    if (textView3 != null) {
                        viewHelper.removeLayer(textView3)
                        statusView = null
                    }
                }
                setNickname(simpleContactStruct.nickname)
            } else {
                nameView?.text = ""
                showDefaultAvatar()
                // Called after showDefaultAvatar, so a contact-less seat also clears its URL.
                setAvatar(null)
            }
        } else {
            nameView?.text = ""
            showDefaultAvatar()
        }
    }

    /**
     * seatType must be set before ensureCheckBox, because the box is built only once and its
     * drawable and size are fixed on that first call.
     */
    override fun setClickListener(listener: View.OnClickListener) {
        seatType = 2
        ensureCheckBox()
        micLayout?.setOnClickListener(listener)
        checkBox?.setOnClickListener(listener)
        val layoutParams = nameView?.layoutParams
        if (layoutParams != null) {
            // A wider 75 dp name label is used in vote mode.
            layoutParams.width = DeviceUtils.systemDpToPx(75)
        }
        nameView?.layoutParams = layoutParams
    }

    override fun setCheckListener(listener: CompoundButton.OnCheckedChangeListener) {
        seatType = 3
        ensureCheckBox()
        checkBox?.setOnCheckedChangeListener(listener)
        // Tapping the seat toggles the box, which in turn fires the checked-change listener, so
        // seat taps and box taps reach the same listener.
        micLayout?.setOnClickListener { checkBox?.toggle() }
        val layoutParams = nameView?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = DeviceUtils.systemDpToPx(55)
        }
        nameView?.layoutParams = layoutParams
        nameView?.setTextSize(2, 10.0f)
    }

    /**
     * The parent's measured width is kept, but the height is forced, e.g. a 150 px seat gives 288
     * px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredSeatHeight = (seatHeight * 1.92f).toInt()
        setMeasuredDimension(measuredWidth, measuredSeatHeight)
    }

    fun showDefaultAvatar() {
        // Check mode uses its own placeholder drawable; every other type uses the common one.
        val res = if (seatType == 3) R.drawable.ic_mic_seat_choose_default else R.drawable.ic_mic_seat_default
        avatar.setActualImageResource(res)
    }

    /**
     * Idempotent: once a box exists, later calls change nothing, even if seatType has changed
     * since.
     */
    fun ensureCheckBox() {
        if (checkBox == null) {
            val box = CheckBox(getContext())
            checkBox = box
            val res = when (seatType) {
                2 -> R.drawable.mic_seat_vote_checkbox
                3 -> R.drawable.mic_seat_choose_checkbox
                else -> R.drawable.mic_seat_checkbox
            }
            box.setButtonDrawable(res)
            // The box starts hidden; bind makes it visible for seats that have a contact.
            checkBox?.visibility = 8
            val params = if (seatType == 3) {
                ConstraintLayout.LayoutParams(DeviceUtils.systemDpToPx(16), DeviceUtils.systemDpToPx(16))
            } else {
                ConstraintLayout.LayoutParams(DeviceUtils.systemDpToPx(18), DeviceUtils.systemDpToPx(18))
            }
            // pinned to the bottom-right corner of the seat
            params.rightToRight = R.id.chatroom_mic_layout
            params.bottomToBottom = R.id.chatroom_mic_layout
            checkBox?.layoutParams = params
            checkBox?.setPadding(
                DeviceUtils.systemDpToPx(5),
                DeviceUtils.systemDpToPx(5),
                DeviceUtils.systemDpToPx(5),
                DeviceUtils.systemDpToPx(5)
            )
            // The helper places the box as a layer under the chat_room_mic_choose id.
            viewHelper.addLayer(checkBox, R.id.chat_room_mic_choose, false)
        }
    }

    fun setAvatar(str: String?) {
        avatar.setImageUrl(str)
    }

    override fun setChecked(z: Boolean) {
        checkBox?.isChecked = z
    }

    fun setNickname(str: String?) {
        nameView?.text = str
    }

    companion object {
        private val MIN_SEAT_SIZE = DeviceUtils.systemDpToPx(45)
        private val MAX_SEAT_SIZE = DeviceUtils.systemDpToPx(80)
        private val DEFAULT_SEAT_SIZE = DeviceUtils.systemDpToPx(55)
    }
}
