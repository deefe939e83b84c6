package com.yy.huanju.video.viewmodel

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge.FlutterRouter
import app.core.MainThreadHandler
import app.livedata.BaseViewModel
import app.logging.Logger
import app.service.ServiceLocator
import app.video.bottombar.VideoGuidanceTicker
import com.yy.huanju.video.view.VideoCommentItemType
import contact.ContactInfoProvider
import com.yy.huanju.contacts.SimpleContactStruct
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import q.y.a.sparse.KeyedSparseArray
import q.y.a.x5.model.CommentItemData
import q.y.a.x5.model.MoreFunctionShowParams
import sg.bigo.flutterservice.protos.`MomentModule$CommentDetailInfo` as CommentDetailInfo
import sg.bigo.flutterservice.protos.`MomentModule$MomentAddCommentResData` as MomentAddCommentResData
import sg.bigo.flutterservice.protos.`MomentModule$MomentCommentResData` as MomentCommentResData
import sg.bigo.flutterservice.protos.`MomentModule$MomentDeleteCommentResData` as MomentDeleteCommentResData

/**
 * Comments of one video moment: the list shown by VideoCommentFragment/VideoCommentAdapter, the input field state
 * shared with VideoCommentInputFieldFragment and the more-function popup. Comments go through the moment bridge,
 * as the like counts of VideoBottomBarViewModel do.
 */
class VideoCommentViewModel : BaseViewModel() {
    @JvmField var momentOwnerUid = 0
    var momentId = 0L
    @JvmField var moreTargetPosition = -1
    @JvmField var replyPosition = -1
    @JvmField val commentItems: MutableList<CommentItemData> = ArrayList()
    val comments: List<CommentItemData> get() = commentItems
    fun getCommentItems(): List<CommentItemData> = commentItems
    fun getCommentList(): List<CommentItemData> = commentItems
    val commentListLd: LiveData<List<CommentItemData>> = MutableLiveData()
    val selectedIndex: Int get() = moreTargetPosition

    val toastMessage: LiveData<String> = MutableLiveData()
    val loadStatus: LiveData<LoadCommentStatus> = MutableLiveData()
    val loading: LiveData<Boolean> = MutableLiveData()
    val enableLoadMore: LiveData<Boolean> = MutableLiveData()
    val enableRefresh: LiveData<Boolean> = MutableLiveData()

    @JvmField val hintLd: MutableLiveData<String> = MutableLiveData()
    val hintText: LiveData<String> get() = hintLd
    val inputText: LiveData<CharSequence?> = MutableLiveData()
    val editText: LiveData<CharSequence?> get() = inputText
    val hintVisible: LiveData<Boolean> = MutableLiveData(true)
    val inputFieldStatus: LiveData<InputFieldStatus> = MutableLiveData()
    var lastEditable: Editable? = null

    @JvmField val moreFunctionLd: MutableLiveData<MoreFunctionShowParams?> = MutableLiveData()
    val moreFunctionParams: LiveData<MoreFunctionShowParams?> get() = moreFunctionLd

    // the guidance hint cycles (VideoGuidanceTicker) while the hint shows
    @JvmField var guidanceTextIndex = 0
    @JvmField val guidanceText: MutableLiveData<String> = hintLd
    @JvmField var guidanceTask: Runnable? = null
    var hideHintTask: Runnable? = null

    private var loadingMore = false
    private var sending = false

    fun initData(ownerUid: Int, momentId: Long) {
        this.momentOwnerUid = ownerUid
        this.momentId = momentId
    }

    /** First page: the list starts again from the newest comment. */
    fun loadComments() {
        setLiveValue(loading, true)
        pullComments(0L, true)
    }

    /** Next page after the last comment shown. */
    fun refreshComments(autoRefresh: Boolean) {
        if (loadingMore) return
        val last = commentItems.lastOrNull { it.itemType == VideoCommentItemType.ITEM }
        pullComments(last?.commentId ?: 0L, !autoRefresh && last == null)
    }

    private fun pullComments(lastCommentId: Long, first: Boolean) {
        val bridge = FlutterRouter.momentBridge ?: run {
            setLiveValue(loading, false)
            if (first) setLiveValue(loadStatus, LoadCommentStatus.LOAD_FAIL)
            return
        }
        loadingMore = true
        val args = LinkedHashMap<String, Any>()
        args["moment_id"] = momentId
        args["post_owner"] = momentOwnerUid
        args["last_comment_id"] = lastCommentId
        args["count"] = PAGE_SIZE
        bridge.postBridgeCall("fetchMomentComments", args, object : MethodChannel.Result {
            override fun success(result: Any?) {
                val bytes = (result as? Map<*, *>)?.get("moment_comment_res") as? ByteArray
                val res = bytes?.let { MomentCommentResData.parseFrom(it) }
                if (res == null || res.resCode != 200) {
                    Logger.e(TAG, "pullCommentData fail, resCode = ${res?.resCode}")
                    onPullFailed(first)
                    return
                }
                onCommentsPulled(res.commentsList, first)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Logger.e(TAG, "pullCommentData error: $errorCode $errorMessage")
                onPullFailed(first)
            }

            override fun notImplemented() {
                onPullFailed(first)
            }
        })
    }

    private fun onPullFailed(first: Boolean) {
        loadingMore = false
        setLiveValue(loading, false)
        setLiveValue(enableLoadMore, false)
        if (first) setLiveValue(loadStatus, LoadCommentStatus.LOAD_FAIL)
    }

    private fun onCommentsPulled(list: List<CommentDetailInfo>, first: Boolean) {
        scope.launch {
            val uids = ArrayList<Int>()
            list.forEach { uids.add(it.senderUid); if (it.priorUid != 0) uids.add(it.priorUid) }
            val infos = ServiceLocator.get(ContactInfoProvider::class.java)?.let { provider ->
                runCatching { provider.getContactInfos(uids.distinct()) }.getOrNull()
            }
            if (first) commentItems.clear()
            list.forEach { commentItems.add(toItem(it, infos)) }
            loadingMore = false
            setLiveValue(loading, false)
            setLiveValue(loadStatus, if (comments.isEmpty()) LoadCommentStatus.NO_COMMENT else LoadCommentStatus.HAVE_COMMENT)
            setLiveValue(enableRefresh, list.size >= PAGE_SIZE)
            setLiveValue(enableLoadMore, true)
            setLiveValue(commentListLd, comments)
        }
    }

    private fun toItem(info: CommentDetailInfo, infos: KeyedSparseArray<SimpleContactStruct>?): CommentItemData {
        val sender = infos?.get(info.senderUid)
        val prior = if (info.priorCommentId != 0L) infos?.get(info.priorUid) else null
        return CommentItemData(
            VideoCommentItemType.ITEM, info.postOwner, info.postId, info.commentId, info.priorCommentId, info.priorUid,
            info.senderUid, sender?.headiconUrl ?: "", sender?.nickname ?: "", sender?.gender ?: 0, info.status,
            info.createAt, info.content, prior?.nickname ?: (if (info.priorCommentId != 0L) "" else null), null, null, 0
        )
    }

    fun sendComment() {
        val content = lastEditable?.toString()?.trim().orEmpty()
        if (content.isEmpty() || sending) return
        val bridge = FlutterRouter.momentBridge ?: return
        val prior = commentItems.getOrNull(replyPosition)
        sending = true
        val args = LinkedHashMap<String, Any>()
        args["moment_id"] = momentId
        args["post_owner"] = momentOwnerUid
        args["content"] = content
        args["prior_comment_id"] = prior?.commentId ?: 0L
        args["prior_uid"] = prior?.senderUid ?: 0
        bridge.postBridgeCall("addMomentComment", args, object : MethodChannel.Result {
            override fun success(result: Any?) {
                sending = false
                val bytes = (result as? Map<*, *>)?.get("add_comment_res") as? ByteArray
                val res = bytes?.let { MomentAddCommentResData.parseFrom(it) }
                if (res == null || res.resCode != 200) {
                    Logger.e(TAG, "addComment fail, resCode = ${res?.resCode}")
                    return
                }
                // the draft and the reply target are spent; the list is pulled again from the top
                lastEditable = null
                replyPosition = -1
                setLiveValue(inputText, null)
                setInputFieldStatus(InputFieldStatus.DISMISS)
                loadComments()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                sending = false
                Logger.e(TAG, "addComment error: $errorCode $errorMessage")
            }

            override fun notImplemented() {
                sending = false
            }
        })
    }

    /** After a passed human check the held comment goes out. */
    fun onVerifySuccess() {
        sendComment()
    }

    fun deleteComment() {
        val target = commentItems.getOrNull(moreTargetPosition) ?: return
        val bridge = FlutterRouter.momentBridge ?: return
        val args = LinkedHashMap<String, Any>()
        args["moment_id"] = momentId
        args["comment_id"] = target.commentId
        bridge.postBridgeCall("deleteMomentComment", args, object : MethodChannel.Result {
            override fun success(result: Any?) {
                val bytes = (result as? Map<*, *>)?.get("delete_comment_res") as? ByteArray
                val res = bytes?.let { MomentDeleteCommentResData.parseFrom(it) }
                if (res == null || res.resCode != 200) {
                    Logger.e(TAG, "deleteComment fail, resCode = ${res?.resCode}")
                    return
                }
                commentItems.remove(target)
                setLiveValue(loadStatus, if (comments.isEmpty()) LoadCommentStatus.NO_COMMENT else LoadCommentStatus.HAVE_COMMENT)
                setLiveValue(commentListLd, comments)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Logger.e(TAG, "deleteComment error: $errorCode $errorMessage")
            }

            override fun notImplemented() {
            }
        })
    }

    fun dismissMoreFunctionDialog() {
        setLiveValue(moreFunctionLd, null)
    }

    /** The input dialog opens with the kept draft. */
    fun prepareInputField() {
        setLiveValue(inputText, lastEditable)
    }

    fun setInputFieldStatus(status: InputFieldStatus) {
        setLiveValue(inputFieldStatus, status)
    }

    fun setInputStatus(status: InputFieldStatus) = setInputFieldStatus(status)

    /** Starts cycling the guidance hint every 10 s while the hint shows. */
    fun showHintDelayed() {
        if (hideHintTask != null) return
        val task = VideoGuidanceTicker(this)
        hideHintTask = task
        guidanceTask = task
        MainThreadHandler.MainHandler.postDelayed(task, 10000L)
    }

    override fun onCleared() {
        super.onCleared()
        hideHintTask?.let { MainThreadHandler.MainHandler.removeCallbacks(it) }
        hideHintTask = null
    }

    companion object {
        private const val TAG = "VideoCommentViewModel"
        private const val PAGE_SIZE = 20
    }
}
