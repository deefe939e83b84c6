package interaction.viewmodel

import app.room.session.RoomSessionManager
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper

/** 互动 ViewModel */
class InteractionTitleViewModel {

    /**
     * 房主
     */
    private suspend fun getRoomOwnerUserInfo() {
        val roomType = RoomSessionManager.getInstance().currentRoomType
        // Returns without posting a title when no user info is found for the current room type.
        val result = MicUserInfoCacheHelper.getUserInfoSuspend(roomType) ?: return

        val copiedUrl = result.headiconUrl
        postTitle(ownerAvatarUrl, copiedUrl)
    }

}
