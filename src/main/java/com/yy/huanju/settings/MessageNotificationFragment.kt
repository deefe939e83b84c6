/*
 * Screen for viewing and changing message notification settings. Server-held switches are
 * requested through SwitchPresenter, which reports back through onOpenSwitchSuccess,
 * onCloseSwitchSuccess and onSwitchReturn; these repaint the matching Button in mSwitchBtnRegister
 * or the checkbox in mNotificationSwitcher and store the value in SettingSwitchManager. Night mode
 * and, below Android O, ring and vibrate are local toggles kept in the "setting_pref"
 * SharedPreferences and passed to RennoRexUtils and NotifyUtil. The sign-in push item goes through
 * the view model's LiveData instead. onResume shows or hides the dependent views depending on
 * whether the system currently allows notifications.
 */
package com.yy.huanju.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.draravik.MainActivity
import com.draravik.commonView.FragmentContainerActivity
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.settings.commonswitch.SwitchPresenter
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.utils.Report
import com.yy.huanju.settings.viewmodel.MessageNotificationViewModel

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import app.core.ToastUtil
import app.apm.util.AppUtils2 as ResourceUtils
import app.livestats.StatisManager
import app.web.WebPageLauncher
import app.apm.util.AppUtils2
import app.media.transfer.NotificationPermissionHelper
import settings.ui.NotificationItemHolder
import app.pref.Preferences
import app.callbacks.RennoRexUtils
import app.settings.switches.SettingSwitchManager
import app.settings.switches.SwitchCallback
import app.logging.Logger
import solrilin.ServerConfigHelper
import app.notification2.NotifyUtil
import dora.voice.changer.R

/**
 * Acts as its own click listener for the plain Buttons and as the SwitchCallback that
 * SwitchPresenter reports results to.
 */
class MessageNotificationFragment : BaseFragment(), View.OnClickListener, SwitchCallback {

    private lateinit var mNightMood: Button
    /**
     * Set only in the pre-O branch of onCreateView, so on API 26 and above these two stay
     * uninitialized and must not be read; performRingBtn and performVibrateBtn are only called
     * from that branch and from their own button clicks.
     */
    private lateinit var mBtnRingPreO: Button
    private lateinit var mBtnVibratePreO: Button
    private lateinit var mSolriTixBroadcast: Button
    private lateinit var mLlRingAndVibrateCtrl: LinearLayout
    private lateinit var mLlRingAndVibrateCtrlPreO: LinearLayout

    /**
     * Uses a notNull delegate, so reading it before setupTotalSwitcher assigns it throws
     * IllegalStateException; onResume relies on onViewCreated having run first.
     */
    private var mTotalSwitcherStatus: TextView by Delegates.notNull()

    /**
     * Filled in onViewCreated and cleared in onDestroyView so that a recreated view does not keep
     * stale views from the previous one.
     */
    private val mVisibleIfTotalSwitchIsOpenViews: MutableList<View> = mutableListOf()
    /**
     * Maps a switch type to the Button whose background shows its state; only types 2 and 17 are
     * registered, in onCreateView.
     */
    private val mSwitchBtnRegister: MutableMap<Byte, Button?> = HashMap()


    /**
     * Maps a switch type to its checkbox row, kept in insertion order 10, 11, 3, 21; the sign-in
     * row is not stored here because its state comes from the view model.
     */
    private val mNotificationSwitcher: MutableMap<Byte, NotificationItemHolder?> = linkedMapOf()

    private lateinit var mSharedPreferences: SharedPreferences

    private val viewModel: MessageNotificationViewModel by lazy {
        AppUtils2.getViewModel(this, MessageNotificationViewModel::class.java)
    }

    /**
     * Created lazily with this fragment as the callback, so results of fetchSwitches and
     * updateSwitch come back to the three SwitchCallback overrides below.
     */
    private val mSwitchPresenter: SwitchPresenter by lazy { SwitchPresenter(this, pageId) }

    /**
     * Binds each notification row to a switch type. A click passes the checkbox's current checked
     * state to updateSwitch without changing it; the checkbox only changes when a callback sets
     * isChecked.
     */
    @SuppressLint("CheckResult")
    private fun setupItemSwitcher(view: View) {
        mNotificationSwitcher[10] =
            view.lookingForHolder(R.id.thumbup_notification) {
                titleView.text = titleView.resources.getText(R.string.bs1)
                switchView.setOnClickListener {
                    mSwitchPresenter.updateSwitch(10, switchView.isChecked)
                }
            }

        mNotificationSwitcher[11] =
            view.lookingForHolder(R.id.comment_and_reply_notification) {
                titleView.text = titleView.resources.getText(R.string.bpt)
                switchView.setOnClickListener {
                    mSwitchPresenter.updateSwitch(11, switchView.isChecked)
                }
            }

        mNotificationSwitcher[3] =
            view.lookingForHolder(R.id.friend_notification) {
                titleView.text = titleView.resources.getText(R.string.bq7)
                switchView.setOnClickListener {
                    mSwitchPresenter.updateSwitch(3, switchView.isChecked)
                }
            }
        mNotificationSwitcher[21] =
            view.lookingForHolder(R.id.spec_attention_push) {
                titleView.text = titleView.resources.getText(R.string.bri)
                switchView.setOnClickListener {
                    mSwitchPresenter.updateSwitch(21, switchView.isChecked)
                }
            }

        // The sign-in row is driven by the view model, not SwitchPresenter. Clicks are debounced
        // by 500 ms, so a burst of taps sends one request.
        view.lookingForHolder(R.id.sign_in_notification) {
            titleView.text = titleView.resources.getText(R.string.brh)

            switchView.clicks().debounce(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Posted so the checked state is read after the click has been handled; the
                    // requested status is the opposite of what the box shows, e.g. an unchecked
                    // box requests true.
                    switchView.post {
                        val targetStatus = switchView.isChecked.not()
                        viewModel.subscribeSignInPush(targetStatus)
                    }
                }
            // Each status the view model emits is saved to preferences and then shown, so the
            // stored value and the checkbox stay equal.
            viewModel.signInPushStatus.observe(viewLifecycleOwner) {
                Preferences.UserPrefHolder.instance.hasSubscribedPush.set(it)
                switchView.isChecked = it
            }
            // Shows the last saved status straight away, before pullSignInPushStatus returns.
            switchView.isChecked = Preferences.UserPrefHolder.instance.hasSubscribedPush.get()
        }
    }

    /**
     * Finds the row container by id, then looks up the title and switch views inside that
     * container only, so every row can reuse the same child ids. block runs on the new holder
     * before it is returned.
     */
    private fun View.lookingForHolder(
        id: Int,
        block: NotificationItemHolder.() -> Unit = {}
    ): NotificationItemHolder {
        return findViewById<View>(id).run {
            NotificationItemHolder(
                findViewById<TextView>(R.id.setting_title),
                findViewById<AppCompatCheckedTextView>(R.id.setting_switch)
            ).also {
                block.invoke(it)
            }
        }
    }

    /**
     * Opens the help page in the in-app web view, with the path first resolved through
     * ServerConfigHelper. context!! throws if the fragment is detached; the method is only reached
     * from a click on an attached view.
     */
    private fun performAvoidShutdownGuideBtn() {
        val activity = context!!
        val path =
            "https://web.example/help_center/crash_new/index.html"
        val title = activity.getString(R.string.bpr)
        val resolveUrl = ServerConfigHelper.resolveUrl(path)
        WebPageLauncher.openWebPage(activity, resolveUrl, title, false, R.drawable.b7_)
    }

    private fun performSolriTixBroadcastBtn() {
        // Reads type 17 locally with a default of true; type 17 is not part of the onYYCreate
        // fetch.
        val status = SettingSwitchManager.isSwitchOn(17, true)
        mSolriTixBroadcast.setBackgroundResource(getSwitchBgRes(status))
    }

    private fun performNightModeBtn() {
        val isNightMode = mSharedPreferences.getBoolean("night_mode", false)
        mNightMood.setBackgroundResource(getSwitchBgRes(isNightMode))
    }

    private fun performRingBtn() {
        val ring = mSharedPreferences.getBoolean("message_ring", true)
        mBtnRingPreO.setBackgroundResource(getSwitchBgRes(ring))
    }

    private fun performVibrateBtn() {
        val vibrate = mSharedPreferences.getBoolean("message_vibrate", true)
        mBtnVibratePreO.setBackgroundResource(getSwitchBgRes(vibrate))
    }

    /**
     * Maps an on/off state to one of the two switch backgrounds; every Button switch on this
     * screen is painted through it.
     */
    private fun getSwitchBgRes(isOpen: Boolean): Int {
        return if (isOpen) R.drawable.ag_ else R.drawable.ag9
    }

    private fun saveImNotificationEnable(open: Boolean) {
        Preferences.UserPrefHolder.instance.imNotificationEnable.set(open)
    }


    /**
     * The row only does something while the system blocks notifications: it then opens the system
     * notification settings and reports the click. Once notifications are allowed the click does
     * nothing.
     */
    private fun setupTotalSwitcher(view: View) {
        mTotalSwitcherStatus = view.findViewById(R.id.new_message_toggle_status)
        view.findViewById<View>(R.id.setting_notification_switch_container).setOnClickListener {
            val activity = this.context ?: return@setOnClickListener
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled().not()) {
                // 没有权限点击进入设置界面
                NotificationPermissionHelper.openNotificationSettings(this)
                SettingStatReport.SETTING_ACTION_28.Report(
                    !NotificationManagerCompat.from(activity).areNotificationsEnabled()
                ).report()
            }
        }
    }

    private fun setupTotalSwitcherPromote(view: View) {
        // Returns without setting the text if the fragment is not attached. The same name is
        // passed for both format arguments of the string.
        val partName = context?.getString(R.string.ag0) ?: return
        view.findViewById<TextView>(R.id.new_message_toggle_promote).text =
            getString(R.string.b1g, partName, partName)
    }

    private fun setupVisibleViews(view: View) {
        view.run {
            mVisibleIfTotalSwitchIsOpenViews.add(findViewById(R.id.notification_bar_setting_group))
            mVisibleIfTotalSwitchIsOpenViews.add(findViewById(R.id.night_mode))
            mVisibleIfTotalSwitchIsOpenViews.add(findViewById(R.id.night_mode_promote))
            mVisibleIfTotalSwitchIsOpenViews.add(findViewById(R.id.gift_notify_promote))
        }

    }

    /**
     * Views in the list are shown only while system notifications are allowed. When they are
     * blocked, an end drawable is added to the status text; when allowed it is removed by passing
     * null.
     */
    private fun syncSwitchStatus(isTotalSwitchOpen: Boolean) {
        /**
         * 显示/隐藏所有的view，除通知类型外的
         */
        for (v in mVisibleIfTotalSwitchIsOpenViews) {
            v.visibility = if (isTotalSwitchOpen) View.VISIBLE else View.GONE
        }
        // Visibility is updated even when detached; only the drawable needs a Context.
        val activity = this.context ?: return
        val drawable =
            if (isTotalSwitchOpen) null else ContextCompat.getDrawable(activity, R.drawable.yu)
        mTotalSwitcherStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, drawable, null)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is set only inside these two host activities. act!! throws
        // NullPointerException if the fragment has no activity.
        val act = activity
        if (act is MainActivity || act is FragmentContainerActivity) {
            activity?.setTitle(R.string.bpz)
        }
        mSharedPreferences = act!!.getSharedPreferences("setting_pref", Context.MODE_MULTI_PROCESS)
        val v =
            LayoutInflater.from(context).inflate(R.layout.vx, container, false)
        (v.findViewById<View>(R.id.tv_notify_gift_msg) as TextView).run {
            // Text from index 8 to the end is set to 12dp and grey; with a 20-character string,
            // characters 8 to 19 are styled. The string must be at least 8 characters long, or
            // setSpan throws.
            setText(SpannableStringBuilder(getString(R.string.bqq)).apply {
                val subTextColor = Color.parseColor("#999999")
                setSpan(
                    AbsoluteSizeSpan(12, true),
                    8,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(ForegroundColorSpan(subTextColor),
                    8,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }
        val giftNotifyBtn = (v.findViewById<View>(R.id.btn_gift_notify) as Button).apply {
            setOnClickListener(this@MessageNotificationFragment)
        }

        // Stored type 2 is the inverse of the shown state, so it is negated: a stored false, which
        // is also the default, paints the button as open.
        SettingSwitchManager.isSwitchOn(2, false).not().run {
            Logger.info(TAG, "onCreateView() isGiftNotifyOpen; $this")
            giftNotifyBtn.setBackgroundResource(getSwitchBgRes(this))
        }

        v.findViewById<TextView>(R.id.setting_avoid_shutdown_guide_tv)
            .apply {
            setOnClickListener(this@MessageNotificationFragment)
        }
        mLlRingAndVibrateCtrlPreO =
            v.findViewById(R.id.ll_sound_and_vibrate_ctrl_preO)
        mLlRingAndVibrateCtrl = v.findViewById(R.id.ll_sound_and_vibrate_ctrl)
        // On API 26 and above the in-app ring and vibrate buttons are hidden and the row opens the
        // system notification settings instead. Below 26 the buttons are bound and painted from
        // preferences.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLlRingAndVibrateCtrlPreO.visibility = View.GONE
            v.findViewById<RelativeLayout>(R.id.sound_and_vibrate_ctrl_container)
                .setOnClickListener {
                    NotificationPermissionHelper.openNotificationSettings(
                        this@MessageNotificationFragment)
                }
        } else {
            mLlRingAndVibrateCtrl.visibility = View.GONE
            mBtnRingPreO =
                v.findViewById<View>(R.id.btn_ring_preO) as Button
            mBtnRingPreO.setOnClickListener(this@MessageNotificationFragment)
            performRingBtn()
            mBtnVibratePreO =
                v.findViewById<View>(R.id.btn_vibrate_preO) as Button
            mBtnVibratePreO.setOnClickListener(this@MessageNotificationFragment)
            performVibrateBtn()
        }
        mNightMood = v.findViewById<View>(R.id.btn_night_mood) as Button
        mNightMood.setOnClickListener(this@MessageNotificationFragment)
        performNightModeBtn()
        mSolriTixBroadcast = v.findViewById<View>(R.id.btn_guard_group_broadcast) as Button
        mSolriTixBroadcast.setOnClickListener(this@MessageNotificationFragment)
        performSolriTixBroadcastBtn()

        // Registered so the switch callbacks can repaint these buttons by type.
        mSwitchBtnRegister[2] = giftNotifyBtn
        mSwitchBtnRegister[17] = mSolriTixBroadcast
        return v
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has built the layout; the order matters only in that
        // setupTotalSwitcher must set mTotalSwitcherStatus before onResume reads it.
        setupTotalSwitcherPromote(view)
        setupTotalSwitcher(view)
        setupItemSwitcher(view)
        setupVisibleViews(view)
    }

    /**
     * Paints the registered button as on and saves the type's value. Type 2 is stored inverted, so
     * opening it stores false. The matching checkbox is checked as well. Type 3 also saves the IM
     * notification flag, and types 10, 11 and 21 send their stat reports.
     */
    override fun onOpenSwitchSuccess(type: Byte) {
        Logger.info(TAG, "onOpenSwitchSuccess type = $type")
        mSwitchBtnRegister[type]?.run {
            val switchInfo = "onOpenSwitch: $this"
            setBackgroundResource(getSwitchBgRes(true))
            if (type == 2.toByte()) {
                // 礼物弹幕开关开 --> 设置不让礼物弹幕
                SettingSwitchManager.setSwitch(type, false)
            } else {
                SettingSwitchManager.setSwitch(type, true)
            }
        }
        (mNotificationSwitcher[type])?.switchView?.isChecked = true
        when (type) {
            3.toByte() -> {
                saveImNotificationEnable(true)
            }
            10.toByte() -> SettingStatReport.SETTING_ACTION_22.Report(true).report()
            11.toByte() -> SettingStatReport.SETTING_ACTION_23.Report(true).report()
            21.toByte() -> {
                ToastUtil.show(ResourceUtils.getString(R.string.bv3), Toast.LENGTH_SHORT)
                SettingStatReport.SETTING_ACTION_51.Report(true, null, null, null, null, null,
                    null, null, null, null, null).report()
            }
        }
    }

    /**
     * Does the reverse of onOpenSwitchSuccess: paints the button as off, stores true for type 2
     * and false for the other types, unchecks the checkbox, and sends the stats. Unlike the open
     * path, type 3 also sends a report here.
     */
    override fun onCloseSwitchSuccess(type: Byte) {
        Logger.info(TAG, "onCloseSwitchSuccess type = $type")
        mSwitchBtnRegister[type]?.run {
            val switchInfo = "onCloseSwitch: $this"
            setBackgroundResource(getSwitchBgRes(false))
            if (type == 2.toByte()) {
                // 礼物弹幕开关开关 --> 恢复不让礼物弹幕
                SettingSwitchManager.setSwitch(type, true)
            } else {
                SettingSwitchManager.setSwitch(type, false)
            }
        }

        (mNotificationSwitcher[type])?.switchView?.isChecked = false
        when (type) {
            3.toByte() -> {
                saveImNotificationEnable(false)
                SettingStatReport.SETTING_ACTION_24.Report(false).report()
            }
            10.toByte() -> SettingStatReport.SETTING_ACTION_22.Report(false).report()
            11.toByte() -> SettingStatReport.SETTING_ACTION_23.Report(false).report()
            21.toByte() -> {
                ToastUtil.show(ResourceUtils.getString(R.string.bv3), Toast.LENGTH_SHORT)
                SettingStatReport.SETTING_ACTION_51.Report(false, null, null, null, null, null,
                    null, null, null, null, null).report()
            }
        }
    }

    /**
     * Applies a fetched state. isOpen is saved to SettingSwitchManager as given, while the type 2
     * button is painted with its inverse, which matches how onCreateView reads type 2. Types with
     * neither a button nor a checkbox, such as 17, are ignored.
     */
    override fun onSwitchReturn(type: Byte, isOpen: Boolean) {
        Logger.info(TAG, "onSwitchReturn: type: $type isOpen: $isOpen")
        mSwitchBtnRegister[type]?.let {
            if (type == 2.toByte()) {
                it.setBackgroundResource(getSwitchBgRes(!isOpen))
            } else {
                it.setBackgroundResource(getSwitchBgRes(isOpen))
            }
            SettingSwitchManager.setSwitch(type, isOpen)
        }
        (mNotificationSwitcher[type])?.switchView?.isChecked = isOpen
        when (type) {
            3.toByte() -> saveImNotificationEnable(isOpen)
        }
    }

    override fun onYYCreate() {
        super.onYYCreate()
        // Asks for the state of types 10, 11, 3, 2 and 21; each answer comes back through
        // onSwitchReturn. The sign-in status is pulled separately and arrives through the LiveData
        // observed in setupItemSwitcher.
        mSwitchPresenter.fetchSwitches(byteArrayOf(10, 11, 3, 2, 21).toList())
        viewModel.pullSignInPushStatus()
    }

    /**
     * Runs on every resume, so a change made in the system settings page opened from here shows up
     * on return. If the fragment is detached, it returns before touching the views.
     */
    override fun onResume() {
        super.onResume()
        val activity = this.context ?: return
        val isNotificationEnable = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        mTotalSwitcherStatus.text = mTotalSwitcherStatus.resources.getText(
            if (isNotificationEnable) R.string.b9 else R.string.b8)
        syncSwitchStatus(isNotificationEnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mVisibleIfTotalSwitchIsOpenViews.clear()
    }

    override fun onClick(v: View) {
        // One editor is created on every click, but it is only committed in the branches that call
        // apply.
        val editor = mSharedPreferences.edit()
        when (v.id) {
            // Sends the currently shown state of type 2, not a toggled one. The stat value is the
            // inverse: "0" when open, "1" when closed.
            R.id.btn_gift_notify -> {
                val isGiftNotifyOpen = SettingSwitchManager.isSwitchOn(2, false).not()
                mSwitchPresenter.updateSwitch(2, isGiftNotifyOpen)
                HashMap<String, String>(1).apply {
                    this["is_open"] = (if (isGiftNotifyOpen) 0 else 1).toString()
                }.also {
                    StatisManager.instance.reportEvent("0102066", it)
                }
            }
            R.id.btn_guard_group_broadcast -> {
                // Switch 17 is passed to the presenter as read, not toggled; its default when
                // unset is true, matching performSolriTixBroadcastBtn.
                val isOpen = SettingSwitchManager.isSwitchOn(17,
                    true)
                mSwitchPresenter.updateSwitch(17, isOpen)
            }
            R.id.btn_night_mood -> {
                // The new value is the toggled stored value. It goes to RennoRexUtils, NotifyUtil
                // and prefs in that order, and prefs are saved even if RennoRexUtils fails. The
                // button is repainted from prefs after apply.
                var isNightModeOpen = mSharedPreferences.getBoolean("night_mode", false)
                isNightModeOpen = !isNightModeOpen
                SettingStatReport.SETTING_ACTION_25.Report(isNightModeOpen).report()
                if (!RennoRexUtils.enableNightMode(isNightModeOpen)) {
                    Logger.error(TAG, "enableNightMode fail")
                }
                NotifyUtil.sQuietHoursEnabled = isNightModeOpen
                editor.putBoolean("night_mode", isNightModeOpen)
                editor.apply()
                performNightModeBtn()
                SettingStatReport.SETTING_ACTION_6.Report(isNightModeOpen).report()
            }
            R.id.setting_avoid_shutdown_guide_tv -> {
                performAvoidShutdownGuideBtn()
                SettingStatReport.SETTING_ACTION_2.Report().report()
            }
            // Same pattern as night mode: toggle the stored value, report it, then push it to
            // RennoRexUtils and NotifyUtil. The value is saved even if RennoRexUtils fails, and
            // the button is repainted from preferences. This button and the vibrate button exist
            // only below API 26.
            R.id.btn_ring_preO -> {
                var isOpen = mSharedPreferences.getBoolean("message_ring", true)
                isOpen = !isOpen
                SettingStatReport.SETTING_ACTION_26.Report(isOpen).report()
                if (!RennoRexUtils.enableMessageRing(isOpen)) {
                    Logger.error(TAG, "enableMessageRing fail")
                }
                NotifyUtil.setSoundEnabled(isOpen)
                editor.putBoolean("message_ring", isOpen)
                editor.apply()
                performRingBtn()
            }
            // Mirrors the ring branch for vibration, with a default of true when nothing is
            // stored.
            R.id.btn_vibrate_preO -> {
                var isOpen = mSharedPreferences.getBoolean("message_vibrate", true)
                isOpen = !isOpen
                SettingStatReport.SETTING_ACTION_27.Report(isOpen).report()
                if (!RennoRexUtils.enableMessageVibrate(isOpen)) {
                    Logger.error(TAG, "enableMessageVibate fail")
                }
                NotifyUtil.sVibrateEnabled = isOpen
                editor.putBoolean("message_vibrate", isOpen)
                editor.apply()
                performVibrateBtn()
            }
            else -> {
            }
        }
    }

    companion object {
        private const val TAG = "MessageNotificationFragment"
    }
}
