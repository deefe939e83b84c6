/*
 * Looks up user info for the current room type in the model's scope and emits its head icon URL to
 * title.
 */
package interaction.viewmodel

import app.room.session.RoomSessionManager
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import kotlinx.coroutines.launch

/** Runs the room owner lookup in the model's scope; InteractionTitleViewModel.getRoomOwnerUserInfo calls it. */
fun launchRoomOwnerInfo(model: InteractionTitleViewModel) {
    model.scope.launch { model.fetchRoomOwnerUserInfo() }
}

    /**
     * 房主
     */
    private suspend fun InteractionTitleViewModel.fetchRoomOwnerUserInfo() {
        val roomType = RoomSessionManager.getInstance().currentRoomType
        // A null result ends the call, so nothing is emitted.
        val result = MicUserInfoCacheHelper.getUserInfoSuspend(roomType) ?: return

        val copiedUrl = result.headiconUrl
        emit(title, copiedUrl)
    }
