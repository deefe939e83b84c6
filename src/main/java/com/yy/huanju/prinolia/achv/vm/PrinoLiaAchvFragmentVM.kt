/*
 * Pages through a user's gift achievements, adds each page to achvList and republishes the whole
 * list after every fetch. A non-refresh call continues from lastSortKey, the sortKey of the last
 * item held. A refresh sends 0, resets finishedLiveData to false and clears the list before the
 * new page is added.
 */
package com.yy.huanju.prinolia.achv.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import q.y.a.v2.prinolia.data.GiftAchvListData
import app.logging.Logger
import kotlinx.coroutines.launch
import app.lifecycle.viewmodel.BaseViewModel

class PrinoLiaAchvFragmentVM : BaseViewModel() {

    var pageIndex = 0
    var pageSize = 0

    private var lastSortKey = 0L

    var hasMore = true

    private var achvList = mutableListOf<GiftAchvListData>()
    val achvListLiveData: LiveData<List<GiftAchvListData>> = MutableLiveData<List<GiftAchvListData>>()
    val finishedLiveData: LiveData<Boolean> = MutableLiveData<Boolean>()

    fun getGiftAchvList(isRefresh: Boolean) {
        scope.launch {
            // A refresh always starts again from the first page
            var res = fetchGiftAchv(pageIndex, pageSize, if (isRefresh) 0L else lastSortKey)

            if (isRefresh) {
                setLiveValue(finishedLiveData, false)
                achvList.clear()
                Logger.e(TAG, "getGiftAchvList isRefresh")
            }

            Logger.e(TAG, "getGiftAchvList res code: ${res?.rescode}, res size: ${res?.userAchvListList?.size}")
            val list = ArrayList<GiftAchvListData>()
            res?.userAchvListList?.forEach() {
                list.add(GiftAchvListData(it))
            }
            achvList.addAll(list)
            // A null result counts as not finished.
            setLiveValue(finishedLiveData, res?.finished ?: false)

            // For example, if the last held item has sortKey 120, the next non-refresh call sends
            // 120; an empty list sets the key to 0, the same value a refresh sends.
            lastSortKey = if (achvList.size >= 1) {
                achvList[achvList.lastIndex].info.sortKey
            } else {
                0
            }

            setLiveValue(achvListLiveData, achvList)
        }
    }

    override fun init() {
    }

    companion object {
        private const val TAG = "PrinoLiaAchvFragmentVM"
    }

}
