/*
 * Holds the like state of one video post as LiveData and sends it out to ProgressListener
 * subscribers and to the Flutter moment bridge. handleMomentLikedInfo reads a map holding
 * serialized protobuf bytes under "comment_liked_num_res". It accepts only resCode 200 and looks
 * up the entry for the current postId. A further group of fields tracks the bar's hide timer and
 * pending sends, and onCleared removes the hide task from the main handler.
 */
package app.video.bottombar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge.FlutterRouter
import app.core.MainThreadHandler
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.livedata.BaseViewModel
import app.logging.Logger
import moment.listener.ProgressListener
import sg.bigo.flutterservice.protos.`MomentModule$GetPostCommentLikedNumResData` as GetPostCommentLikedNumResData
import sg.bigo.flutterservice.protos.`MomentModule$PostCommentLikedNumInfo` as PostCommentLikedNumInfo

class VideoBottomBarViewModel : BaseViewModel(){
    var postId: Long = 0
    var requestSeq = 0
    /**
     * These are exposed as read-only LiveData types; new values are set through emit.
     */
    val isLiked: LiveData<Boolean> = MutableLiveData<Boolean>()
    val likedNum: LiveData<Int> = MutableLiveData<Int>()
    val likedText: LiveData<String> = MutableLiveData<String>()
    val countText: LiveData<String> = MutableLiveData<String>()

    internal fun sendLikeStatusEvent() {
        // Before anything is emitted, the current values default to 0 likes and not liked.
        EventCenter.publish(ProgressListener::class.java).onPlaybackChanged(
            postId,
            likedNum.value ?: 0,
            isLiked.value ?: false
        )
    }

    internal fun sendLikeStatusToBridge() {
        FlutterRouter.momentBridge
            .sendLikeAndCommentChange(postId, likedNum.value ?: 0, isLiked.value ?: false)
    }

    internal fun handleMomentLikedInfo(res: Any?) {
        // An empty map is only logged; the LiveData keep their previous values.
        val resMap = res as Map<*, *>
        if (resMap.isEmpty()) {
            Logger.e(
                TAG,
                String.format("handleMomentLikedInfo interrupt: no data return")
            )
            return
        }
        val byteArray = resMap["comment_liked_num_res"] as ByteArray
        val result: GetPostCommentLikedNumResData =
            GetPostCommentLikedNumResData.parseFrom(byteArray)
        if (result.resCode != 200) {
            Logger.e(
                TAG,
                String.format(
                    "pull moment liked info fail, resCode = %d",
                    result.resCode
                )
            )
            return
        }
        // A missing entry for postId reads as not liked with 0 likes, and only iLiked == 1 counts
        // as liked, so a value of 2 gives false.
        val info: PostCommentLikedNumInfo? = result.mapCommentLikedNumMap[postId]
        val iLiked: Boolean = info != null && info.iLiked == 1
        val likeNum: Int = info?.likedNum ?: 0

        // isLiked is emitted before likedNum, so an observer of isLiked may briefly see the old
        // count.
        isLiked.emit(iLiked)
        likedNum.emit(likeNum)
    }

    /*----------should be hidden 模式---------*/
    var isTouching = false
    /**
     * This runnable goes on the main handler, so it has to be removed in onCleared or it could run
     * after the view model is gone.
     */
    var shouldBeHiddenTask: Runnable? = null
    // index of the guidance text shown last (GuidanceTicker cycles VideoUtilsKt.guidanceTexts into likedText)
    @JvmField var guidanceTextIndex = 0
    var mPendingCount = 0
    var isSending = false
    var isCommentLiked = false

    override fun onCleared() {
        super.onCleared()
        shouldBeHiddenTask?.let {
            MainThreadHandler.MainHandler.removeCallbacks(it)
            shouldBeHiddenTask = null
        }

    }

    // set once the post and owner ids are copied in (VideoBottomBarViewComponent.onCreate)
    var isLoading = false

    companion object {
        private const val TAG = "VideoBottomBarViewModel"
    }
}
