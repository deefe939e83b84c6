package app.sdk.proto.avatar.request

import android.os.RemoteException
import app.avatar.AvatarResultAdapter
import app.logging.Logger
import app.login.YYGlobals

/**
 * Fire-and-forget avatar-frame queries by id through the avatar box service (AvatarInfoUtil's
 * fetchRemote/fetchBatchRemote). The reply is only logged: no caller takes the result.
 */
object AvatarQueries {
    private const val TAG = "AvatarQueries"

    @JvmStatic
    fun queryAvatar(avatarId: Int) {
        queryAvatars(intArrayOf(avatarId))
    }

    @JvmStatic
    fun queryAvatars(avatarIds: IntArray) {
        val service = YYGlobals.getAvatarBoxService()
        if (service == null) {
            Logger.e(TAG, "avatar box service is null")
            return
        }
        try {
            service.queryAvatarFrames(avatarIds, object : AvatarResultAdapter() {
                override fun onError(error: Int) {
                    Logger.e(TAG, "queryAvatarFrames error $error")
                }
            })
        } catch (e: RemoteException) {
            Logger.e(TAG, "queryAvatarFrames failed: $e")
        }
    }
}
