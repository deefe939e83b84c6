/*
 * Shows a bottom-sheet dialog whose mode comes from the integer `type` passed to newInstance: 1
 * calls doJoinSolriTix, 2 calls relightSolriTix, and 3 opens the inviteFriend deep link. onCreate
 * reads the arguments. onViewCreated then builds the adapter, binds the view, subscribes to the
 * view model's LiveData, wires the clicks and finally asks the view model to load group data. The
 * observers fill the header texts, the privilege grid and the cached groupInfo, and joinResult
 * decides which toast or follow-up dialog appears and whether this dialog closes. Exposure stats
 * go out from onResume and from the first groupInfo arrival, and only when groupInfo is set.
 */
package com.yy.huanju.solritix.room.dialog.join

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import app.solritix.join.JoinViewModel as SolriTixJoinViewModel
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.solritix.report.SolriTixStatTechReport
import com.yy.huanju.solritix.room.dialog.alwaysbrightservice.SolriTixLabelOnDialog
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import app.apm.util.AppUtils2 as AppUtils
import app.core.AppState
import app.core.LoginChecker
import app.ui.binding.ReserveListBinding
import app.solritix.SolriTixNav
import app.download2.DeviceUtils
import app.config.uidcache.ConfigUidCache
import app.threading.stringToJsonObject2
import deeplink.DeepLinkRouter
import dora.voice.changer.R
import app.solritix.join.JoinPrivilegeItemBinder

class SolriTixJoinOrInviteDialog : SafeDialogFragment() {

    companion object {
        private const val TAG = "SolriTixJoinDialog"

        private const val PARAM_TYPE = "type"

        private const val PARAM_SOURCE = "source"

        private const val PARAM_ROOM_ID = "roomId"

        /**
         * Column count of the privileges grid, so items wrap into rows of three.
         */
        private const val LINE_ITEM_COUNT = 3

        private const val KEY_RIGHT_ITEMS = "rightItems"

        /**
         * The pair's first value becomes the type and its second the room id; for example, Pair(1,
         * 1234L) with source 4 stores type=1, roomId=1234 and source=4 in the arguments.
         */
        @JvmStatic
        fun newInstance(data: Pair<Int, Long>, source: Int): SolriTixJoinOrInviteDialog = SolriTixJoinOrInviteDialog().apply {
            val bundle = Bundle()
            bundle.putInt(PARAM_TYPE, data.first)
            bundle.putLong(PARAM_ROOM_ID, data.second)
            bundle.putInt(PARAM_SOURCE, source)
            arguments = bundle
        }
    }

    private lateinit var binding: ReserveListBinding

    /**
     * Scoped to this fragment. Its first access happens in initObserver, because initAdapter and
     * initView never touch it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(SolriTixJoinViewModel::class.java)
    }

    private var itemAdapter: BaseRecyclerAdapterV2? = null

    /**
     * Stays null until the view model's groupInfo LiveData emits; report() and every stat's
     * groupId and roomId depend on it.
     */
    private var groupInfo: SolriTixBaseInfoYY? = null

    /**
     * Without arguments, all three keep these zero defaults; type 0 matches no branch, so the
     * button does nothing and no header text is set.
     */
    private var type: Int = 0

    private var source: Int = 0

    private var roomId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(PARAM_TYPE)
            source = it.getInt(PARAM_SOURCE)
            roomId = (it.getLong(PARAM_ROOM_ID))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ReserveListBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onResume() {
        super.onResume()
        report()
    }

    /**
     * The width is the screen's smaller side, so in landscape the sheet keeps portrait width. The
     * transparent window background lets the layout's own shape show at the bottom edge.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(DeviceUtils.getScreenMinSide(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.fu)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * initAdapter must run before initView, which hands itemAdapter to the RecyclerView. Loading
     * data comes last, after every observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initView()
        initObserver()
        initListener()
        initData()
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initAdapter() {
        // If the fragment is not attached to an activity, itemAdapter stays null and the grid
        // never receives data.
        itemAdapter = activity?.let {
            BaseRecyclerAdapterV2(it).apply {
                registerHolder(JoinPrivilegeItemBinder())
            }
        }
    }

    private fun initData() {
        // Results come back only through the LiveData fields observed in initObserver.
        viewModel.loadGroupData(roomId, 2)
    }

    private fun initListener() {
        // For types 1 and 2 nothing is requested unless the user is logged in. The click stat is
        // sent at once, without waiting for joinResult.
        binding.linearLayout.setOnClickListener {
            when (type) {
                1 -> {
                    //加入守护团
                    if (LoginChecker.isLoggedIn()) {
                        viewModel.viewModelScope.launch { viewModel.doJoinSolriTix(source) }
                        // When source is 4 the stat carries no room id. Otherwise it uses
                        // groupInfo's room id, which is also null if the click comes before group
                        // data has loaded.
                        val reportRoomId = if (source == 4) {
                            null
                        } else {
                            groupInfo?.getRoomId()
                        }
                        SolriTixStatReport.ACTION_JOIN_DIALOG_CLICK_JOIN.StatEvent(groupId = groupInfo?.getGroupId(), roomId =
                        reportRoomId, `type` = 1, source = source).report()
                    } else {
                        HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aev))
                    }
                }
                2 -> {
                    //重新点亮
                    if (LoginChecker.isLoggedIn()) {
                        viewModel.viewModelScope.launch { viewModel.relightSolriTix(source) }
                        val reportRoomId = if (source == 4) {
                            null
                        } else {
                            groupInfo?.getRoomId()
                        }
                        SolriTixStatReport.ACTION_JOIN_DIALOG_CLICK_JOIN.StatEvent(groupId = groupInfo?.getGroupId(), roomId =
                        reportRoomId, `type` = 1, source = source).report()
                    } else {
                        HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aev))
                    }
                }
                // The deep link carries an empty bundle and opens from whatever activity is on
                // top. If there is none, nothing opens, but the stat is still sent and the dialog
                // still closes.
                3 -> {
                    //邀请好友
                    Bundle().apply bundle@{
                        val tmpUri = Uri.Builder()
                        tmpUri.scheme("dorah")
                        tmpUri.authority("inviteFriend")
                        AppState.getTopActivity()?.apply {
                            DeepLinkRouter.dispatch(this, tmpUri.toString(), this@bundle)
                        }
                    }
                    // Unlike the join branches, this stat uses the roomId argument, not
                    // groupInfo's room id.
                    SolriTixStatReport.ACTION_INVITE_DIALOG_CLICK.StatEvent(groupId = groupInfo?.getGroupId(), roomId =
                    roomId, `type` = 1).report()
                    dismiss()
                }
            }
        }

        // Works in every type, independent of login state.
        binding.imageView.setOnClickListener {
            SolriTixNav.openGroupH5()
        }
    }

    private fun initObserver() {
        viewModel.ownerContact.observe(viewLifecycleOwner, Observer<SimpleContactStruct> {
            binding.endText.text = AppUtils.getFormattedString(R.string.af7, it.nickname)
            binding.endText.setReserveText(AppUtils.getString(R.string.af8))
            binding.firstImage.setImageUrl(it.headiconUrl)
        })
        viewModel.memberCount.observe(viewLifecycleOwner, Observer<Int> {
            binding.secondText.text = AppUtils.getFormattedString(R.string.ae9, it)
        })
        // onResume's report() is a no-op while groupInfo is null, so the first arrival triggers
        // the exposure stat once; later non-null emissions only replace the cache. A null
        // emission, even as the very first value, closes the dialog.
        viewModel.groupInfo.observe(viewLifecycleOwner, Observer<SolriTixBaseInfoYY> {
            if (groupInfo == null) {
                groupInfo = it
                report()
            }
            groupInfo = it
            if (groupInfo == null) {
                dismiss()
            }
        })
        viewModel.configIntValue.observe(viewLifecycleOwner, Observer<Int> {
            binding.firstText.text = AppUtils.getFormattedString(R.string.aeh, it)
        })
        // A blank or unparsable string yields an empty list, which clears the grid rather than
        // keeping the old items.
        viewModel.configStringValue.observe(viewLifecycleOwner, Observer<String> {
            it?.let {
                val list = convertSolriTixRights(it)
                itemAdapter?.setData(list)
            }
        })
        // Codes 200, 5002, 5003 and any unlisted code close the dialog, while 10009 and 5005 leave
        // it open. With 10009 the user can recharge and tap again.
        viewModel.joinResult.observe(viewLifecycleOwner, Observer {
            when (it.resCode) {
                200 -> {
                    HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.a3w))
                    // Runs before dismiss() so that groupInfo and the fragment manager are still
                    // reachable when the label dialog is built.
                    if (it.renew == 0) {
                        showAutoLabelOnDialog()
                    }
                    dismiss()
                }
                5002 -> {
                    HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aeq))
                    dismiss()
                }
                5003 -> {
                    HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aei))
                    dismiss()
                }
                10009 -> {
                    // The prompt lives in the child fragment manager, so this dialog must stay
                    // open for it to remain visible.
                    showNotEnoughMoneyDialog()
                }
                5005 -> {
                    if (it.typeId == 1) {
                        HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aej))
                    } else {
                        HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aeo))
                    }
                }
                else -> {
                    if (it.typeId == 1) {
                        HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.aev))
                    } else {
                        HelloToast.showTextToastDelayedDefault(AppUtils.getString(R.string.rp))
                    }
                    dismiss()
                }

            }
            // Sent for every result code, including failures, with the code itself in
            // aActionEntrance and this dialog's type field.
            SolriTixStatTechReport.ACTION_JOIN_RESULT.StatEvent(uid = ConfigUidCache.getInstance().uid, groupId = groupInfo?.getGroupId(), roomId =
            groupInfo?.getRoomId(), `type` = type, aActionEntrance = it.resCode).report()
        })
    }

    private fun initView() {
        //设置展示规则
        binding.recyclerView.adapter = itemAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, LINE_ITEM_COUNT).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        // firstText is visible only for type 1, where the configIntValue observer fills it. The
        // other types hide it even though the observer still writes its text.
        when (type) {
            1 -> {
                //加入提示
                binding.thirdText.text = AppUtils.getString(R.string.aeg)
                binding.firstText.visibility = View.VISIBLE
            }
            2 -> {
                //重新点亮提示
                binding.thirdText.text = AppUtils.getString(R.string.aez)
                binding.firstText.visibility = View.GONE
            }
            3 -> {
                //邀请好友
                binding.thirdText.text = AppUtils.getString(R.string.aed)
                binding.firstText.visibility = View.GONE
            }
        }
        // Set the same way for every type; no LiveData changes it.
        binding.secondImage.setImageUrl("https://static.example/ktv/1c2/2y3r0g.png"
        )
    }

    /**
     * Does nothing until groupInfo is set, and runs again on every resume, so returning to the
     * dialog repeats the exposure. Types 1 and 2 drop the room id when source is 4; type 3 always
     * sends groupInfo's room id with joinStatus 0.
     */
    private fun report() {
        groupInfo?.apply {
            when (type) {
                1 -> {
                    val reportRoomId = if (source == 4) {
                        null
                    } else {
                        this.getRoomId()
                    }
                    SolriTixStatReport.ACTION_JOIN_DIALOG_EXPOSURE.StatEvent(groupId = this@SolriTixJoinOrInviteDialog.groupInfo?.getGroupId(),
                            roomId = reportRoomId, source = source
                    ).report()
                }
                2 -> {
                    val reportRoomId = if (source == 4) {
                        null
                    } else {
                        this.getRoomId()
                    }
                    SolriTixStatReport.ACTION_JOIN_DIALOG_EXPOSURE.StatEvent(groupId = this@SolriTixJoinOrInviteDialog.groupInfo?.getGroupId(),
                            roomId = reportRoomId, source = source
                    ).report()
                }
                3 -> {
                    SolriTixStatReport.ACTION_MY_GUARD_GROUP_EXPOSURE.StatEvent(`type` = 1, groupId = this@SolriTixJoinOrInviteDialog.groupInfo?.getGroupId(), roomId =
                    this@SolriTixJoinOrInviteDialog.groupInfo?.getRoomId(), joinStatus = 0).report()
                }
            }
        }
    }

    /**
     * The single positive button starts the container activity on its RECHARGE screen, using this
     * fragment's context.
     */
    private fun showNotEnoughMoneyDialog() {
        val title = AppUtils.getString(R.string.aqp)
        val message = AppUtils.getString(R.string.aqe)
        val submitText = AppUtils.getString(R.string.aqg)
        val submitCallback = { FragmentContainerActivity.startAction(context, FragmentContainerActivity.FragmentEnum.RECHARGE) }

        // The prompt goes on the child fragment manager, so it is tied to this dialog and goes
        // away with it.
        // messageHasSpace = true: CommonDialogV3 has no such option
        CommonDialogV3.Builder().apply { this.title = title; this.message = message; this.gravity = Gravity.CENTER; this.positiveText = submitText; this.onPositive = submitCallback }.show(childFragmentManager)
    }

    private fun showAutoLabelOnDialog() {
        // This is the manager holding this dialog, not the child one, so the label dialog stays
        // after dismiss(). If either the manager or groupInfo is null, nothing is shown.
        val manager = fragmentManager
        val info = groupInfo
        if (manager != null && info != null) {
            val dialog = SolriTixLabelOnDialog.newInstance(roomId = info.getRoomId(), groupId = info.getGroupId(), source = source)
            dialog.show(manager)
        }
    }

    /**
     * Expects a JSON object with a "rightItems" array and makes one item per element from
     * optString. For example, {"rightItems":[{"a":1},"x"]} gives two items, built from the
     * object's JSON text and from "x". A missing key or any parse exception returns an empty list.
     */
    private fun convertSolriTixRights(rightInfo: String?): MutableList<JoinDialogItemData> {
        if (rightInfo.isNullOrBlank()) {
            return mutableListOf()
        }
        return try {
            val json = stringToJsonObject2("", rightInfo)
            val rightItems = json.optJSONArray(KEY_RIGHT_ITEMS)
            mutableListOf<JoinDialogItemData>().apply {
                rightItems?.let {
                    for (i in 0 until it.length()) {
                        val jsonString = it.optString(i)
                        add(JoinDialogItemData(jsonString))
                    }
                }
            }
        } catch (e: Exception) {
            mutableListOf()
        }
    }

}
