/*
 * Lists players for one game, reading game id, name and rank from the arguments in onCreate and
 * creating SydaTecSearchPresenter in onActivityCreated. Pull-to-refresh and load-more go to the
 * presenter, which answers through onGetPartner, onLoadFail and onGameDeleted. The fragment then
 * updates the empty text, the load-more switch and the adapter. Row clicks send a message, enter a
 * room or open a profile, and the message and room callbacks call back into handleSendMsgSucc and
 * handleUidNotInRoom to update the matching row.
 */
package com.yy.huanju.feature.sydatec.gfsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emotion.util.ChatUtil
import app.lordanor.DetailConfig
import app.sydatec.partner.data.PartnerInfo
import app.sydatec.partner.callback.PartnerListSimpleView
import app.dorvotor.match.DorvoTorStatReport
import app.logging.Logger
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import q.y.a.w1.gift.GiftRouter
import app.misc.checkNetworkConnected
import app.dialog2.InputDialog2
import com.draravik.feature.sydatec.gfsearch.view.LordanorSquareActivity
import com.yy.huanju.R as HuanjuR
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.feature.sydatec.gfsearch.adpater.LordanorAdapter
import com.yy.huanju.feature.sydatec.gfsearch.presenter.SydaTecSearchPresenter
import com.yy.huanju.util.HelloToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import java.lang.ref.WeakReference

/**
 * Shows a game's lordanor list, pages it through SydaTecSearchPresenter and lets the user
 * message a lordanor, enter their room or open their profile.
 */
class LordanorListFragment : BaseFragment(), PartnerListSimpleView {

    /**
     * Keeps a strong reference to the room callback because EnterRoomInfo only holds it weakly;
     * without this field the callback could be collected before the room answers. Each room click
     * replaces it.
     */
    private var mEnterRoomListener: RoomSessionManager.RoomEnterCallback? = null
    /**
     * Set from the arguments in onCreate and passed to the presenter; stays 0 when there are no
     * arguments.
     */
    private var mGameId = 0
    private var mGameRank = 0
    /**
     * Null until onActivityCreated, so every use here goes through a safe call.
     */
    var mSydaTecSearchPresenter: SydaTecSearchPresenter? = null
    private var mLordanorAdapter: LordanorAdapter? = null
    private var mSendMsgDialog: InputDialog2? = null
    /**
     * Read by EnterRoomCallback and set on each stat report sent from this fragment.
     */
    var mGameName: String? = null

    /**
     * Runs from onViewCreated, which comes before onActivityCreated, so the presenter may not
     * exist yet; the listeners look it up only when they fire.
     */
    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout).setOnRefreshListener {
            mSydaTecSearchPresenter?.refreshList()
        }
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout).setOnLoadMoreListener {
            mSydaTecSearchPresenter?.loadMore()
        }
        // The adapter must exist before setOnPartnerClickListener, which reaches it through a safe
        // call and would attach nothing otherwise.
        mLordanorAdapter = LordanorAdapter()
        setOnPartnerClickListener()
        requireView().findViewById<RecyclerView>(HuanjuR.id.mLordaNorRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(HuanjuR.id.mLordaNorRecyclerView).adapter = mLordanorAdapter
    }

    // 玩伴点击后的回调
    private fun setOnPartnerClickListener() {
        mLordanorAdapter?.setPartnerListener(object : LordanorAdapter.OnLordanorClickListener {
            override fun onInviteClick(uid: Int, msg: String) {
                // Needs a network and a non-zero uid; the stat is reported only after both checks
                // pass.
                if (!checkNetworkConnected(context)) return
                if (uid == 0) return
                DorvoTorStatReport(40, null).apply {
                    gameName = mGameName
                }.report()
                // Sends the default greeting; PartnerSendMsgCallback marks the row as messaged on
                // success.
                ChatUtil.sendSydaTecMsg(context, uid, msg,
                        AppUtils2.getString2(R.string.a0z),
                        PartnerSendMsgCallback(uid, this@LordanorListFragment))
            }

            override fun onChatClick(roomId: Long, uid: Int) {
                if (!checkNetworkConnected(context)) return
                // A row whose room was cleared by handleUidNotInRoom has roomId 0 and is ignored
                // here.
                if (roomId == 0L) return
                mEnterRoomListener = EnterRoomCallback(this@LordanorListFragment, roomId, uid)
                val info = EnterRoomInfo(null)
                info.roomId = roomId
                info.uid = uid
                info.listenerRef = mEnterRoomListener?.let { WeakReference(it) }
                info.timeout = 30
                // Room info, room id or uid is required, otherwise no info is passed on
                val enterRoomInfo = if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
                    Logger.warn("EnterRoomInfo", "build: room info or room id or uid must have one")
                    null
                } else {
                    info
                }
                RoomSessionManager.getInstance().enterRoom(enterRoomInfo,
                        PathFrom.Normal, PathTo.Normal)
            }

            override fun onDetailClick(uid: Int) {
                val ctx = context
                if (ctx != null) {
                    DorvoTorStatReport(44, null).apply {
                        gameName = mGameName
                        // The uid is reported as unsigned, so -2 becomes 4294967294.
                        roomUid = uid.toLong() and 0xffffffffL
                    }.report()
                    // If no GiftRouter service is registered nothing opens, though the stat has
                    // already been sent.
                    ServiceLocator.getService(GiftRouter::class.java)?.openActivityForResult(ctx, uid) {
                        it.putExtra("jump_form_source", 5)
                    }
                }
            }
        })
    }

    private fun showSendMsgDialog(uid: Int, content: String) {
        if (isDestory || isDetached || isRemoving || context == null) return
        // Any earlier dialog is dismissed before the field is overwritten, so it is not left
        // showing without a reference.
        mSendMsgDialog?.dismiss()
        mSendMsgDialog = InputDialog2(context, { s ->
            ChatUtil.sendSydaTecMsg(context, uid, content, s, SendMsgCallback(uid, this@LordanorListFragment))
            false
        }, AppUtils2.getString2(R.string.a8o),
                AppUtils2.getString2(R.string.a8n), AppUtils2.getString2(R.string.a8k), AppUtils2.getString2(R.string.a8l)).apply {
            setInputText(AppUtils2.getString2(R.string.a0z))
            setMaxLength(50)
        }
        mSendMsgDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the arguments read as 0 or null.
        val args = arguments
        if (args != null) {
            mGameId = args.getInt(KEY_GAME_ID)
            mGameName = args.getString(KEY_GAME_NAME)
            mGameRank = args.getInt(KEY_GAME_RANK)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here, after onCreate has already read mGameId.
        mSydaTecSearchPresenter = SydaTecSearchPresenter(this, mGameId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.jo, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun refreshNewAttr() {
        mSydaTecSearchPresenter?.loadNewAttr(null, 0)
    }

    fun selectConfig(selectedMap: HashMap<Int, String>, sex: Int) {
        // The tag list starts from the sex value: 0, 1 and any other number each pick a different
        // constant.
        var tagList: String = when (sex) {
            0 -> {
                LordanorSquareActivity.SEX_ATTR_TAG_TITLE
            }
            1 -> {
                LordanorSquareActivity.TAG_SEX_MAN
            }
            else -> {
                LordanorSquareActivity.TAG_SEX_WOMAN
            }
        }
        val selectedAttr = selectedMap.values
        // Appends each selected value after a comma in the map's iteration order, so sex 1 with
        // values A and B gives the TAG_SEX_MAN value followed by ,A,B.
        selectedAttr.forEach { value ->
            tagList = "$tagList,$value"
        }
        DorvoTorStatReport(45, null).apply {
            gameName = mGameName
            infoList = tagList
        }.report()
        // The presenter gets the raw map and sex; only the stat report uses the joined string.
        mSydaTecSearchPresenter?.loadNewAttr(selectedMap, sex)
    }

    /**
     * 回调函数
     */
    override fun onGetPartner(list: ArrayList<PartnerInfo>?, isEnd: Boolean, isRefresh: Boolean) {
        // A null or empty list shows the empty text.
        if (list == null || list.isEmpty()) {
            requireView().findViewById<TextView>(HuanjuR.id.mLordaNorEmptyText)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(HuanjuR.id.mLordaNorEmptyText)?.visibility = View.GONE
        }
        if (isEnd) {
            // The end toast appears only when load-more, not a refresh, reaches the end of a
            // non-empty list.
            if (!isRefresh && list != null && list.size > 0) {
                HelloToast.showResToastDelayedDefault(R.string.a8r, 0, 0L, 4)
            }
            // Load-more is turned off at the end and back on otherwise, so a later reply that is
            // not the end enables it again.
            requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout)?.setEnableLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout)?.setEnableLoadMore(true)
        }
        // Both spinners are finished because the reply may answer either a refresh or a load-more.
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout)?.finishLoadMore()
        // The adapter gets the list exactly as passed, null included, after the layout has been
        // updated.
        mLordanorAdapter?.setNewData(list)
    }

    override fun onLoadFail(errorCode: Int) {
        HelloToast.showResToastDelayedDefault(R.string.a8s, 0, 0L, 4)
        // false finishes both spinners as failed; the rows already shown are left as they were.
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout)?.finishRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.mLordaNorListLayout)?.finishLoadMore(false)
    }

    override fun onGetDetailConfig(config: DetailConfig?) {
    }

    override fun onGameDeleted() {
        HelloToast.showResToastDelayedDefault(R.string.a8p, 0, 0L, 4)
        // Closes the hosting activity after the toast, if the fragment is still attached to one.
        activity?.finish()
    }

    internal fun handleUidNotInRoom(uid: Int) {
        // Only the first row with this uid changes; when the adapter has no data nothing is
        // redrawn.
        val data = mLordanorAdapter?.data
        data?.let {
            for (item in data) {
                if (item.profile.uid == uid) {
                    // Zero makes later room clicks on this row return early in onChatClick.
                    item.profile.roomId = 0L
                    break
                }
            }
            // Rebinds every row, not just the one that changed.
            mLordanorAdapter?.notifyDataSetChanged()
        }
    }

    internal fun handleSendMsgSucc(uid: Int) {
        val data = mLordanorAdapter?.data
        data?.let {
            for (item in data) {
                if (item.profile.uid == uid) {
                    // Marks the row as already messaged.
                    item.selected = true
                    break
                }
            }
            mLordanorAdapter?.notifyDataSetChanged()
            // This call is inside let, so the presenter hears of the uid only when the adapter had
            // data.
            mSydaTecSearchPresenter?.addHasSendMsgUid(uid)
        }
    }

    val gameId: Int
        get() {
            val arguments = arguments
            // Prefers the arguments: with arguments present but no game id it returns 0, and only
            // when there are no arguments does it fall back to mGameId.
            return arguments?.getInt(KEY_GAME_ID, 0) ?: mGameId
        }

    companion object {
        const val TAG = "LordanorListFragment"
        const val KEY_GAME_ID = "game_id"
        const val KEY_GAME_NAME = "game_name"
        const val KEY_GAME_RANK = "game_rank"
    }
}
