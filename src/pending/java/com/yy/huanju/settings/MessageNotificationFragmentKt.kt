/*
 * Runs the new-message notification settings screen as a subclass of MessageNotificationFragment.
 * onViewCreated builds a holder for each row: three per-type switches stored in a map by byte
 * type, plus a sign-in push switch. Taps on the per-type switches go to the inherited
 * switchPresenter. Its callbacks then carry only the type back, and the map is used to set the
 * matching switch, save the friend-message preference and send stat reports. The sign-in switch
 * goes through SignInPushClickConsumer and the view model's LiveData instead. onResume reads the
 * system notification permission to show or hide the dependent rows, so the views must already be
 * set up when it runs.
 */
package com.yy.huanju.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.viewmodel.MessageNotificationViewModel
import dora.voice.changer.R
import java.util.concurrent.TimeUnit
import com.yy.huanju.notification.NotificationPermissionHelper
import app.apm.util.AppUtils2
import app.pref.Preferences
import kotlin.properties.Delegates

/**
 * 设置-新消息通知
 */
class MessageNotificationFragmentKt : MessageNotificationFragment() {
    /**
     * Assigned in onViewCreated. Readers (onYYCreate, setupItemSwitcher, SignInPushClickConsumer)
     * skip their work while it is null.
     */
    var viewModel: MessageNotificationViewModel? = null
    /**
     * Filled by setupVisibleViews and shown or hidden together by syncSwitchStatus.
     */
    private val mVisibleIfTotalSwitchIsOpenViews = mutableListOf<View>()
    /**
     * Lets presenter callbacks, which carry only a type byte, reach the matching switch. A type
     * with no entry leaves every switch unchanged.
     */
    private val mNotificationSwitcher = mutableMapOf<Byte, SettingItemHolder>()

    /**
     * Delegates.notNull throws if this is read before setupTotalSwitcher assigns it, so onResume
     * relies on onViewCreated having run first.
     */
    private var mTotalSwitcherStatus: TextView by Delegates.notNull()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCloseSwitchSuccess(type: Byte) {
        super.onCloseSwitchSuccess(type)
        // Only the map entry for this type is unchecked. A type outside the three keys still falls
        // through to the else branch.
        mNotificationSwitcher[type]?.switchView?.isChecked = false
        when (type) {
            TYPE_THUMB_UP -> {
                // 点赞
                SettingStatReport.SETTING_ACTION_22.StatParams(false).report()
            }
            TYPE_COMMENT_AND_REPLY -> {
                // 评论与回复
                SettingStatReport.SETTING_ACTION_23.StatParams(false).report()
            }
            TYPE_FRIEND_MESSAGE -> {
                // 好友消息
                saveImNotificationEnable(false)
                SettingStatReport.SETTING_ACTION_24.StatParams(false).report()
            }
            else -> {
                // 其他
            }
        }
    }

    override fun onOpenSwitchSuccess(type: Byte) {
        super.onOpenSwitchSuccess(type)
        mNotificationSwitcher[type]?.switchView?.isChecked = true
        when (type) {
            TYPE_THUMB_UP -> {
                // 点赞
                SettingStatReport.SETTING_ACTION_22.StatParams(true).report()
            }
            TYPE_COMMENT_AND_REPLY -> {
                // 评论与回复
                SettingStatReport.SETTING_ACTION_23.StatParams(true).report()
            }
            TYPE_FRIEND_MESSAGE -> {
                // 好友消息
                saveImNotificationEnable(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Example: with system notifications off, enabled is false, so the label uses b5, the
            // dependent views become GONE and the w8 drawable appears.
            val enabled = NotificationManagerCompat.from(it).areNotificationsEnabled()
            mTotalSwitcherStatus.text = mTotalSwitcherStatus.resources.getText(if (enabled) R.string.b6 else R.string.b5)
            syncSwitchStatus(enabled)
        }
    }

    override fun onSwitchReturn(type: Byte, value: Boolean) {
        super.onSwitchReturn(type, value)
        // Sets the switch to the returned value for any mapped type. Only the friend-message type
        // also writes the preference.
        mNotificationSwitcher[type]?.switchView?.isChecked = value
        if (type == TYPE_FRIEND_MESSAGE) {
            saveImNotificationEnable(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupItemSwitcher, which observes signInPushLiveData; without it
        // that observation is skipped.
        viewModel = AppUtils2.getViewModel(this, MessageNotificationViewModel::class.java)
        setupTotalSwitcherPromote(view)
        setupTotalSwitcher(view)
        setupItemSwitcher(view)
        setupVisibleViews(view)
    }

    override fun onYYCreate() {
        super.onYYCreate()
        // Registers only the types in the list built by initSwitch, before the sign-in status is
        // requested.
        initSwitch()

        val viewModel = viewModel ?: return
        // The pulled status arrives through signInPushLiveData and reaches
        // NotificationStatusObserver.
        viewModel.pullSignInPushStatus()
    }

    private fun initSwitch() {
        //是否支持了某个业务（是否显示某个开关）
        val list = byteArrayOf(
            TYPE_THUMB_UP,
            TYPE_COMMENT_AND_REPLY
        ).toMutableList()
        // The list holds only types 10 and 11.
        switchPresenter.initSwitches(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 获取设置项的控制类
     */
    private fun lookingForHolder(
        parent: View,
        @IdRes dstResId: Int,
        callback: (SettingItemHolder) -> Unit = {}
    ): SettingItemHolder {
        // The layout must contain dstResId, and that view must have setting_title and
        // setting_switch children inside it.
        val holder = parent.findViewById<View>(dstResId).run {
            SettingItemHolder(
                title = findViewById<TextView>(R.id.setting_title),
                switchView = findViewById<AppCompatCheckedTextView>(R.id.setting_switch)
            )
        }
        // Runs before the holder is returned, so the title and listeners are in place before the
        // caller stores the holder.
        callback(holder)
        return holder
    }

    private fun saveImNotificationEnable(enable: Boolean) {
        Preferences.UserPrefHolder.instance.imNotificationEnable.set(enable)
    }

    @SuppressLint("CheckResult")
    private fun setupItemSwitcher(parent: View) {
        mNotificationSwitcher[TYPE_THUMB_UP] =
            lookingForHolder(parent, R.id.thumbup_notification) {
                it.title.text = it.title.resources.getText(R.string.bpe)
                it.switchView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Sends the switch's current isChecked to the presenter; the shown state
                        // is later set by onOpenSwitchSuccess, onCloseSwitchSuccess or
                        // onSwitchReturn.
                        switchPresenter.onSwitchClicked(
                            TYPE_THUMB_UP,
                            it.switchView.isChecked
                        )
                    }
                })
            }

        mNotificationSwitcher[TYPE_COMMENT_AND_REPLY] =
            lookingForHolder(parent, R.id.comment_and_reply_notification) {
                it.title.text = it.title.resources.getText(R.string.bnd)
                it.switchView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        switchPresenter.onSwitchClicked(
                            TYPE_COMMENT_AND_REPLY,
                            it.switchView.isChecked
                        )
                    }
                })
            }
        mNotificationSwitcher[TYPE_FRIEND_MESSAGE] =
            lookingForHolder(parent, R.id.friend_notification) {
                it.title.text = it.title.resources.getText(R.string.bnr)
                it.switchView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        switchPresenter.onSwitchClicked(
                            TYPE_FRIEND_MESSAGE,
                            it.switchView.isChecked
                        )
                    }
                })
            }

        //签到推送
        val signInPushHolder = lookingForHolder(parent, R.id.sign_in_notification) {
            it.title.text = it.title.resources.getText(R.string.box)
        }
        // throttleFirst passes only the first click in each 500 ms window, so rapid taps send one
        // subscribe request.
        signInPushHolder.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                SignInPushClickConsumer(
                    holder = signInPushHolder,
                    fragment = this
                )
            )
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel?.signInPushLiveData?.observe(viewLifecycleOwner, NotificationStatusObserver(signInPushHolder))
        // Shows the stored preference until the view model posts a fresh status.
        signInPushHolder.switchView.isChecked = Preferences.UserPrefHolder.instance.hasSubscribedPush.get()
    }

    private fun setupTotalSwitcher(parent: View) {
        mTotalSwitcherStatus = parent.findViewById(R.id.new_message_toggle_status)
        parent
            .findViewById<View>(R.id.setting_notification_switch_container)
            .setOnClickListener {
                context?.let {
                    // Acts only while system notifications are disabled; when they are enabled,
                    // tapping the container does nothing.
                    if (!NotificationManagerCompat.from(it).areNotificationsEnabled()) {
                        NotificationPermissionHelper.showGuide(this)
                        // 上报打开系统通知
                        SettingStatReport.SETTING_ACTION_28.StatParams(!NotificationManagerCompat.from(
                            it
                        ).areNotificationsEnabled()).report()
                    }
                }
            }
    }

    private fun setupTotalSwitcherPromote(parent: View) {
        // Formats b08 with the agg string filled in twice. Nothing is set if the fragment has no
        // context.
        context?.getString(R.string.agg)?.let {
            parent.findViewById<TextView>(R.id.new_message_toggle_promote).setText(
                getString(
                    R.string.b08,
                    it,
                    it
                )
            )
        }
    }

    private fun setupVisibleViews(parent: View) {
        mVisibleIfTotalSwitchIsOpenViews.run {
            add(parent.findViewById(R.id.notification_bar_setting_group))
            add(parent.findViewById(R.id.night_mode))
            add(parent.findViewById(R.id.night_mode_promote))
            add(parent.findViewById(R.id.gift_notify_promote))
        }
    }

    private fun syncSwitchStatus(isOpen: Boolean) {
        mVisibleIfTotalSwitchIsOpenViews.forEach {
            // Every collected view follows the system setting: VISIBLE when open, GONE when
            // closed.
            it.visibility = if (isOpen) View.VISIBLE else View.GONE
        }
        context?.let {
            // The end drawable is set only when notifications are closed. The start, top and
            // bottom drawables are always cleared.
            mTotalSwitcherStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (isOpen) null else ContextCompat.getDrawable(
                    it,
                    R.drawable.w8
                ),
                null
            )
        }
    }

    companion object {
        // 开关类型
        private const val TYPE_FRIEND_MESSAGE: Byte = 3
        private const val TYPE_THUMB_UP: Byte = 10
        private const val TYPE_COMMENT_AND_REPLY: Byte = 11
    }

}
