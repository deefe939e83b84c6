/*
 * Holds the highlight items for a list screen and publishes them through listState. onHighlight
 * updates matching cards in place and republishes the list. reloadList resets the paging fields,
 * empties items and launches getHighlightMomentList in the view model's scope; setSortOrder stores
 * the new sortType before it reloads. releaseResources removes this object from
 * EventRegistry.observers.
 */
package app.highlight.list

import androidx.lifecycle.MutableLiveData
import q.y.a.eventcenter.EventRegistry
import app.lifecycle.viewmodel.BaseViewModel
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.highlightmoment.main.getHighlightMomentList
import com.yy.huanju.highlightmoment.main.itemdata.HighlightCardItemData
import com.yy.huanju.highlightmoment.model.HighlightInfo
import com.yy.huanju.widget.recyclerview.BaseItemData
import hello.highlight.`HighlightMoment$HIGHLIGHT_SORT_TYPE` as HIGHLIGHT_SORT_TYPE
import highlight.moment.list.HighlightMomentListInfo
import highlight.moment.listener.HighlightCallback
import kotlinx.coroutines.launch

class HighlightListViewModel : BaseViewModel(), HighlightCallback {

    var pageNumber = 0

    var hasMore = false

    var isLoading = false

    var nextPage = 0

    var owner: SimpleContactStruct? = null

    var sortType: HIGHLIGHT_SORT_TYPE = HIGHLIGHT_SORT_TYPE.BY_TIME

    val items = mutableListOf<BaseItemData>()

    val listState = MutableLiveData<HighlightMomentListInfo>()

    val countState = MutableLiveData<Int>()

    override fun init() {
    }

    override fun onHighlight(highlightInfo: HighlightInfo) {
        // Each HighlightCardItemData with the same highlightId gets the new info, and other item
        // types are skipped; the list is republished even if nothing matched.
        items.forEach {
            if (it is HighlightCardItemData && it.info.highlightInfo.highlightId == highlightInfo.highlightId) {
                it.info.highlightInfo = highlightInfo
            }
        }
        listState.value = HighlightMomentListInfo(items, isLoading, false)
    }

    override fun releaseResources() {
        EventRegistry.observers.remove(this)
    }

    fun reloadList(isBottom: Boolean) {
        // nextPage, isLoading and items are reset before the coroutine is launched, so the load
        // starts from nextPage 0 with an empty list; isBottom is passed through unchanged.
        nextPage = 0
        isLoading = false
        items.clear()
        scope.launch {
            getHighlightMomentList(isBottom)
        }
    }

    /**
     * Switches the sort order and loads the list again from the first page.
     */
    fun setSortOrder(order: HIGHLIGHT_SORT_TYPE) {
        // The new sortType is stored before the reload, so anything the launched load reads
        // already sees it.
        sortType = order
        reloadList(false)
    }
}
