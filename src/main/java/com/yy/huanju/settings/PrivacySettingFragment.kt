/*
 * Builds the privacy settings screen: it binds a layout, hides rows that need a full account when
 * the user is a tourist, and keeps a remark toggle and three numbered switches (6, 12, 18) in step
 * with stored values and the server. In onCreateView, the starting button backgrounds come from
 * SettingSwitchManager and shared preferences. onYYCreate then pulls the user's own remark flag
 * and asks SwitchPresenter for the three switches. Replies come back through the SwitchCallback
 * methods, which find the button to redraw in mSwitchBtnRegister. Clicks either send a change
 * (remark directly over ProtoSourceHelper, switches through SwitchPresenter) or open another
 * screen or web page.
 */
package com.yy.huanju.settings

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import app.AppUtils as SharedPrefsHelper
import app.avatarbox.holder.RequestSender as BuddyRemarkHelper
import q.y.a.sparse.KeyedSparseArray
import app.ui.binding.PrivacySettingBinding
import app.mainpage.filter.YouthModeHelper
import app.net.info.NetworkUtils2
import settings.ui.SettingsViewModel as PrivacySettingViewModel
import settings.ui.WindowActionReport
import app.settings.switches.SettingSwitchManager
import app.settings.switches.SwitchCallback
import app.navigation.page.PageNameRegistry
import app.callbacks.RennoRexUtils as OwnerUidManager
import app.callbacks.UserInfoPuller
import app.pref.TouristChecker
import base.app.core.web.WebUrlConfig
import app.buddy.remark.BuddyRemarkStringReq
import app.buddy.remark.SetUserBuddyRemarkStateReq
import app.util.CommonUtils
import app.web.WebPageLauncher
import com.draravik.MyApplication
import com.draravik.commonView.FragmentContainerActivity
import com.draravik.settings.RecommendSwitchActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.settings.commonswitch.SwitchPresenter
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.utils.Report
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.topbar.MultiTopBar
import dora.voice.changer.R
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import app.apm.util.AppUtils2
import app.ipc.client.ProtoSourceHelper
import app.livestats.StatisManager
import sg.bigo.svcapi.RequestUICallback

/**
 * Acts both as the click listener for every row and as a SwitchCallback, and both roles rely on
 * the binding and presenter set up in onCreateView.
 */
class PrivacySettingFragment : BaseFragment(), View.OnClickListener, SwitchCallback {
    private lateinit var mTopBar: MultiTopBar

    /**
     * Read once in onCreateView from TouristChecker, and every visibility decision below uses this
     * cached value, so a later change in tourist state is seen only when the view is created
     * again.
     */
    private var mIsVisitor = false

    private lateinit var mLayoutPrivacySettingFragmentBinding: PrivacySettingBinding

    /**
     * Maps a switch id to its button so the SwitchCallback methods know what to redraw. Ids
     * missing from this map are ignored by those callbacks. Filled in initData with 6, 12 and 18.
     */
    private val mSwitchBtnRegister: MutableMap<Byte, View> = mutableMapOf()

    /**
     * Created in initData, and initSwitch and the click handlers use it, so they depend on
     * onCreateView having run first or the lateinit access throws.
     */
    private lateinit var mSwitchPresenter: SwitchPresenter

    /**
     * Set in initData and observed in initObserver, and while it is still null initObserver does
     * nothing.
     */
    private var viewModel: PrivacySettingViewModel? = null

    companion object {
        private const val TAG = "PrivacySettingFragment"
        const val DEFAULT_STATE = 0
    }

    /**
     * Order matters here. The binding must exist before initView, initData and initListener touch
     * it, and mIsVisitor must be read before they choose visibility. adjustTouristMode runs last,
     * so its settings win for every row it covers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The activity is force-unwrapped, so this throws if the fragment is not attached. The top
        // bar is looked up in the host activity's layout, not in this fragment's view.
        activity!!.setTitle(R.string.bq2)
        mTopBar = activity!!.findViewById(R.id.v_top_bar)
        mLayoutPrivacySettingFragmentBinding = PrivacySettingBinding.bind(inflater.inflate(R.layout.x0, null, false))
        mIsVisitor = TouristChecker.isTourist()
        initView(mLayoutPrivacySettingFragmentBinding.root)
        initData()
        initListener(mLayoutPrivacySettingFragmentBinding.root)

        adjustTouristMode()
        return mLayoutPrivacySettingFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts here rather than in onCreateView because viewLifecycleOwner is only
        // available once the view exists.
        initObserver()
    }

    override fun onYYCreate() {
        super.onYYCreate()
        // Both calls start network work whose replies arrive later through callbacks. Until then,
        // the buttons keep the look drawn by initData.
        getMyRemarkFlag()
        initSwitch()
    }

    /**
     * Account-only rows become GONE for tourists and VISIBLE for others. Only the top-margin
     * spacer works the other way round and is shown just for tourists.
     */
    private fun adjustTouristMode() {
        val visibility = if (mIsVisitor) View.GONE else View.VISIBLE
        mLayoutPrivacySettingFragmentBinding.tvBlackList.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.dividingLineBlackList.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.stealthOnlineLayout.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.solriTixJoinedEntranceLayout.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.dividingLineSolriTix.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.remarkLayout.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.dividingLineRemarkLayout.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.tvPersonalInfoManagement.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.dividingLinePersonalInfoManagement.visibility = visibility
        mLayoutPrivacySettingFragmentBinding.tvVisitorModeTopMargin.visibility =
            if (mIsVisitor) View.VISIBLE else View.GONE
    }

    /**
     * Stores the user's own remark flag as the local remark preference. A flag of "0" stores true
     * and any other non-null value stores false. A null result, a missing user or a null flag
     * leaves the preference untouched.
     */
    private fun getMyRemarkFlag() {
        // No request is made when VisitorStateManager.isEnabled reports true for this call's key.
        if (VisitorStateManager.isEnabled("getMyRemarkFlag")) return
        try {
            val myUid = OwnerUidManager.getMyUid()
            UserInfoPuller.getInstance().pullUserInfo(myUid,
                object : UserInfoPuller.PullCallback {
                    override fun onSuccess(users: KeyedSparseArray<ContactInfoStruct>?) {
                        if (users == null) {
                            return
                        }
                        val info = users[myUid]
                        if (info?.mRemarkFlag != null) {
                            if ("0" == info.mRemarkFlag) {
                                SharePrefManager.setRemark(
                                    MyApplication.instance,
                                    true
                                )
                            } else {
                                SharePrefManager.setRemark(
                                    MyApplication.instance,
                                    false
                                )
                            }
                            // The reply can arrive after the fragment has been removed, so the
                            // button is redrawn only while the fragment is added. The preference
                            // is saved either way.
                            if (this@PrivacySettingFragment.isAdded) {
                                performRemarkBtn()
                            }
                        }
                    }

                    // On error nothing is stored and the button keeps its current look.
                    override fun onError(errCode: Int) {
                    }
                }
            )
        } catch (e: IllegalStateException) {
            // An IllegalStateException thrown while starting the pull is printed and swallowed, so
            // opening the screen carries on.
            e.printStackTrace()
        }
    }

    private fun goToNextPage(
        fe: FragmentContainerActivity.FragmentEnum
    ) {
        // Does nothing when the fragment has no activity or the activity is finishing, so no
        // screen is launched from one that is closing.
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val intent = Intent(activity, FragmentContainerActivity::class.java)
            intent.putExtra(
                "type_fragment_container",
                fe
            )
            activity.startActivity(intent)
        }
    }

    /**
     * Draws the remark and switch buttons from locally stored values, then registers the switch
     * buttons and creates the presenter and view model that later steps use.
     */
    private fun initData() {
        val visibility = if (mIsVisitor) View.GONE else View.VISIBLE
        // 备注开关未启用时不显示备注项
        if (SharePrefManager.isModuleRemarkEnabled(context)) {
            mLayoutPrivacySettingFragmentBinding.remarkLayout.visibility = visibility
            performRemarkBtn()
        } else {
            mLayoutPrivacySettingFragmentBinding.remarkLayout.visibility = View.GONE
        }

        // Switch 6 counts as false when nothing is stored and is drawn directly: on gives ag_ and
        // off gives ag9.
        mLayoutPrivacySettingFragmentBinding.btnNearbyDisable.setBackgroundResource(
            getSwitchBgRes(
                SettingSwitchManager.isSwitchOn(
                    6.toByte(), false
                )
            )
        )

        // Switches 12 and 18 are drawn from the negated stored value. Switch 12 (default true)
        // therefore starts as ag9, and switch 18 (default false) starts as ag_.
        mLayoutPrivacySettingFragmentBinding.btnStealth.setBackgroundResource(
            getSwitchBgRes(
                !SettingSwitchManager.isSwitchOn(
                    12.toByte(), true
                )
            )
        )

        mLayoutPrivacySettingFragmentBinding.btnSolriTixJoinedEntrance.setBackgroundResource(
            getSwitchBgRes(
                !SettingSwitchManager.isSwitchOn(
                    18.toByte(), false
                )
            )
        )
        mLayoutPrivacySettingFragmentBinding.stealthOnlineLayout.visibility = visibility

        // Only these three ids can be redrawn by the SwitchCallback methods.
        mSwitchBtnRegister[6.toByte()] = mLayoutPrivacySettingFragmentBinding.btnNearbyDisable
        mSwitchBtnRegister[12.toByte()] = mLayoutPrivacySettingFragmentBinding.btnStealth
        mSwitchBtnRegister[18.toByte()] = mLayoutPrivacySettingFragmentBinding.btnSolriTixJoinedEntrance
        mSwitchPresenter = SwitchPresenter(this, this.pageId)

        viewModel = ViewModelProviders.of(this).get(PrivacySettingViewModel::class.java)
    }

    /**
     * Every view listed here goes to onClick, which tells them apart by view id. The top bar's
     * right text gets a listener even for tourists, though initView sets its text only for
     * non-tourists.
     */
    private fun initListener(view: View) {
        mLayoutPrivacySettingFragmentBinding.btnRemark.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.btnNearbyDisable.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.btnStealth.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.btnSolriTixJoinedEntrance.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.tvBlackList.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.tvRecommendSwitch.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.tvPersonalInfoManagement.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.tvSystemPermissionSetting.setOnClickListener(this)
        mLayoutPrivacySettingFragmentBinding.tvAppPermissionExplain.setOnClickListener(this)
        mTopBar.findViewById<View>(R.id.right_single_txt).setOnClickListener(this)
    }

    private fun initObserver() {
        viewModel?.apply {
            val visibility = if (mIsVisitor) View.GONE else View.VISIBLE
            // When switchState is true, the entrance row takes the tourist-dependent visibility.
            // When it is false, the row is always GONE, so tourists never see the row in either
            // case.
            switchState.observe(viewLifecycleOwner) { isOn ->
                if (isOn) {
                    mLayoutPrivacySettingFragmentBinding.solriTixJoinedEntranceLayout.visibility = visibility
                } else {
                    mLayoutPrivacySettingFragmentBinding.solriTixJoinedEntranceLayout.visibility = View.GONE
                }
            }

            // 获取入会消息开关的具体配置
            if (!mIsVisitor) {
                // The configuration check is only requested for non-tourists.
                checkShowSolriTixJoinedEntrance()
            }
        }
    }

    private fun initSwitch() {
        // Fetches the same three ids that initData put into mSwitchBtnRegister, so any reply for
        // them finds a button to redraw.
        val switchList = ArrayList<Byte>()
        switchList.add(6.toByte())
        switchList.add(12.toByte())
        switchList.add(18.toByte())
        mSwitchPresenter.fetchSwitches(switchList)
    }

    private fun initView(view: View) {
        mLayoutPrivacySettingFragmentBinding.nearbyDisableLayout.visibility = if (isHideNearbyDisableLayout()) View.GONE else View.VISIBLE
        mLayoutPrivacySettingFragmentBinding.dividingLineNearbyDisableLayout.visibility = if (isHideNearbyDisableLayout()) View.GONE else View.VISIBLE

        // Tourists get no configured right-hand action in the top bar. Others get a clickable
        // 14-size text, and tapping it opens the privacy web page in onClick.
        if (!mIsVisitor) {
            mTopBar.findViewById<View>(R.id.right_single_layout)
                .setBackgroundColor(AppUtils2.getColor2(R.color.ru))
            mTopBar.enabledTextColor = R.color.gp  //设置右边文字的颜色
            mTopBar.disabledTextColor = R.color.gp
            mTopBar.setRightLayoutEnabled(true)  //设置右边文字可点击性
            mTopBar.setRightTextSize(14)
            mTopBar.setRightText(R.string.bqs)
        }
    }

    private fun isHideNearbyDisableLayout(): Boolean {
        YouthModeHelper.isYouthModeRequired()
        return true
    }

    /**
     * 点击"我的备注"
     */
    private fun performClickRemark(state: Boolean) {
        // Asks the server to store a new remark state: state true is sent as mark 0 and false as
        // mark 1. This matches getMyRemarkFlag, which turns flag "0" into true. The local
        // preference and button change only after a 200 reply.
        val context = MyApplication.instance
        // Without a network, a toast is shown and no request is sent, so nothing changes.
        if (!NetworkUtils2.isNetworkAvailable()) {
            HelloToast.showTextToastAt(getString(R.string.a3o), 0)
            return
        }

        val remarkHelper = BuddyRemarkHelper.getInstance()
        val mDefaultCallback: RequestUICallback<BuddyRemarkStringReq> =
            object : RequestUICallback<BuddyRemarkStringReq>() {
                // On timeout only a toast is shown, and the stored value and button stay as they
                // were.
                override fun onUITimeout() {
                    HelloToast.showTextToastAt(AppUtils2.getString2(R.string.a3x), 0)
                }

                override fun onUIResponse(res: BuddyRemarkStringReq?) {
                    if (res == null) {
                        return
                    }
                    // Any result code other than 200 leaves the preference unchanged and shows the
                    // code in a formatted toast.
                    if (res.resCode == 200) {
                        StatisManager.instance
                            .reportEvent(
                                "0100087",
                                PageNameRegistry.buildReportParams(
                                    this@PrivacySettingFragment.pageId,
                                    javaClass,
                                    javaClass.simpleName,
                                    if (state) "ON" else "OFF"
                                )
                            )
                        // The preference is written before the attached check, so a reply that
                        // arrives after the user has left still updates the stored state.
                        SharePrefManager.setRemark(
                            MyApplication.instance, state
                        )
                        if (activity != null && !this@PrivacySettingFragment.isDetached) {
                            HelloToast.showTextToastAt(
                                AppUtils2.getString2(
                                    R.string.bnd
                                ),
                                0
                            )
                            performRemarkBtn()
                        }
                    } else {
                        HelloToast.showTextToastAt(
                            AppUtils2.getFormattedString(
                                R.string.a3f, res.resCode
                            ),
                            0
                        )
                    }
                }
            }

        // requireNonNull throws a NullPointerException if getInstance returned null, which stops
        // the call before the request is built.
        Objects.requireNonNull(remarkHelper)
        val request = SetUserBuddyRemarkStateReq().apply {
            mAppId = 18
            // Each request takes a fresh sequence id from the same helper that sends it.
            mSeqId = ProtoSourceHelper.getInstance().getNextSeqId()
            mark = if (state) 0 else 1
        }
        ProtoSourceHelper.getInstance().send(request, mDefaultCallback)
    }

    /**
     * 设置"我的备注"的值
     */
    private fun performRemarkBtn() {
        // A missing value counts as true. false draws ag_ and true draws ag9, which is the reverse
        // of the getSwitchBgRes mapping.
        if (!SharedPrefsHelper.getSharedPreferences(MyApplication.instance, "setting_pref", 0).getBoolean("remark", true)) {
            mLayoutPrivacySettingFragmentBinding.btnRemark.setBackgroundResource(R.drawable.ag_)
        } else {
            mLayoutPrivacySettingFragmentBinding.btnRemark.setBackgroundResource(R.drawable.ag9)
        }
    }

    /**
     * Runs from the confirm action of the nearby dialog. It passes switch 6's current value,
     * false, to the presenter, then reports event 0100128 with window_action set to 1.
     */
    fun confirmNearbyDisable() {
        mSwitchPresenter.updateSwitch(6.toByte(), false)
        val params: MutableMap<String, String> = HashMap()
        params["window_action"] = "1"
        StatisManager.instance.reportEvent("0100128", params)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //"我的备注"
            R.id.btn_remark -> {
                val prefs = SharedPrefsHelper.getSharedPreferences(
                    MyApplication.instance, "setting_pref", 0
                )
                // The request carries the opposite of the stored value, and a missing value counts
                // as true. So a first tap with nothing stored sends false, which becomes mark 1.
                performClickRemark(!prefs.getBoolean("remark", true))
            }

            //"隐身在线"
            R.id.btn_stealth -> {
                // Passes the current value, not the wanted one, to updateSwitch. The branches for
                // switches 6 and 18 follow the same pattern.
                val isOnNow = SettingSwitchManager.isSwitchOn(
                    12.toByte(), true
                )
                mSwitchPresenter.updateSwitch(
                    12.toByte(), isOnNow
                )
                SettingStatReport.SETTING_ACTION_47.Report(isOnNow).report()
            }

            R.id.btn_nearby_disable -> {
                // When switch 6 is on, the change is sent at once along with an empty-map report.
                // When it is off, a confirmation dialog comes first: only its confirm action sends
                // the change, and its other action reports through WindowActionReport.
                if (SettingSwitchManager.isSwitchOn(
                        6.toByte(), false
                    )
                ) {
                    mSwitchPresenter.updateSwitch(
                        6.toByte(), true
                    )
                    CommonUtils.sendEmptyMap(StatisManager.instance, "0100128")
                } else {
                    CommonDialogV3.newInstance(
                        getString(R.string.b0z),
                        getString(R.string.b0x),
                        Gravity.CENTER,
                        getString(R.string.b0y),
                        { confirmNearbyDisable() },
                        true,
                        getString(R.string.b0w),
                        { WindowActionReport.instance.invoke() }, false, null, false,
                        null, null, null, false, null, true, null, true, null, true
                    ).show(fragmentManager)
                }
            }

            R.id.btn_guard_group_joined_entrance -> {
                val isOnNow = SettingSwitchManager.isSwitchOn(
                    18.toByte(), false
                )
                mSwitchPresenter.updateSwitch(
                    18.toByte(), isOnNow
                )
            }

            // The top bar's right text opens the privacy settings web page.
            R.id.right_single_txt -> {
                WebPageLauncher.openWebPage(activity, WebUrlConfig.PRIVACY_SETTING_URL, "", true)
            }

            R.id.tv_black_list -> goToNextPage(FragmentContainerActivity.FragmentEnum.SETTINGS_BLACK_LIST)

            R.id.tv_recommend_switch -> {
                startActivity(Intent(activity, RecommendSwitchActivity::class.java))
            }
            R.id.tv_system_permission_setting -> {
                FragmentContainerActivity.startAction(
                    activity,
                    FragmentContainerActivity.FragmentEnum.SYSTEM_PERMISSION_SETTINGS
                )
                SettingStatReport.SETTING_ACTION_36.Report().report()
            }
            R.id.tv_app_permission_explain -> {
                WebPageLauncher.openWebPage(activity, WebUrlConfig.APP_PERMISSION_EXPLAIN_URL, "", true)
            }
            R.id.tv_personal_info_management -> {
                FragmentContainerActivity.startAction(
                    activity,
                    FragmentContainerActivity.FragmentEnum.PERSONAL_INFO_MANAGEMENT
                )
                SettingStatReport.SETTING_ACTION_30.Report().report()
            }
        }
    }

    /**
     * Handles a switch that was turned on: the stored value becomes true and the button is
     * redrawn. Switch 12 gets the inverted drawing (ag9) plus a toast. Every other registered id
     * gets ag_, the same as getSwitchBgRes(true).
     */
    override fun onOpenSwitchSuccess(switchId: Byte) {
        val switchBtn = mSwitchBtnRegister[switchId] ?: return
        SettingSwitchManager.setSwitch(switchId, true)
        when (switchId) {
            12.toByte() -> {
                HelloToast.showTextToastAt(AppUtils2.getString2(R.string.bnd), 0)
                switchBtn.setBackgroundResource(R.drawable.ag9)
            }
            else -> switchBtn.setBackgroundResource(R.drawable.ag_)
        }
    }

    /**
     * The mirror of onOpenSwitchSuccess: the stored value becomes false. Switch 12 gets ag_ plus a
     * toast, and every other registered id gets ag9.
     */
    override fun onCloseSwitchSuccess(switchId: Byte) {
        val switchBtn = mSwitchBtnRegister[switchId] ?: return
        SettingSwitchManager.setSwitch(switchId, false)
        when (switchId) {
            12.toByte() -> {
                HelloToast.showTextToastAt(AppUtils2.getString2(R.string.bnd), 0)
                switchBtn.setBackgroundResource(R.drawable.ag_)
            }
            else -> switchBtn.setBackgroundResource(R.drawable.ag9)
        }
    }

    /**
     * Applies a value the presenter reports, storing it and drawing it through getSwitchBgRes,
     * negated only for switch 12. For example, id 12 with isOn true stores true and draws ag9,
     * while id 6 with isOn true draws ag_.
     */
    override fun onSwitchReturn(switchId: Byte, isOn: Boolean) {
        val switchBtn = mSwitchBtnRegister[switchId] ?: return
        SettingSwitchManager.setSwitch(switchId, isOn)
        when (switchId) {
            12.toByte() -> {
                switchBtn.setBackgroundResource(getSwitchBgRes(!isOn))
            }
            else -> switchBtn.setBackgroundResource(getSwitchBgRes(isOn))
        }
    }

    /**
     * The shared drawing rule for switch buttons, mapping true to ag_ and false to ag9. Callers
     * negate the input where a switch is shown inverted.
     */
    private fun getSwitchBgRes(isOn: Boolean): Int {
        return if (isOn) R.drawable.ag_ else R.drawable.ag9
    }
}
