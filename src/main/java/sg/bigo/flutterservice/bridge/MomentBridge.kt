/*
 * Connects the native moment screens with the Flutter side in both directions. The send* methods
 * push events or requests through postBridgeCall or the dispatcher, and the listen* methods
 * subscribe to dispatcher broadcasts and hand back a cancellable handle. The overridden handlers
 * answer calls coming from Flutter through a MethodResult, some at once, some later from a
 * callback, and some never. The image flow shares the mutable sessionId: selectFromAlbum,
 * takePhoto and uploadImage each overwrite it from their incoming proto, and reportUploadImageStat
 * stamps each stat event with whatever value the field holds when it runs. uploadImage decodes and
 * re-encodes files on the io scheduler, collects one request per usable file, and then answers
 * Flutter from the album service callback on the main thread.
 */
package sg.bigo.flutterservice.bridge

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Movie
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import app.AppUtils
import app.apm.util.AppUtils2
import app.ImageUtils
import app.bridge.handler.GeeTestResultHandler
import app.bridge.handler.ImageUploadReq
import app.bridge.handler.InvokeCallbackAction
import app.bridge.handler.InvokeCallbackRunner
import app.bridge.handler.LikeResultTask
import app.bridge.handler.PendingReleaseHolder as MomentUploadPermissionCallback
import app.bridge.handler.PostPictureInfo
import app.bridge.handler.TakePhotoEmitter
import app.channel.KyivBridge
import app.login.dispatch.ProtoHelper
import app.contactinfo.album.ContactAlbumService
import app.fans.EmptyFansResult
import app.flutter.FlutterResultLog
import app.soldezo.HMVerifyLauncher
import app.core.AppState
import app.livestats.StatisManager
import app.log.Log2
import app.logging.Logger
import app.logging.CoroutineTaskRunner
import app.main.guide.scrolltop.ScrollToTopGuide
import app.main.guide.scrolltop.ScrollToTopGuideEvent
import app.main.guide.scrolltop.ScrollToTopIconEvent
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.download2.PhotoPickerUtils as PhotoUtils
import app.pref.Preferences
import app.fans.FollowCache
import app.settings.SettingsProvider
import app.apm.util.AppUtils2 as UiThreadUtils
import app.userinfo.aidl.GetUserExtraInfoListener
import app.device.PermissionChecker as PermissionUtils
import app.video.bottombar.VideoUtilsKt
import app.video.preload.player.BigoHlsPlayerManager
import app.video.stat.VideoSdkStatHelper
import solrilin.ServerConfigHelper
import bridge.module.ValueCallback2 as BroadcastCallback
import bridge.module.CallbackBridge as CallbackAdapter
import bridge.module.MethodCall2
import bridge.module.MethodResult
import bridge.module.Cancellable as Subscription
import bridge.module.SubscriptionHandle as SubscriptionImpl
import app.service.ServiceLocator
import com.draravik.commonView.imagepicker.ImageSelectorActivity
import com.draravik.contactinfo.preview.AlbumViewActivityNew
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.moment.message.MomentMsgManager
import com.yy.huanju.moment.widget.DialogMomentSayHi
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.permission.reportPermissionDialogClickStat
import app.callbacks.RennoRexUtils
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.video.data.VideoParams
import com.yy.sdk.module.fans.UserFollowStatus
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable
import org.greenrobot.eventbus.EventBus
import sg.bigo.live.community.mediashare.sdkvideoplayer.NervSdkVideoPlayerManager
import sg.bigo.flutterservice.protos.`MomentModule$MomentImgPreviewData` as MomentImgPreviewData
import sg.bigo.flutterservice.protos.`MomentModule$PostPicture` as PostPicture
import sg.bigo.flutterservice.protos.`MomentModule$PostVideoInfo` as PostVideoInfo
import sg.bigo.flutterservice.protos.`MomentModule$SelectImageOption` as SelectImageOption
import sg.bigo.flutterservice.protos.`MomentModule$SelectImageResult` as SelectImageResult
import sg.bigo.flutterservice.protos.`MomentModule$UploadImageResult` as UploadImageResult
import sg.bigo.flutterservice.protos.`MomentModule$WillUploadImage` as WillUploadImage

/**
 * Implements the handlers declared by MomentBridgeDelegate and adds outgoing calls; its four
 * fields carry state between a Flutter call and the asynchronous work it starts.
 */
class MomentBridge : MomentBridgeDelegate() {
    /**
     * Target file for the camera. takePhoto's main-thread subscriber reads it after the emitter
     * built from this bridge fires, and passes it on even when it is null.
     */
    @JvmField var photoFile: File? = null
    /**
     * Holds only the subscription from the most recent takePhoto call; each call replaces it.
     */
    var takePhotoDisposable: Disposable? = null
    /**
     * Holds only the subscription from the most recent uploadImage call; each call replaces it.
     */
    var uploadDisposable: Disposable? = null
    /**
     * Starts empty, so stat reports sent before any image call carry an empty session_id.
     */
    @JvmField var sessionId: String = ""

    /**
     * Sends the flag to Flutter under "is_moment_tab_appear". The success value is ignored, and
     * errors or a missing implementation are only logged.
     */
    fun sendMomentTabAppear(isAppear: Boolean) {
        val map = LinkedHashMap<String, Any>()
        map["is_moment_tab_appear"] = isAppear
        postBridgeCall("momentTabAppear", map, object : MethodChannel.Result {
            override fun success(result: Any?) {
                result.toString()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                FlutterResultLog.onError(errorCode, errorMessage, errorDetails)
            }

            override fun notImplemented() {
                FlutterResultLog.onNotImplemented()
            }
        })
    }

    /**
     * Unlike the postBridgeCall senders, this pushes through the dispatcher without waiting for an
     * answer. The boolean travels as an int: momentId 42, likeCount 3, like true gives {postId=42,
     * likeCount=3, like=1}.
     */
    fun sendLikeAndCommentChange(momentId: Long, likeCount: Int, like: Boolean) {
        val map = LinkedHashMap<String, Any>()
        map["postId"] = momentId
        map["likeCount"] = likeCount
        map["like"] = if (like) 1 else 0
        // Copies the entries into a read-only map before dispatching, so the builder map is not
        // shared with receivers.
        val data = map.toMap()
        "notifyFlutterMomentLikeAndCommentChange $data"
        val uri = StringBuilder().append("flutter://bridge/").append("moment").append('/').append("momentCard")
            .toString()
        KyivBridge.dispatcher.dispatch(uri, data)
    }

    /**
     * The broadcast payload is ignored, and the callback runs on every publish broadcast until the
     * returned handle is cancelled.
     */
    fun listenMomentPublish(callback: () -> Unit): Subscription {
        val publishCallback = object : BroadcastCallback {
            override fun accept(data: Any?) {
                callback()
            }
        }
        val listener = KyivBridge.dispatcher.listenBroadcast(
            "flutter://bridge/moment/publish",
            CallbackAdapter(publishCallback)
        )
        return SubscriptionImpl(listener)
    }

    /** Passes on whether the follow tab shows its red star (broadcast payload true/false). */
    fun listenFollowTabRedStar(callback: (Boolean) -> Unit): Subscription {
        val redStarCallback = object : BroadcastCallback {
            override fun accept(data: Any?) {
                // Uses strict equality, so only a Boolean true gives true; null, the string "true"
                // or any other value give false.
                callback(data == true)
            }
        }
        val listener = KyivBridge.dispatcher.listenBroadcast(
            "flutter://bridge/moment/followTabRedStar",
            CallbackAdapter(redStarCallback)
        )
        return SubscriptionImpl(listener)
    }

    /**
     * Sends the sub-tab index under "sub_tab_index". The reply is ignored, and failures are only
     * logged.
     */
    fun sendSelectTabIndex(subTabIndex: Int) {
        val map = LinkedHashMap<String, Any>()
        map["sub_tab_index"] = subTabIndex
        postBridgeCall("selectTabIndex", map, object : MethodChannel.Result {
            override fun success(result: Any?) {
                result.toString()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                FlutterResultLog.onError(errorCode, errorMessage, errorDetails)
            }

            override fun notImplemented() {
                FlutterResultLog.onNotImplemented()
            }
        })
    }

    /**
     * Expects "isShowScrollUpIcon" to be present and Boolean; otherwise the non-null cast throws
     * before the event is posted. Answers with an empty map once the event is on the bus.
     */
    override fun showScrollUpIcon(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val isShowScrollUpIcon = call.getValue("isShowScrollUpIcon") as Boolean
        EventBus.getDefault().post(ScrollToTopIconEvent(isShowScrollUpIcon))
        result.sendSuccess(LinkedHashMap<String, String>())
    }

    /**
     * Answers true while the moment preference is not yet set, and false after it is.
     */
    override fun checkMomentPref(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        result.sendSuccess(!SharePrefManager.isMomentPrefSet())
    }

    /**
     * The reply is the fixed report-reason page address after ServerConfigHelper.resolveUrl has
     * processed it.
     */
    override fun getReportReasonUrl(call: MethodCall2<*>, result: MethodResult<String>) {
        result.sendSuccess(ServerConfigHelper.resolveUrl("https://h5-static.example/live/hello/app-35811/index.html#/reason?"))
    }

    /**
     * Every requested uid starts as "0", and each returned status in the accepted set flips its
     * uid to "1". A uid that appears only in the server list is still added. Example: uids [5,7]
     * with statuses (5,30) and (9,2) gives {5="1", 7="0", 9="1"}.
     */
    override fun getFollowInfos(call: MethodCall2<*>, result: MethodResult<Map<Int, String>>) {
        val uids = call.getValue("uid") as List<Int>?
        val followStatus = HashMap<Int, String>()
        // A null "uid" argument becomes a null array passed on to fetchMyFollowStatus. The answer
        // arrives later through the wrapped result callback.
        ProtoHelper.fetchMyFollowStatus(uids?.toIntArray(), CoroutineTaskRunner(object : EmptyFansResult() {
            override fun onOpFailed(code: Int) {
                // On failure the numeric code is sent as a string error code, with no message or
                // details.
                result.sendError(code.toString(), null, null)
            }

            override fun onFollowStatusResult(code: Int, followStatusList: List<UserFollowStatus>?) {
                "getFollowInfos() onGetMyFollowStatus uids = $uids, code = $code, followStatusList = $followStatusList"
                if (uids != null) {
                    for (uid in uids) {
                        followStatus[uid] = "0"
                    }
                }
                if (followStatusList != null && followStatusList.isNotEmpty()) {
                    for (status in followStatusList) {
                        // statuses 0, 2, 30 and 31 count as followed
                        if (status.status != 0 && status.status != 30 && status.status != 2
                            && status.status != 31
                        ) {
                            continue
                        }
                        followStatus[status.uid] = "1"
                    }
                }
                "getFollowInfos() onGetMyFollowStatus followStatus = $followStatus"
                result.sendSuccess(followStatus)
            }
        }))
    }

    /**
     * Answers synchronously from the local FollowCache without a server call. A null uid list
     * answers null, not an empty map.
     */
    override fun getRelationFlags(call: MethodCall2<*>, result: MethodResult<Map<Int, String>>) {
        val uids = call.getValue("uid") as List<Int>?
        val flags = HashMap<Int, String>()
        if (uids == null) {
            result.sendSuccess(null)
            return
        }
        for (uid in uids) {
            // Followed uids map to "1" and all others to "0"; a uid listed twice just writes the
            // same entry again.
            if (FollowCache.getInstance().isFollowed(uid)) {
                flags[uid] = "1"
                continue
            }
            flags[uid] = "0"
        }
        result.sendSuccess(flags)
    }

    override fun getRecommendSwitch(call: MethodCall2<*>, result: MethodResult<Map<String, Int>>) {
        // The boolean setting is sent as 1 or 0 under "data".
        val recommendSwitch = if (SettingsProvider.get(HelloAppConfigSettings::class.java).getRecommendSwitch()) 1 else 0
        result.sendSuccess(mapOf("data" to recommendSwitch))
    }

    /**
     * Builds a map from uid to string fields (uid, name, avatarUrl, sex). A null or empty reply
     * answers null, and an error answers with the code as a string.
     */
    override fun getUserInfos(call: MethodCall2<*>, result: MethodResult<Map<Int, Map<String, String>>>) {
        val uids = call.getValue("uid") as List<Int>?
        "getUserInfos() uid = $uids"
        ProtoHelper.fetchContactInfosByUids(uids?.toIntArray(), object : GetUserExtraInfoListener {
            override fun onContactInfosReceived(structs: Array<ContactInfoStruct>?) {
                "getUserInfos() onFetchSucceed : $structs"
                if (structs != null && structs.isNotEmpty()) {
                    val userInfos = HashMap<Int, Map<String, String>>()
                    for (struct in structs) {
                        val uid = struct.uid
                        val name: String = struct.name
                        val headIconUrl: String = struct.headIconUrl
                        // Gender 1 and 2 pass through unchanged, and any other value becomes 0.
                        // For example, gender 5 is sent as "0".
                        val sex = when (struct.gender) {
                            1 -> 1
                            2 -> 2
                            else -> 0
                        }
                        val info = HashMap<String, String>()
                        info["uid"] = uid.toString()
                        info["name"] = name
                        info["avatarUrl"] = headIconUrl
                        info["sex"] = sex.toString()
                        // If the reply holds the same uid twice, the later struct overwrites the
                        // earlier entry.
                        userInfos[uid] = info
                    }
                    result.sendSuccess(userInfos)
                } else {
                    result.sendSuccess(null)
                }
            }

            override fun onError(code: Int) {
                Logger.error("MomentBridge", "onFetchFailed() uids = $uids, error = $code")
                result.sendError(code.toString(), null, null)
            }

            override fun asBinder(): IBinder? {
                return null
            }
        })
    }

    /**
     * All five arguments are cast to non-null types, so a missing one throws. The result is handed
     * to the dialog, which answers later. When the current activity is not a BaseActivity, no
     * dialog appears and Flutter gets no answer.
     */
    override fun showSayHiDialog(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val uid = call.getValue("uid") as Int
        val avatar = call.getValue("avatar") as String
        val name = call.getValue("name") as String
        val isLocation = call.getValue("is_location") as String
        val secondTag = call.getValue("second_tag") as String
        val activity = AppUtils.getCurrentActivity()
        val currentActivity: FragmentActivity? = activity as? BaseActivity<*>
        if (currentActivity != null) {
            val dialog = DialogMomentSayHi()
            dialog.setData(avatar, uid, name, isLocation, secondTag)
            dialog.setTerraCallback(result)
            dialog.show(currentActivity.supportFragmentManager, "")
        }
    }

    /**
     * Missing postId or entranceType fall back to 0. The result is never answered.
     */
    override fun startVideoStat(call: MethodCall2<*>, result: MethodResult<Any>) {
        val postId = call.getValue("postId") as Long? ?: 0L
        val entranceType = call.getValue("entranceType") as Int? ?: 0
        VideoSdkStatHelper.markVideoStartClick(postId, entranceType, 0)
    }

    /**
     * Only updates an existing stat record; an unknown session id changes nothing. The result is
     * never answered.
     */
    override fun updateVideoStat(call: MethodCall2<*>, result: MethodResult<Any>) {
        val sessionId = call.getValue("sessionId") as Int? ?: 0
        val isFirst = call.getValue("isFirst") as Boolean? ?: false
        val stat = VideoSdkStatHelper.getPlayStat(sessionId)
        if (stat != null) {
            // Example: isFirst true stores 1; false or missing stores 2.
            stat.isFirstPlay = if (isFirst) 1 else 2
        }
        if (stat != null) {
            // 1: Nerv player, 2: the other player manager, 0: none of them
            var playerType = 0
            // The Nerv manager is checked first, so if both managers report the same id, the type
            // is 1.
            if (sessionId == NervSdkVideoPlayerManager.getInstance().getCurrentSessionId()) {
                playerType = 1
            } else if (sessionId == BigoHlsPlayerManager.InstanceHolder.instance.getPlayerId()) {
                playerType = 2
            }
            stat.playerType = playerType.toByte()
        }
    }

    /**
     * Opens the picture viewer with three index-aligned lists built from the proto's pictures.
     * Nothing happens when there is no current activity, and the result is never answered.
     */
    override fun momentImgPreview(call: MethodCall2<*>, result: MethodResult<Map<String, ByteArray>>) {
        val data = MomentImgPreviewData.parseFrom(call.getValue("data") as ByteArray)
        val currentIndex = data.currentIndex
        val pictureList: List<PostPicture>? = data.pictureList
        val uid = data.uid
        val postId = data.postId
        val postPos = data.postPos
        val source = data.source
        val helloId = data.helloId
        Logger.info("MomentBridge", "momentImgPreview currentIndex:$currentIndex, pictureList:${pictureList?.size ?: 0}")
        if (pictureList != null) {
            val activity = AppUtils.getCurrentActivity()
            if (activity != null) {
                // GIF entries show the "gif" extra and other entries show url. Example: mimeType
                // "image/gif" with gif G and url U puts G here and U in originUrls. A GIF without
                // that extra gets "".
                val imageUrls = ArrayList(pictureList.map { picture ->
                    if (picture.extraMapMap["mimeType"] == "image/gif") {
                        picture.extraMapMap["gif"] ?: ""
                    } else {
                        picture.url
                    }
                })
                val originUrls = ArrayList(pictureList.map { it.url })
                // Pictures without a mimeType extra are labelled "image/jpg".
                val mimeTypes = ArrayList(pictureList.map { it.extraMapMap["mimeType"] ?: "image/jpg" })
                AlbumViewActivityNew.goToPicturePreviewActivity(
                    activity, imageUrls, originUrls, mimeTypes, currentIndex, 2, uid, postId, postPos,
                    source, helloId
                )
            }
        }
    }

    /**
     * Answers {data=true} when the manager reports that no phone binding is needed.
     */
    override fun checkBindPhone(call: MethodCall2<*>, result: MethodResult<Map<String, Boolean>>) {
        val isPhoneBound = !BindPhoneInAppManager.Holder.instance.isNeedBindPhone()
        result.sendSuccess(mapOf("data" to isPhoneBound))
    }

    /**
     * Without a current activity it returns silently. The result is never answered in either case.
     */
    override fun playVideo(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val postVideoInfo = PostVideoInfo.parseFrom(call.getValue("data") as ByteArray)
        val activity = AppUtils.getCurrentActivity() ?: return
        VideoUtilsKt.startVideoActivity(
            activity,
            VideoParams(
                postVideoInfo.postId,
                postVideoInfo.ownerUid,
                postVideoInfo.videoName,
                postVideoInfo.coverUrl,
                postVideoInfo.videoUrl,
                postVideoInfo.width,
                postVideoInfo.height,
                postVideoInfo.isLongVideo,
                postVideoInfo.progress.toLong()
            )
        )
    }

    /**
     * msg_type 1 handles comments and 2 handles likes. Each clears its unread counter, stores the
     * latest timestamp as the read position in memory and in preferences, and notifies the update
     * listener if one is set. Any other type is only logged, and an empty map is sent in every
     * case.
     */
    override fun refreshCommentLikeMsgList(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val msgType = call.getValue("msg_type") as Int
        when (msgType) {
            1 -> {
                val msgCount = MomentMsgManager.newCommentLikedInfo
                msgCount.newCommentNum = 0
                // The read position is copied from lastCommentAt before being persisted, so memory
                // and preferences hold the same value.
                MomentMsgManager.lastCommentLikeId = msgCount.lastCommentAt
                Preferences.momentBean.newCommentTime.set(MomentMsgManager.lastCommentLikeId)
                val notifier = MomentMsgManager.momentUpdateListener
                if (notifier != null) {
                    notifier.callback.onUpdate()
                }
            }
            2 -> {
                val msgCount = MomentMsgManager.newCommentLikedInfo
                msgCount.newLikedNum = 0
                MomentMsgManager.lastLikeId = msgCount.lastLikedAt
                Preferences.momentBean.newLikeTime.set(MomentMsgManager.lastLikeId)
                val notifier = MomentMsgManager.momentUpdateListener
                if (notifier != null) {
                    notifier.callback.onUpdate()
                }
            }
            else -> Logger.info("MomentBridge", "refreshCommentLikeMsgList illegal msgType:$msgType")
        }
        result.sendSuccess(LinkedHashMap<String, String>())
    }

    /**
     * Stores the session id first so that every stat report from this call carries it. Flutter
     * gets an empty map at once, before the user picks anything. Chosen images are not returned
     * here; sendImageSelected is the outgoing path for a SelectImageResult.
     */
    override fun selectFromAlbum(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val selectImageOption = SelectImageOption.parseFrom(call.getValue("data") as ByteArray)
        val maxSelectCount = selectImageOption.maxSelectCount
        val popToRoot = selectImageOption.popToRoot
        sessionId = selectImageOption.sessionId
        Logger.info("MomentBridge", "selectFromAlbum() updateImageSessionId = $sessionId")
        val activity = AppUtils.getCurrentActivity()
        if (activity != null) {
            // With storage permission already held, the picker opens straight away under request
            // code 1 and tags its source extra.
            if (PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                reportUploadImageStat(2, 0)
                val intent = Intent(activity, ImageSelectorActivity::class.java)
                intent.putExtra("max_num", maxSelectCount)
                intent.putExtra("key_image_select_from_source", "source_moment")
                intent.putExtra("key_source_finish", popToRoot)
                activity.startActivityForResult(intent, 1)
            } else {
                // Otherwise a permission request is made. onGranted reports the grant and
                // refreshes download state, and onFinish reports a denial if there was one and
                // then opens the picker whether or not permission was granted.
                reportUploadImageStat(2, 1)
                val request = PermissionRequest(activity, 1005)
                request.callback = object : PermissionsManager.PermissionCallback {
                    override fun onGranted() {
                        PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK.reportPermissionDialogClickStat("0", "4", "15")
                        reportUploadImageStat(5, 1)
                        RennoRexUtils.refreshDownloadState(activity, activity.packageName)
                    }

                    override fun onFinish(granted: Boolean) {
                        if (!granted) {
                            PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK.reportPermissionDialogClickStat("1", "4", "15")
                        }
                        reportUploadImageStat(2, 2)
                        val intent = Intent(activity, ImageSelectorActivity::class.java)
                        intent.putExtra("max_num", maxSelectCount)
                        intent.putExtra("key_source_finish", popToRoot)
                        activity.startActivityForResult(intent, 1)
                    }
                }
                PermissionsManager.InstanceHolder.instance.request(activity, request)
            }
        }
        result.sendSuccess(LinkedHashMap<String, String>())
    }

    /**
     * The "data" value is only logged; the scene is always marked as sending a post. The dialog
     * opens only if there is a current activity, while the empty-map answer is sent regardless.
     */
    override fun showBindPhone(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val from = call.getValue("data") as Int
        Logger.info("MomentBridge", "showBindPhone() from = $from")
        val activity = AppUtils.getCurrentActivity()
        if (activity != null) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.MOMENT_SEND_POST)
            BindPhoneInAppManager.Holder.instance.showBindPhoneDialog(activity, null)
        }
        result.sendSuccess(LinkedHashMap<String, String>())
    }

    /**
     * The scene argument is only logged. GeeTestResultHandler wraps the result and is handed to
     * the verification flow, which is started on the top activity.
     */
    override fun showGeeTest(call: MethodCall2<*>, result: MethodResult<Map<String, ByteArray>>) {
        val scene = call.getValue("data") as String
        Logger.info("MomentBridge", "showGeeTest() scene = $scene")
        HMVerifyLauncher.startVerify(12, 3, AppState.getTopActivity(), "", GeeTestResultHandler(result))
    }

    /**
     * Posts the guide event only while the moment-list guide has not been shown. The result is
     * never answered.
     */
    override fun showScrollToTopGuide(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        if (!ScrollToTopGuide.momentListShown) {
            EventBus.getDefault().post(ScrollToTopGuideEvent(2))
        }
    }

    /**
     * Subscribes an emitter built from this bridge on the io scheduler and handles its emission on
     * the main thread. The empty-map answer is sent right after subscribing and does not wait for
     * the camera. Nothing is subscribed when there is no current activity.
     */
    override fun takePhoto(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        val selectImageOption = SelectImageOption.parseFrom(call.getValue("data") as ByteArray)
        sessionId = selectImageOption.sessionId
        Logger.info("MomentBridge", "takePhoto() updateImageSessionId = $sessionId")
        val activity = AppUtils.getCurrentActivity()
        if (activity != null) {
            Logger.info("MomentBridge", "takePhoto() currentActivity = ${activity.javaClass.simpleName}")
            takePhotoDisposable = Observable.create(TakePhotoEmitter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Logger.info("MomentBridge", "go to take photo: $photoFile")
                    // photoFile is read when the emission arrives, so the value it has at that
                    // moment is what goes to the camera or to the permission callback.
                    val file = photoFile
                    // With camera permission already held, the camera opens directly. Otherwise a
                    // permission request carries a callback holding this bridge, the activity and
                    // the file.
                    if (PermissionUtils.hasPermission(activity, "android.permission.CAMERA")) {
                        reportUploadImageStat(2, 3)
                        PhotoUtils.takePhoto(activity, file)
                    } else {
                        reportUploadImageStat(2, 4)
                        val request = PermissionRequest(activity, 1001)
                        request.callback = MomentUploadPermissionCallback(this, activity, file)
                        PermissionsManager.InstanceHolder.instance.request(activity, request)
                    }
                }
        }
        result.sendSuccess(LinkedHashMap<String, String>())
    }

    @SuppressLint("CheckResult")
    override fun uploadImage(call: MethodCall2<*>, result: MethodResult<Map<String, ByteArray>>) {
        val willUploadImage = WillUploadImage.parseFrom(call.getValue("data") as ByteArray)
        sessionId = willUploadImage.sessionId
        Logger.info("MomentBridge", "uploadImage() updateImageSessionId = $sessionId")
        val originPaths: List<String> = willUploadImage.willUploadImgFilePathsList
        Logger.info("MomentBridge", "uploadImage() originPaths = $originPaths")
        val activity = AppUtils.getCurrentActivity()
        Logger.info("MomentBridge", "uploadImage() currentActivity = ${activity?.javaClass?.simpleName}")
        uploadDisposable = Observable.fromIterable(originPaths)
            .subscribeOn(Schedulers.io())
            .flatMap<ImageUploadReq> { originPath: String ->
                val imageMimeType: String? = if (originPath.isNotEmpty()) {
                    try {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(originPath, options)
                        options.outMimeType
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // For GIFs the original file is used as both origin and upload path, and a JPEG of
                // the first frame is written beside it. The stream opened here is outside any try,
                // so a failure reaches the subscriber's error branch.
                val uploadReq: Observable<out ImageUploadReq> = if (imageMimeType == "image/gif") {
                    val mimeType = imageMimeType!!
                    // the first frame of the gif is uploaded as a jpg cover
                    val movie = FileInputStream(originPath).use { Movie.decodeStream(it) }
                    val bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The canvas is filled white before drawing, so transparent GIF pixels come
                    // out white in the JPEG.
                    canvas.drawColor(Color.rgb(255, 255, 255))
                    movie.draw(canvas, 0.0f, 0.0f)
                    canvas.save()
                    // The temp name joins the current millis and the path's first index in
                    // originPaths; for example, the second path at millis 1000 gives
                    // "temp_photo_1000_1.jpg".
                    val file = PhotoUtils.getPhotoFile(
                        AppUtils2.getContext(),
                        "temp_photo_" + System.currentTimeMillis() + "_" + originPaths.indexOf(originPath) + ".jpg"
                    )
                    // Stays "" if writing the JPEG fails; the request is still emitted.
                    var firstFramePath = ""
                    try {
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        }
                        val path: String? = file.path
                        if (path != null) {
                            firstFramePath = path
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log2.warn("GifImageUploadReq", "GifImageUploadInfo preProcessGifImage() : $e")
                    }
                    Logger.info(
                        "GifImageUploadReq",
                        "preProcessImage: originPath = $originPath, uploadPath = $originPath, firstFramePath = $firstFramePath"
                    )
                    Observable.just(GifImageUploadReq(mimeType, originPath, originPath, firstFramePath))
                } else if (imageMimeType == null) {
                    // An empty source drops this path, which is why the collected list can be
                    // shorter than originPaths.
                    Observable.empty<ImageUploadReq>()
                } else {
                    // Other images are re-encoded into a temp JPEG through
                    // ImageUtils.compressImage. On any failure uploadPath stays "", but the
                    // request is still emitted with that empty path.
                    val mimeType = imageMimeType
                    var uploadPath = ""
                    try {
                        var inputStream: FileInputStream? = null
                        val file: File? = try {
                            inputStream = FileInputStream(originPath)
                            val target = PhotoUtils.getPhotoFile(
                                AppUtils2.getContext(),
                                "temp_photo_" + System.currentTimeMillis() + "_" + originPaths.indexOf(originPath) + ".jpg"
                            )
                            ImageUtils.compressImage(inputStream, target, 2400, 2400, 300, 70)
                            target
                        } catch (e: Exception) {
                            Logger.exception("ImageUtilsEx", "failed to copy image", e)
                            null
                        } finally {
                            try {
                                // The input stream is closed in finally whether or not compression
                                // succeeded, and errors from close are swallowed.
                                inputStream?.close()
                            } catch (e: Exception) {
                            }
                        }
                        val path = file?.path
                        if (path != null) {
                            uploadPath = path
                        }
                    } catch (e: Exception) {
                        Log2.warn("ImageUploadReq", "ImageUploadReq preProcessImage() : $e")
                    }
                    Logger.info("ImageUploadReq", "preProcessImage: originPath = $originPath, uploadPath = $uploadPath")
                    Observable.just(ImageUploadReq(mimeType, originPath, uploadPath))
                }
                uploadReq
            }
            .collect<MutableList<ImageUploadReq>>(
                Callable { ArrayList() },
                BiConsumer { list, req -> list.add(req) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uploadReqs ->
                if (originPaths.size == uploadReqs.size) {
                    reportUploadImageStat(4, 0)
                } else if (uploadReqs.size == 0) {
                    reportUploadImageStat(5, 5)
                } else if (originPaths.size > uploadReqs.size) {
                    reportUploadImageStat(4, 1, originPaths.size - uploadReqs.size)
                }
                Logger.info("MomentBridge", "start uploadImage: $uploadReqs")
                // If no ContactAlbumService is registered, nothing is sent back to Flutter.
                val albumService = ServiceLocator.get(ContactAlbumService::class.java)
                if (albumService != null) {
                    // sessionId is read when this subscriber runs, so a later image call may
                    // already have replaced it.
                    albumService.queryPhotoTags(sessionId, uploadReqs) { uploadRes: List<PostPictureInfo> ->
                        Logger.info("MomentBridge", "uploadImage res: $uploadRes")
                        val uploadedPictures = LinkedHashMap<String, PostPicture>()
                        if (uploadRes.isNotEmpty()) {
                            // Results marked invalid are skipped. Entries are keyed by origin
                            // path, so for a duplicate path the last valid result wins.
                            uploadRes.forEach { res ->
                                if (!res.isInvalid()) {
                                    val picture = res.toProto()
                                    uploadedPictures[res.getOriginPath()] = picture
                                }
                            }
                        }
                        // keep the order in which the images were picked
                        val pictures = ArrayList<PostPicture>()
                        // Rebuilds the list in the original order. Example: paths [a,b,c] with
                        // valid results for c and a gives [a,c].
                        for (originPath in originPaths) {
                            val picture = uploadedPictures[originPath]
                            if (picture != null) {
                                pictures.add(picture)
                            }
                        }
                        val builder = UploadImageResult.newBuilder()
                        builder.addAllUploadedImgInfos(pictures)
                        val bytes = builder.build().toByteArray()
                        val map = mapOf("data" to bytes)
                        Logger.info("MomentBridge", "uploadImage map: $map")
                        result.sendSuccess(map)
                        // After the answer is sent, every path that each request lists as an
                        // upload path is deleted.
                        for (req in uploadReqs) {
                            for (path in req.getUploadPathList()) {
                                AppUtils.deleteFile(path)
                            }
                        }
                    }
                }
            }, { e ->
                Logger.exception("MomentBridge", "uploadImage error", e)
                // Any exception in the pipeline, such as a GIF that cannot be opened, ends the
                // whole upload with an error whose code is an empty string.
                result.sendError("", null, null)
            })
    }

    /**
     * Asks Flutter to apply a like operation. A non-null reply reaches the callback on the UI
     * thread through LikeResultTask. A null reply, an error or a missing implementation means the
     * callback never runs.
     */
    fun sendLikeMoment(momentId: Long, uid: Int, likeOpType: Int, callback: (Int) -> Unit) {
        val map = LinkedHashMap<String, Any>()
        map["moment_id"] = momentId
        map["uid"] = uid
        map["like_op_type"] = likeOpType
        postBridgeCall("likeMoment", map, object : MethodChannel.Result {
            override fun success(result: Any?) {
                result.toString()
                if (result != null) {
                    UiThreadUtils.runOnUiThread(LikeResultTask(result, callback))
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                FlutterResultLog.onError(errorCode, errorMessage, errorDetails)
            }

            override fun notImplemented() {
                FlutterResultLog.onNotImplemented()
            }
        })
    }

    /**
     * Sends the id list under "moment_id_list". A non-null reply is handed to the callback on the
     * UI thread through InvokeCallbackRunner; otherwise the callback never runs.
     */
    fun sendFetchPostCommentLikedNum(momentIdList: List<Long>, callback: (Any) -> Unit) {
        val map = LinkedHashMap<String, Any>()
        map["moment_id_list"] = momentIdList
        postBridgeCall("fetchPostCommentLikedNum", map, object : MethodChannel.Result {
            override fun success(result: Any?) {
                result.toString()
                if (result != null) {
                    UiThreadUtils.runOnUiThread(InvokeCallbackRunner(callback, result))
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                FlutterResultLog.onError(errorCode, errorMessage, errorDetails)
            }

            override fun notImplemented() {
                FlutterResultLog.onNotImplemented()
            }
        })
    }

    /**
     * Requests one page of a user's moments. A non-null reply is handed to the callback on the UI
     * thread through InvokeCallbackAction; a null reply or a failure leaves it uncalled.
     */
    fun sendGetContactMomentList(uid: Int, pageIndex: Int, callback: (Any) -> Unit) {
        val map = LinkedHashMap<String, Any>()
        map["uid"] = uid
        map["page_index"] = pageIndex
        postBridgeCall("getContactMomentList", map, object : MethodChannel.Result {
            override fun success(result: Any?) {
                result.toString()
                if (result != null) {
                    UiThreadUtils.runOnUiThread(InvokeCallbackAction(callback, result))
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                FlutterResultLog.onError(errorCode, errorMessage, errorDetails)
            }

            override fun notImplemented() {
                FlutterResultLog.onNotImplemented()
            }
        })
    }

    /**
     * Serializes the selection proto to bytes under "data" and sends it as "handleImageSelected".
     * The reply is ignored, and failures are only logged.
     */
    fun sendImageSelected(selectImageResult: SelectImageResult) {
        val bytes = selectImageResult.toByteArray()
        val map = LinkedHashMap<String, Any>()
        map["data"] = bytes
        postBridgeCall("handleImageSelected", map, object : MethodChannel.Result {
            override fun success(result: Any?) {
                result.toString()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                FlutterResultLog.onError(errorCode, errorMessage, errorDetails)
            }

            override fun notImplemented() {
                FlutterResultLog.onNotImplemented()
            }
        })
    }

    /**
     * Builds a string map from the current sessionId, step and result code, with count only when
     * given, and reports it under a fixed event id. Example: (4,1,2) gives {session_id=<current>,
     * step="4", result_code="1", count="2"}.
     */
    private fun reportUploadImageStat(step: Int, resultCode: Int, count: Int? = null) {
        val map = LinkedHashMap<String, String>()
        map["session_id"] = sessionId
        map["step"] = step.toString()
        map["result_code"] = resultCode.toString()
        if (count != null) {
            map["count"] = count.toString()
        }
        Logger.info("MomentUploadImageReport", "send MomentUploadImageReport stat : $map")
        StatisManager.Holder.instance.reportEvent("053050010", map)
    }
}
