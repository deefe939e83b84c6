/*
 * Pages through the current user's fans with a proto request, looks up contact info for each
 * returned uid, and publishes the growing list through fansResult. It also sends a batch removal
 * of the selected uids. The cursor, isEnd and fansData persist across pull calls: a refresh resets
 * them first, and a load-more continues from them. A null or non-200 fan-list reply changes no
 * state and emits nothing.
 */
package com.yy.huanju.relationchain.follow.viewmodel

import app.callbacks.RennoRexUtils
import contact.ContactInfoProvider
import app.logging.Logger
import app.friend.fans.FansData
import app.friend.list.FriendRepository
import app.relation.fan.proto.BatchRemoveFanReq
import app.relation.fan.proto.BatchRemoveFanRes
import q.y.a.sparse.KeyedSparseArray
import app.proto.fans.GetFansUidReq
import app.proto.fans.GetFansUidRes
import com.yy.huanju.kotlinex.ensureSendCoroutine
import kotlinx.coroutines.launch
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator

class FansBatchManageViewModel : BaseViewModel() {

    /**
     * 是否已经到结尾了
     */
    var isEnd = false
        private set

    /**
     * 粉丝信息数据
     */
    val fansResult = SafeLiveData<FansData>()

    /**
     * 获取粉丝信息是否完成
     */
    val loadFinished = SafeLiveData<Boolean>()

    // 拉取位置
    private var cursor = 0

    /**
     * One instance is mutated across pages, and fansResult re-emits this same object each time.
     */
    private val fansData = FansData(arrayListOf(), KeyedSparseArray())

    // 选中的uid
    @JvmField
    val selectedUids = mutableListOf<Int>()

    @JvmField
    val selectedUidsState = SafeLiveData<List<Int>>()

    // 批量移除粉丝结果，成功/失败
    val removeResult = SafeLiveData<Boolean>()

    override fun init() {
    }

    /**
     * 拉取数据进行刷新
     * @param isRefresh true:重新刷新，false：加载更多
     */
    fun pull(isRefresh: Boolean) {
        if (isRefresh) {
            cursor = 0
            fansData.uid.clear()
            fansData.userInfoList.clear()
            selectedUids.clear()
            isEnd = false
        }
        // A refresh never returns here because isEnd was just reset; this is the only place
        // loadFinished is set.
        if (!isRefresh && isEnd) {
            // 如果是加载更多，并且已经到结尾了
            loadFinished.setValue(true)
            return
        }
        scope().launch {
            val req = GetFansUidReq(2, cursor).apply {
                reserved = 0x12
                uid = RennoRexUtils.getUid()
            }
            Logger.e(TAG, "req = $req")
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<GetFansUidRes>(req)
            Logger.e(TAG, "res = $res")
            if (res == null || res.resCode != 200) {
                return@launch
            }

            // 获取用户信息
            val uidList = res.uids
            val infoList = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(uidList)

            // 添加数据
            val count = res.count
            // A count of 0 marks the end; otherwise count becomes the next cursor, so a reply with
            // count 20 makes the next load-more send 20.
            isEnd = count == 0
            cursor = count
            fansData.uid.addAll(uidList)
            fansData.userInfoList.putAll(infoList)
            fansResult.setValue(fansData)
        }
    }

    /**
     * 批量取关粉丝
     */
    fun remove(isCheck: Boolean) {
        scope().launch {
            val req = BatchRemoveFanReq().apply {
                uid = RennoRexUtils.getUid()
                // toList sends a copy of the selection as it stands when the coroutine runs.
                setFollowUids(selectedUids.toList())
            }
            Logger.e(TAG, "req = $req")
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<BatchRemoveFanRes>(req)
            Logger.e(TAG, "res = $res")
            val isSuccess = res != null && res.resCode == 200
            // Blacklisting needs both isCheck and a successful removal; removeResult still reports
            // a failure as false.
            if (isCheck && isSuccess) {
                ServiceLocator.get(FriendRepository::class.java)?.addListToBlackList(selectedUids.toList())
            }
            removeResult.setValue(isSuccess)
        }
    }

    companion object {
        private const val TAG = "FansBatchManageViewModel"
    }
}
