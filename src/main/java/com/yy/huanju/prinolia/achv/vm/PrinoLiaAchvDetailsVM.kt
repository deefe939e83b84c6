/*
 * Loads one user's gift achievement details for a tab, then the gift info for those entries, and
 * publishes counts and lists through LiveData. uid and tabPosition must be set before
 * getGiftAchvList is called. A non-empty result goes into detailList and then starts getGiftList,
 * which builds one request from every giftId and pairs each detail with its info into
 * userGiftInfoList.
 */
package com.yy.huanju.prinolia.achv.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import q.y.a.v2.prinolia.data.UserGiftAchvDetailData
import q.y.a.v2.prinolia.data.UserGiftAchvDetailInfoData
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.main.sdk.service.proto.GetGiftInfosByIdsReq as GiftInfoRequest
import app.main.sdk.service.proto.GetGiftInfosByIdsAck as GiftInfoResponse
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.ipc.client.ProtoSourceHelper

class PrinoLiaAchvDetailsVM : BaseViewModel() {

    var uid = 0

    var tabPosition = 0

    val lightedCount: LiveData<Int> = MutableLiveData<Int>()
    val giftCount: LiveData<Int> = MutableLiveData<Int>()
    val detailList: LiveData<List<UserGiftAchvDetailData>> = MutableLiveData<List<UserGiftAchvDetailData>>()

    val userGiftInfoList: LiveData<List<UserGiftAchvDetailInfoData>> = MutableLiveData<List<UserGiftAchvDetailInfoData>>()

    fun getGiftAchvList() {
        scope.launch {
            val res = fetchGiftDetail(uid, tabPosition)
            setLiveDataValue(giftCount, res?.giftCount)
            setLiveDataValue(lightedCount, res?.lightedCount)

            val list = ArrayList<UserGiftAchvDetailData>()
            res?.userAchvDetailList?.let {
                // An empty detail list ends the coroutine here, so detailList and userGiftInfoList
                // keep their earlier values and getGiftList is not started; a null result or null
                // list also skips this block.
                if (it.size == 0) return@launch
                for (detail in it) {
                    list.add(UserGiftAchvDetailData(detail))
                }
                // getGiftList is started only after detailList is set, because it takes its gift
                // ids from detailList.value.
                setLiveValue(detailList, list)
                getGiftList()
            }
        }
    }

    private fun getGiftList() {
        scope.launch {
            val req = GiftInfoRequest()
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId()
            val giftIds = ArrayList<Int>()
            detailList.value?.let {
                for (detail in it) {
                    giftIds.add(detail.detailInfo.giftId)
                }
                req.giftIds = giftIds
            }
            val info = ProtoSourceHelper.getInstance().ensureSendCoroutine<GiftInfoResponse>(req)
            val ll = ArrayList<UserGiftAchvDetailInfoData>()
            detailList.value?.forEach {
                // A null response or an unmatched giftId yields null info, but the entry is still
                // added, so userGiftInfoList has one item per detail, in the same order.
                val giftInfo = info?.gifts?.get(it.detailInfo.giftId)
                ll.add(UserGiftAchvDetailInfoData(it, giftInfo))
            }
            setLiveValue(userGiftInfoList, ll)
        }
    }

}
