/*
 * Pages through lottery coin purchase records, using the timestamp of the last received record as
 * the cursor. A refresh starts from 0 and replaces the accumulated items, while a load-more
 * appends to them. refreshState and loadMoreState report whether the repository returned a list,
 * hasMore whether that page was non-empty, and recordList republishes the shared recordItems list
 * after each request.
 */
package com.yy.huanju.dorviNia.currency

import androidx.lifecycle.viewModelScope
import app.apm.util.AppUtils2 as AppUtils
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.lottery.repository.DorviNiaRepository
import app.service.ServiceLocator
import com.yy.huanju.dorviNia.common.DorviNiaNoMoreTipsBean
import com.yy.huanju.dorviNia.currency.listitem.LotteryCoinRecordBean
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import kotlinx.coroutines.launch

class LotteryCoinRecordViewModel : BaseViewModel() {

    /**
     * Cursor kept in the repository's raw timestamp unit, not the divided value stored in the
     * beans.
     */
    private var lastTimestamp = 0L

    val refreshState = SafeLiveData<Boolean>()

    val loadMoreState = SafeLiveData<Boolean>()

    val recordList = SafeLiveData<List<BaseItemData>>()

    val hasMore = SafeLiveData<Boolean>()

    private val recordItems = mutableListOf<BaseItemData>()

    fun fetchCoinRecords(isRefresh: Boolean) {
        val fromTimeStamp = if (isRefresh) 0L else lastTimestamp
        viewModelScope.launch {
            val list = ServiceLocator.get(DorviNiaRepository::class.java)?.pullLotteryCoinPurchaseRecord(fromTimeStamp)
            // A null list leaves earlier items untouched; recordList is only re-published when
            // nothing has been loaded yet.
            if (list == null) {
                if (isRefresh) refreshState.value = false else loadMoreState.value = false
                if (recordItems.isEmpty()) {
                    recordList.value = recordItems
                }
                return@launch
            }
            if (isRefresh) {
                refreshState.value = true
                // Cleared only after a successful reply, so a failed refresh keeps the old
                // records.
                recordItems.clear()
            } else {
                loadMoreState.value = true
            }
            // Bean timestamps are divided by 1000, so a raw 5000 is shown as 5.
            recordItems.addAll(list.map {
                // The bean takes isAdd; opertype 0 is a consumption, so isAdd is its negation.
                LotteryCoinRecordBean(
                    it.param,
                    it.opertype != 0,
                    it.change,
                    it.timestamp / 1000L
                )
            })
            // Any non-empty page keeps paging open; only an empty page ends it. A page whose last
            // record has timestamp 5000 makes the next load-more request from 5000.
            if (list.isNotEmpty()) {
                hasMore.value = true
                lastTimestamp = list[list.size - 1].timestamp
            } else {
                hasMore.value = false
                // addNoMoreTip
                if (recordItems.isNotEmpty()) {
                    // The tip is added only below existing records, never into an empty list.
                    recordItems.add(DorviNiaNoMoreTipsBean(AppUtils.getString(R.string.apq)))
                }
            }
            // The same mutable list instance is published every time.
            recordList.value = recordItems
        }
    }

    override fun init() {}

}
