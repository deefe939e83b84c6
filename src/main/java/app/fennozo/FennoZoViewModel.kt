/*
 * Loads the next feed page in viewModelScope and emits a slide event only when previously unseen
 * rooms were added.
 */
package app.fennozo

import androidx.lifecycle.viewModelScope
import com.yy.huanju.component.feed.RoomFeedService
import kotlinx.coroutines.launch

fun FennoZoViewModel.loadMore() {
    viewModelScope.launch {
        val dataCanRefresh = RoomFeedService.loadMore()
        if (dataCanRefresh) {
            emit(slideEvents, Unit)
        }
    }
}
