/*
 * Collects top-level helpers that share no class: device and ROM detection, builders that turn
 * call arguments into BigoMessage objects for the IM layer, suspend wrappers around protobuf RPCs
 * and two HTTP verification calls, and small popup, fragment, image and gift-conversion utilities.
 * Every RPC wrapper builds a request and sends it through RpcClient.instance with a callback
 * object that receives the coroutine continuation. It then suspends in suspendCoroutine until that
 * callback resumes it. The message builders stamp sender uid, send sequence and time from
 * MessageIpcUtils. ROM checks read properties through getSystemProperty, which caches each value
 * in the "sys_prop_pref_name" preferences, and isFlymeDevice also keeps its value in the top-level
 * buildDisplayId.
 */
@file:JvmName("AppHelper")

package app.helper

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.SharedPreferencesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.draravik.MyApplication
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSubscriber
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.datatypes.YYExpandMessage
import com.yy.huanju.datatypes.YYHistoryItem
import com.yy.huanju.datatypes.YYMessage
import com.yy.huanju.datatypes.YYVoiceMessage
import com.yy.huanju.im.bean.NorleViaUpGrade
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.kotlinex.ObserveToastResIdAction as ObserveToastResIdObserver
import com.yy.huanju.kotlinex.ObserveToastTextAction as ObserveToastTextObserver
import com.yy.huanju.kotlinex.`PopupWindowExKt$bindLifeCycle$1` as PopupWindowLifeCycleObserver
import com.yy.huanju.kotlinex.buildPBUri as pbUriBuilder
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.GsonUtils
import com.yy.sdk.module.gift.GiftInfo
import com.yy.sdk.module.gift.GiftInfoV2
import com.yy.sdk.module.gift.GiftInfoV3

import dora.voice.changer.R

import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvDetailReq` as PCS_GetGiftAchvDetailReq
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvDetailRes` as PCS_GetGiftAchvDetailRes
import hello.gift_wall_effect.`PrinoLiaEffect$changeEffectStatusReq` as changeEffectStatusReq
import hello.gift_wall_effect.`PrinoLiaEffect$changeEffectStatusRes` as changeEffectStatusRes
import hello.gift_wall_effect.`PrinoLiaEffect$getUserUsingEffectReq` as getUserUsingEffectReq
import hello.gift_wall_effect.`PrinoLiaEffect$getUserUsingEffectRes` as getUserUsingEffectRes
import hello.gift_wall_effect.`PrinoLiaEffect$prinoLiaEffectResource` as prinoLiaEffectResource
import hello.gift_wall_effect.`PrinoLiaEffect$showEntranceReq` as showEntranceReq
import hello.gift_wall_effect.`PrinoLiaEffect$showEntranceRes` as showEntranceRes
import hello.song_picture_list.`HelloInteractPlaylist$DeleteSongPictureReq` as DeleteSongPictureReq
import hello.song_picture_list.`HelloInteractPlaylist$DeleteSongPictureRes` as DeleteSongPictureRes

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Collections
import java.util.Objects

import service.http.HttpService

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import app.AppUtils
import app.accessibility.ActionReporter
import app.accessibility.SuppressAccessibilityDelegate
import app.callbacks.RennoRexUtils
import app.core.AppState
import app.contact.loader.ContactPool
import app.core.AppState as AppContextHolder
import app.core.AppVersion2 as AppVersion
import app.prinolia.effect.player.ProtoCallbackOne
import app.prinolia.effect.player.ProtoCallbackTwo
import app.prinolia.effect.player.ProtoCallbackFour
import app.solritix.pcs.SolriTixTaskInfo
import app.soldezo.VerifyResInfo
import app.soldezo.VerifySwitchInfo
import app.httpdns.UrlReplaceUtil
import app.image.loader.AnimationAttachListener
import app.image.loader.AnimationEndListener
import app.image.loader.BitmapLoadSubscriber
import app.image.loader.LoadCallback
import app.lifecycle.binding.addObserverSafely
import app.logging.Logger
import app.logging.Logger as SdkLog
import app.login.session.LoginManager
import app.message.ipc.MessageIpcUtils
import app.message.sync.MessageThreads
import app.jaldevik.helper.JaldeVikManager
import q.y.a.msg.RecallMessageTask
import q.y.a.msg.SendMessageTask
import app.ipc.client.ProtoSourceHelper
import net.selsatia.stat.ProtoStatMonitor
import app.util.CommonUtils as ResUtils
import app.util.CommonUtils
import app.tunnel.TunnelDelegate as RpcClient
import service.module.ModuleRegistry
import app.util.async.ActionRunnable
import app.util.async.AlphaTouchListener
import q.y.a.callback.ProtoCallbackFirst
import q.y.a.callback.ProtoCallbackSecond
import q.y.a.callback.ProtoCallbackThird
import q.y.a.callback.ProtoCallbackFourth
import q.y.a.callback.ProtoCallbackFifth
import q.y.a.callback.ProtoCallbackSixth
import q.y.a.v2.prinolia.viewmodel.TabRequestCallback
import q.y.a.v2.prinolia.viewmodel.DetailRequestCallback
import q.y.a.v2.prinolia.viewmodel.UserRequestCallback
import q.y.a.v2.prinolia.viewmodel.ListRequestCallback

import solrilin.SolriLinChecker
import app.main.common.json.JsonUtils
import solrilin.DeviceUtils as UnsignedUtils

import sg.bigo.arch.mvvm.PublishData
import sg.bigo.arch.mvvm.ViewComponent
import sg.bigo.sdk.message.datatype.BigoMessage
import sg.bigo.sdk.message.datatype.BigoPictureMessage
import sg.bigo.sdk.network.util.DeviceId

import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import hello.song_picture_list.`HelloInteractPlaylist$BatchAddSongPictureReq` as BatchAddSongPictureReq
import hello.song_picture_list.`HelloInteractPlaylist$BatchAddSongPictureRes` as BatchAddSongPictureRes
import bigo.HelloInteractItem.`HelloInteract$GetRoomInteractItemListReq` as GetRoomInteractItemListReq
import bigo.HelloInteractItem.`HelloInteract$GetRoomInteractItemListRes` as GetRoomInteractItemListRes
import bigo.HelloInteractItem.`HelloInteract$GetRoomInteractWelcomeTipReq` as GetRoomInteractWelcomeTipReq
import bigo.HelloInteractItem.`HelloInteract$GetRoomInteractWelcomeTipRes` as GetRoomInteractWelcomeTipRes
import hello.song_picture_list.`HelloInteractPlaylist$GetSongPictureListReq` as GetSongPictureListReq
import hello.song_picture_list.`HelloInteractPlaylist$GetSongPictureListRes` as GetSongPictureListRes
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvListReq` as PCS_GetGiftAchvListReq
import hello.gift_wall.access.`PrinoLiaAchv$GiftAchvTabInfo` as GiftAchvTabInfo
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvListRes` as PCS_GetGiftAchvListRes
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvStatReq` as PCS_GetGiftAchvStatReq
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvStatRes` as PCS_GetGiftAchvStatRes
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvTabListReq` as PCS_GetGiftAchvTabListReq
import hello.gift_wall.access.`PrinoLiaAchv$PCS_GetGiftAchvTabListRes` as PCS_GetGiftAchvTabListRes
import bigo.HelloInteractItem.`HelloInteract$SendInteractItemReq` as SendInteractItemReq
import bigo.HelloInteractItem.`HelloInteract$SendInteractItemRes` as SendInteractItemRes

/** 缓存 ro.build.display.id 的值 */
var buildDisplayId: String? = null

/**
 * Matches Build.MODEL exactly and case-sensitively against four model strings, each mapped to its
 * own code; any other model, including a differently cased one, gives -1.
 */
fun getOppoModelCode(): Int {
    val model = Build.MODEL
    if (model == "OPPO A59m") {
        return 21
    }
    if (model == "OPPO R9s") {
        return 22
    }
    if (model == "OPPO R9m") {
        return 23
    }
    if (model == "OPPO A59s") {
        return 24
    }
    return -1
}

/**
 * Sends the whole imgUrlList in one batch request. The result is null when the callback resumes
 * with no response, and resCode is logged either way (as "null" when absent).
 */
suspend fun addSongPictures(imgUrlList: List<String>): BatchAddSongPictureRes? {
    val req = BatchAddSongPictureReq.newBuilder().addAllResourceList(imgUrlList).build()
    val uri = pbUriBuilder(
        "hello.song_picture_list",
        "SongPictureListService",
        "frontToBatchAddSongPicture"
    )
    // suspendCoroutine is not cancellable, so the caller stays suspended until the callback object
    // resumes cont; the also block runs after resumption and passes the value through unchanged.
    return suspendCoroutine<BatchAddSongPictureRes?> { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackFirst(cont))
    }
        .also {
            Logger.info(
                "Interaction-PlaylistProtoHelper",
                "addSongPictures resCode=${it?.resCode}"
            )
        }
}

/**
 * Offsets are relative to the anchor's bottom-left corner. Example: popupWidth 300 with an anchor
 * 100 wide and 40 high gives x = -(300 - 100 + 20) = -220 and y = -10. The popup's right edge then
 * ends 20 px left of the anchor's right edge, and its top overlaps the anchor's lower quarter.
 * popupWidth must be the real popup width for that right-edge placement to hold.
 */
fun PopupWindow.showPopupBelowAnchor(anchorView: View, popupWidth: Int) =
    showAsDropDown(
        anchorView,
        -(popupWidth - anchorView.width + 20),
        -anchorView.height / 4
    )

/** Dismisses this popup when [lifecycle] reaches ON_DESTROY, so it never outlives its screen. */
fun PopupWindow.dismissWithLifecycle(lifecycle: Lifecycle) {
    // The observer removes itself before dismissing, so it fires at most once and the lifecycle
    // stops holding the popup after destruction.
    lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                dismiss()
            }
        }
    })
}

/**
 * Right-aligns the popup with the anchor and centers it vertically on it. Drop-down placement
 * starts below the anchor, so the y offset first lifts by the anchor height to reach the anchor's
 * top, then by half the height difference. Example: popupHeight 100 and anchor height 40 give y =
 * -(30 + 40) = -70, putting the popup top 30 px above the anchor top with both centers on one
 * line.
 */
fun PopupWindow.showPopupCenterVertical(anchorView: View, popupWidth: Int, popupHeight: Int) {
    val xOffset = -(popupWidth - anchorView.width)
    val anchorHeight = anchorView.height
    showAsDropDown(anchorView, xOffset, -((popupHeight - anchorView.height) / 2 + anchorHeight))
}

/** 手动让系统测量控件 */
fun positionPopup(anchor: RectF, popup: View, margin: Int, isAboveAnchor: Boolean) {
    // Default wrap-content FrameLayout params are set only when none exist; params already present
    // must be FrameLayout.LayoutParams or the cast below throws ClassCastException.
    if (popup.layoutParams == null) {
        popup.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // measure(0, 0) passes two UNSPECIFIED measure specs, letting the view report its natural
    // size; it runs only while a measured dimension is still zero.
    if (popup.measuredWidth == 0 || popup.measuredHeight == 0) {
        popup.measure(0, 0)
    }

    val params = popup.layoutParams as FrameLayout.LayoutParams
    // A laid-out size wins over the measured one, since after layout width and height reflect the
    // real bounds.
    val popupWidth = if (popup.width > 0) popup.width else popup.measuredWidth
    val popupHeight = if (popup.height > 0) popup.height else popup.measuredHeight
    // Above the anchor only topMargin is set, and the horizontal position comes from
    // CENTER_HORIZONTAL gravity within the parent, not from the anchor's x.
    if (isAboveAnchor) {
        params.topMargin = (anchor.top - popupHeight - margin).toInt()
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    } else {
        // Both branches reduce to anchor.left + (anchor.width() - popupWidth) / 2, centering the
        // popup on the anchor. Example: anchor left 100 and width 200 with a popup 80 wide gives
        // 160, and with a popup 300 wide gives 50. A popup much wider than an anchor near the left
        // edge gets a negative margin.
        if (popupWidth < anchor.width()) {
            val leftMargin =
                anchor.left + (anchor.width() - popupWidth) / 2f
            params.leftMargin = leftMargin.toInt()
        } else {
            val leftMargin =
                anchor.left - (popupWidth - anchor.width()) / 2f
            params.leftMargin = leftMargin.toInt()
        }
        params.topMargin = (anchor.bottom + margin).toInt()
        params.gravity = Gravity.TOP or Gravity.START
    }
    // Reassigning the params object requests a new layout, so the changed margins and gravity take
    // effect.
    popup.layoutParams = params
}

/**
 * Returns the hosting fragment, throwing IllegalStateException when the component has none, so
 * callers can skip null checks.
 */
fun ViewComponent.getViewFragment(): Fragment =
    fragment ?: throw IllegalStateException("ViewComponent $this not attached to a context.")

/**
 * Resolves a Context from the lifecycle owner. An activity is its own context, while a fragment
 * goes through requireContext, which throws while the fragment is not attached. Any other owner
 * type throws IllegalArgumentException.
 */
inline val ViewComponent.viewContext: Context
    get() {
        val lifecycleOwner = lifecycleOwner
        return when (lifecycleOwner) {
            is FragmentActivity -> lifecycleOwner
            is Fragment -> lifecycleOwner.requireContext()
            else -> throw IllegalArgumentException("ViewComponent must attach to `ComponentActivity` or `Fragment`")
        }
    }

/**
 * Creates the YYMessage subtype chosen by the message type, except that content from uid 10003
 * whose parsed type is 8 becomes a YYExpandMessage whatever msgType says.
 */
fun toYYMessage(bigoMsg: BigoMessage): YYMessage {
    var message = YYMessage.newInstance(bigoMsg.msgType.toInt())
    if (bigoMsg.uid.toLong() == 10003L && 8 == YYMessage.typeOfMessage(bigoMsg.content)) {
        message = YYExpandMessage()
    }
    message.setBigoMSG(bigoMsg)
    // Direction is 0 when the sender is the current user and 1 for everything else. Voice messages
    // set their path only in the incoming branch, and that call comes after the direction
    // assignment.
    if (MessageIpcUtils.getCurrentUid() == bigoMsg.uid) {
        message.direction = 0
    } else {
        message.direction = 1
        if (message is YYVoiceMessage) {
            message.setPathAfterDirectionDetermined()
        }
    }
    return message
}

fun PublishData<Int>.observeToastResId(owner: LifecycleOwner) {
    observeLambda(owner, ObserveToastResIdObserver)
}

fun PublishData<CharSequence>.observeToastText(owner: LifecycleOwner) {
    observeLambda(owner, ObserveToastTextObserver)
}

/* IM模块 Ipc 数据转换区 */
fun buildTextMessage(peerUid: Long, content: String?): BigoMessage {
    // Fails immediately when not on the main process, before any field is set. The message gets
    // type 1, chat type 1 and status 1, with sender uid, send sequence and time read from
    // MessageIpcUtils at build time.
    MessageThreads.assertOnMainProcess()
    return BigoMessage(1.toByte()).apply {
        chatId = peerUid
        chatType = 1
        this.content = content
        uid = MessageIpcUtils.getCurrentUid()
        sendSeq = MessageIpcUtils.getPeerTimestampValue()
        time = MessageIpcUtils.getServiceTime()
        status = 1
        // The cast and requireNonNull make building fail fast with an exception when no message
        // creator of the expected type is available; the creator itself is not stored on the
        // message.
        Objects.requireNonNull(MessageIpcUtils.getMessageCreator() as BigoMessage.MessageCreator)
    }
}

/**
 * Packs the contact card into a JSON string in content. JSONObject.put with a null value stores no
 * mapping, so any null argument is simply absent from the JSON.
 */
fun buildContactCardMessage(
    peerId: Long,
    imgUrl: String?,
    nickName: String?,
    contactUid: Int,
    sign: String?,
    bottomMsg: String?
) =
    BigoMessage(68.toByte()).apply {
        val json = JSONObject()
        try {
            json.put("avatar_url", imgUrl)
            json.put("nick_name", nickName)
            json.put("uid", contactUid)
            json.put("sign", sign)
            json.put("message_text", bottomMsg)
        } catch (e: JSONException) {
            SdkLog.logError("ShareContact", "YYExpandMessage genMessageText: compose json failed$e")
        }
        content = json.toString()
        chatId = peerId
        chatType = 1
        uid = MessageIpcUtils.getCurrentUid()
        sendSeq = MessageIpcUtils.getPeerTimestampValue()
        time = MessageIpcUtils.getServiceTime()
        status = 1
    }

/**
 * Follows the contact-card pattern with type 74 and five text fields; null arguments drop out of
 * the JSON.
 */
fun buildShareFarmMessage(
    chatId: Long,
    messageText: String?,
    messageTitle: String?,
    imgUrl: String?,
    clickText: String?,
    clickUrl: String?
) = BigoMessage(74.toByte()).apply {
    val json = JSONObject()
    try {
        json.put("message_text", messageText)
        json.put("message_title", messageTitle)
        json.put("img_url", imgUrl)
        json.put("click_text", clickText)
        json.put("click_url", clickUrl)
    } catch (e: JSONException) {
        SdkLog.logError("ShareFarm", "YYExpandMessage genMessageText: compose json failed$e")
    }
    content = json.toString()
    this.chatId = chatId
    this.chatType = 1
    this.uid = MessageIpcUtils.getCurrentUid()
    this.sendSeq = MessageIpcUtils.getPeerTimestampValue()
    this.time = MessageIpcUtils.getServiceTime()
    this.status = 1
}

/**
 * Here uri is a local file path. inJustDecodeBounds reads only the image header, so no pixels are
 * allocated. When the file cannot be decoded, outWidth and outHeight are -1, and that size is
 * stored.
 */
fun buildPictureMessage(chatId: Long, uri: String, source: Int) = BigoPictureMessage().apply {
    this.chatId = chatId
    chatType = 1
    uid = MessageIpcUtils.getCurrentUid()
    sendSeq = MessageIpcUtils.getPeerTimestampValue()
    time = MessageIpcUtils.getServiceTime()
    status = 1
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(uri, options)
    setSource(source)
    setSize(options.outWidth, options.outHeight)
    setPath(uri)
    setVersion(1)
}

/**
 * An image already on a server has no local file to measure, so the caller supplies width and
 * height, and the same URL serves as both full image and thumbnail. msgType is set to 127 after
 * construction.
 */
fun buildPictureUrlMessage(
    chatId: Long,
    uri: String,
    width: Int,
    height: Int,
    source: Int
) = BigoPictureMessage().apply {
    msgType = 127
    this.chatId = chatId
    chatType = 1
    uid = MessageIpcUtils.getCurrentUid()
    sendSeq = MessageIpcUtils.getPeerTimestampValue()
    time = MessageIpcUtils.getServiceTime()
    status = 1
    setSource(source)
    setSize(width, height)
    setUrlAndThumb(uri, uri)
    setVersion(1)
}

/**
 * Converts each message through toYYMessage in input order, one item per message; an empty list
 * gives an empty ArrayList.
 */
fun toYYHistoryItems(arrMessages: List<BigoMessage>): ArrayList<YYHistoryItem> {
    val arrMsg = ArrayList<YYHistoryItem>()
    arrMessages.forEach {
        arrMsg.add(
            toYYMessage(it)
        )
    }
    return arrMsg
}

/**
 * content holds the Gson serialization of a NorleViaUpGrade built from headUrl and content.
 */
fun buildBosomUpgradeMessage(
    peerId: Long,
    headUrl: String,
    content: String
) = BigoMessage(94.toByte()).apply {
    this.content = NorleViaUpGrade(headUrl, content).let { GsonUtils.toJson(it) }
    this.chatId = peerId
    this.chatType = 1
    this.uid = MessageIpcUtils.getCurrentUid()
    this.sendSeq = MessageIpcUtils.getPeerTimestampValue()
    this.time = MessageIpcUtils.getServiceTime()
    this.status = 1
}

fun buildShareRoomMessage(
    peerId: Long, imgUrl: String?, roomName: String?, roomId: Long, category: Int, bottomMsg: String?
) =
    BigoMessage(19.toByte()).apply {
        // category is widened to Long before being stored as room_tag.
        val roomTag = category.toLong()
        val json = JSONObject()
        try {
            json.put("avatar_url", imgUrl)
            json.put("room_title", roomName)
            json.put("room_id", roomId)
            json.put("room_tag", roomTag)
            json.put("message_text", bottomMsg)
        } catch (e: JSONException) {
            SdkLog.logError("ShareFriendInRoom", "YYExpandMessage genMessageText: compose json failed$e")
        }
        content = json.toString()
        this.chatId = peerId
        this.chatType = 1
        this.uid = MessageIpcUtils.getCurrentUid()
        this.sendSeq = MessageIpcUtils.getPeerTimestampValue()
        this.time = MessageIpcUtils.getServiceTime()
        this.status = 1
    }

/**
 * Both post helpers only queue a task on the IM thread and return at once; sending or recalling
 * happens later on that thread.
 */
fun postRecallMessage(message: BigoMessage) {
    MessageThreads.postToImThread(RecallMessageTask(message))
}

fun postMessageDeferred(message: BigoMessage) {
    MessageThreads.postToImThread(SendMessageTask(message))
}

/* IM模块 Ipc 数据转换区 END */

fun refreshContactList(peerUid: Int) {
    // peerUid is turned into the Long chat id by MessageIpcUtils. Both cancel calls run before the
    // sync for that chat id, and the broadcast is sent last with no extras.
    val chatId = MessageIpcUtils.toUnsignedLong(peerUid)
    MessageIpcUtils.cancelSessionIds(chatId)
    MessageIpcUtils.cancelByIds(chatId)
    MessageIpcUtils.syncMessageIds(chatId)
    MyApplication.instance.sendBroadcast(Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"))
}

/**
 * Draws the bitmap onto a canvas backed by itself through a zero-saturation color matrix, turning
 * it gray in place. The Canvas constructor throws IllegalStateException for an immutable bitmap,
 * so the receiver must be mutable. The expression yields Unit, not a new bitmap.
 */
fun Bitmap.grayscaleBitmap() = Canvas(this).drawBitmap(
    this,
    0f,
    0f,
    Paint().apply {
        colorFilter = ColorMatrixColorFilter(
            ColorMatrix().also { it.setSaturation(0f) }
        )
    })

/**
 * A view keeps one touch listener, so this replaces any touch listener already set; alpha defaults
 * to 0.6.
 */
fun View.setPressAlphaListener(alpha: Float = 0.6f) {
    setOnTouchListener(AlphaTouchListener(this, alpha))
}

/**
 * A null view is ignored; otherwise any existing accessibility delegate is replaced.
 */
fun applyAccessibilityDelegate(view: View?) {
    view?.setAccessibilityDelegate(SuppressAccessibilityDelegate())
}

/**
 * The action is reported only when both checks pass; isHooked is evaluated first, and isSupported
 * only when it is true.
 */
fun notifyIfEnabled(actionType: Int) {
    if (SolriLinChecker.InstanceHolder.INSTANCE.isHooked() && SolriLinChecker.isSupported()) {
        ActionReporter.reportAction(actionType)
    }
}

suspend fun getRoomInteractionList(roomId: Long): GetRoomInteractItemListRes? {

    val req = GetRoomInteractItemListReq.newBuilder().setRoomId(roomId).build()
    val uri = pbUriBuilder(
        "bigo.HelloInteractItem",
        "HelloInteractItemService",
        "frontToGetRoomInteractItemList"
    )
    val res: GetRoomInteractItemListRes?
    res = suspendCoroutine { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackFifth(cont))
    }

    // The logged text is null when no response arrived; otherwise it shows resCode, the number of
    // interact items and the show flag.
    Logger.info(
        "Interaction-ProtoHelper",
        res?.let {
            StringBuilder("GetRoomInteractItemListRes(").also { builder ->
                builder.append("resCode=").append(it.resCode).append(", ")
                builder.append("size=" + it.interactsCount + ", ")
                builder.append("isShow=" + it.isShowInteract)
                builder.append(")")
            }.toString()
        }
    )

    return res
}

suspend fun sendRoomInteractionItem(req: SendInteractItemReq): SendInteractItemRes? {

    // The request is logged in full before sending, so the log keeps the send parameters even when
    // no response arrives.
    val res: SendInteractItemRes?
    Logger.info(
        "Interaction-ProtoHelper",
        StringBuilder("SendInteractItemReq(").also { builder ->
            builder.append("roomId=").append(req.roomId).append(", ")
            builder.append("toUidList=" + req.toUidsList + ", ")
            builder.append("type=" + req.interactType + ", ")
            builder.append("sendCount=" + req.sendCount + ", ")
            builder.append("totalCost=" + req.totalCost + ", ")
            builder.append("authFlag=" + req.authFlag)
            builder.append(")")
        }.toString()
    )

    val uri = pbUriBuilder(
        "bigo.HelloInteractItem",
        "HelloInteractItemService",
        "frontToSendInteractItem"
    )
    // Suspends until ProtoCallbackSixth resumes cont; only the resCode of a non-null response is
    // logged.
    res = suspendCoroutine { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackSixth(cont))
    }

    Logger.info(
        "Interaction-ProtoHelper",
        res?.let {
            StringBuilder("SendInteractItemRes(").also { builder ->
                builder.append("resCode=").append(it.resCode)
                builder.append(")")
            }.toString()
        }
    )

    return res
}

suspend fun getRoomInteractWelcomeTip(roomId: Long): GetRoomInteractWelcomeTipRes? {

    // Each request carries a fresh sequence id from ProtoSourceHelper. Unlike the other
    // interaction calls, this one logs the whole request and response objects.
    val req = GetRoomInteractWelcomeTipReq.newBuilder()
        .setSeqId(ProtoSourceHelper.getInstance().nextSeqId)
        .setRoomId(roomId).build()

    Logger.info("Interaction-ProtoHelper", "getRoomInteractWelcomeTip req = $req")
    val uri = pbUriBuilder(
        "bigo.HelloInteractItem",
        "HelloInteractItemService",
        "getRoomInteractWelcomeTip"
    )
    val res = suspendCoroutine<GetRoomInteractWelcomeTipRes?> { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackFourth(cont))
    }

    Logger.info("Interaction-ProtoHelper", "getRoomInteractWelcomeTip res = $res")
    return res
}

/**
 * Decodes the image at path through the Fresco pipeline and hands the result to a
 * BitmapLoadSubscriber built from imageLoadCallback and thumbSize. The subscriber's callbacks run
 * on the UI thread, immediately when delivery already happens there.
 */
fun loadImage(
    context: Context,
    path: String,
    imageView: ImageView,
    defaultResId: Int,
    thumbSize: Int,
    imageLoadCallback: LoadCallback
) {
    val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path)).build()
    Fresco.getImagePipeline()
        .fetchDecodedImage(imageRequest, context)
        .subscribe(
            BitmapLoadSubscriber(
                imageLoadCallback,
                null,
                thumbSize
            ), UiThreadImmediateExecutorService.getInstance()
        )
}

/**
 * Makes the same request as above but delivers the result to a caller-supplied subscriber, also
 * called back on the UI thread.
 */
fun loadImage(context: Context, path: String, subscriber: DataSubscriber<CloseableReference<CloseableImage>>) {
    val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path)).build()
    Fresco.getImagePipeline()
        .fetchDecodedImage(imageRequest, context)
        .subscribe(
            subscriber, UiThreadImmediateExecutorService.getInstance()
        )
}

/**
 * Wraps listener in AnimationAttachListener and installs it as the outer controller listener; the
 * cast lets the wrapper fit the ImageInfo listener type.
 */
fun HelloImageView.setImageListener(listener: AnimationEndListener) {
    setOuterControllerListener(AnimationAttachListener(listener) as com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>)
}

/**
 * Null, empty or input shorter than 11 characters comes back unchanged. Longer input keeps only
 * its first 11 characters, grouped 3-4-4 with a space after each group: "13812345678" becomes "138
 * 1234 5678 ".
 */
fun formatPhoneNumber(phone: String?): String? {
    val formattedPhone: String?
    if (TextUtils.isEmpty(phone) || phone!!.length < 11) {
        formattedPhone = phone
    } else {
        formattedPhone =
            phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11) + " "
    }
    return formattedPhone
}

/**
 * Logs resCode and list size; both print "null" when no response arrives.
 */
suspend fun getSongPictureList(toUid: Int): GetSongPictureListRes? {
    val req = GetSongPictureListReq.newBuilder().setToUid(toUid).build()
    val uri = pbUriBuilder(
        "hello.song_picture_list",
        "SongPictureListService",
        "frontToGetSongPictureList"
    )
    return suspendCoroutine<GetSongPictureListRes?> { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackThird(cont))
    }
        .also {
            Logger.info(
                "Interaction-PlaylistProtoHelper",
                "getPlaylist resCode=${it?.resCode}, size=${it?.songPictureListCount}"
            )
        }
}

/**
 * Deletes one song picture by id. Any non-null response is returned as is, so the caller checks
 * resCode.
 */
suspend fun deleteSongPicture(songPictureId: Long): DeleteSongPictureRes? {
    val req = DeleteSongPictureReq.newBuilder()
        .setSongPictureId(songPictureId).build()
    val uri = pbUriBuilder(
        "hello.song_picture_list",
        "SongPictureListService",
        "frontToDeleteSongPicture"
    )
    return suspendCoroutine<DeleteSongPictureRes?> { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackSecond(cont))
    }
        .also {
            Logger.info(
                "Interaction-PlaylistProtoHelper",
                "deletePlaylistImg resCode=${it?.resCode}"
            )
        }
}

/**
 * Posts a JSON body to the URL returned by UrlReplaceUtil.getBackupUrl and suspends in
 * awaitResponse until the call completes. RequestBody.create(MediaType?, String) is the deprecated
 * OkHttp overload, hence the suppression. The caller holds the returned response and closes it, as
 * getHMVerifyResInfo does.
 */
@Suppress("DEPRECATION")
suspend fun getHMVerifyRes(
    seqId: Long,
    phoneNum: String,
    verifyScene: Int,
    checkParams: String
) = Request.Builder().url(
    "${UrlReplaceUtil.getBackupUrl("https://gateway.example/ta_forward_hello/forward/magic/hello/brpc_hello_human_machine_verify_proxy/HumanMachineVerifyProxyService/unsafeWebMagicCheckHumanMachine")}"
)
    .method("POST", "application/json".toMediaTypeOrNull().let { mediaType ->
        JSONObject().apply {
            try {
                put("seqid", seqId)
                put("user_id", phoneNum)
                // The uid is masked to its low 32 bits, so a negative Int is sent as its unsigned
                // value; for example, -1 becomes 4294967295.
                put("uid", (RennoRexUtils.getCurrentUid().toLong() and 0xFFFFFFFFL))
                put("check_params", checkParams)
                put("verify_scene", verifyScene)
            } catch (e: JSONException) {
                Logger.error("HMProtoHelper", "createHMVerifyReqBody", e)
            }
        }.let {
            RequestBody.create(mediaType, it.toString())
        }
    })
    .build()
    .let {
        ModuleRegistry.getModule(HttpService::class.java).defaultClient.newCall(it)
            .let { call ->
                CommonUtils.awaitResponse(call)
                    .also { res ->
                        Logger.info(
                            "HMProtoHelper",
                            "getHMVerifyRes res: $res"
                        )
                    }
            }
    }

/**
 * Records the send under a stat id, runs the request and folds the outcome into one VerifyResInfo.
 * That object is returned on every path, and without a response its code is -1 and its message
 * empty.
 */
suspend fun getHMVerifyResInfo(
    phoneNum: String,
    verifyScene: Int,
    checkParams: String
): VerifyResInfo {
    ProtoStatMonitor.instance.markSend(803860, "HMProtoHelper")
    // The sequence id is masked to 32 unsigned bits and its decimal text becomes the info's first
    // field, so a negative nextSeqId still gives a positive id.
    val seqId = 0xFFFFFFFFL and ProtoSourceHelper.getInstance().nextSeqId.toLong()
    val response = getHMVerifyRes(seqId, phoneNum, verifyScene, checkParams)
    val verifyResInfo =
        VerifyResInfo(
            seqId.toString(),
            response?.code ?: -1, 0, 0, null, response?.message ?: "", 16
        )
    try {
        // Only a successful HTTP response counts as answered. A null response or a non-2xx code
        // takes the else branch and is recorded as a timeout.
        if (response != null && response.isSuccessful) {
            ProtoStatMonitor.instance.markResponse(803860, "HMProtoHelper")
            // body.string() consumes the body once, and a missing body becomes "" before
            // toJsonObjectSafe parses it. Missing code or data.res_code fields leave -1, and a
            // missing data object falls back to an empty one.
            val bodyJson: String = response.body?.string() ?: ""
            val json = JsonUtils.toJsonObjectSafe(bodyJson)
            Logger.info("HMProtoHelper", "parseVerifyResAndReturnResCode bodyJson: $json")
            val bodyCode = json.optInt("code", -1)
            val data = json.optJSONObject("data") ?: JSONObject()
            val resCode = data.optInt("res_code", -1)
            val thirdResCode = data.optString("third_res_code")
            verifyResInfo.bodyCode = bodyCode
            verifyResInfo.resCode = resCode
            verifyResInfo.thirdResCode = thirdResCode
            verifyResInfo.desc = json.toString()
        } else {
            ProtoStatMonitor.instance.reportTimeout(803860, "HMProtoHelper")
        }
    } catch (e: Exception) {
        // A parse exception is also recorded as a timeout and logged, and the info keeps whatever
        // fields were set before the failure.
        ProtoStatMonitor.instance.reportTimeout(803860, "HMProtoHelper")
        Logger.error("HMProtoHelper", "parseVerifyResAndReturnResCode", e)
    } finally {
        // The finally closes the response on every path, including success and exceptions.
        response?.close()
    }

    return verifyResInfo
}

/**
 * Builds the switch query. user_id is the phone number, or, when phoneNum is empty, the caller's
 * own uid masked to unsigned 32 bits and sent as text. Device id, os_type 1, appId as a string,
 * the scene and the client version name complete the body.
 */
@Suppress("DEPRECATION")
suspend fun getHMVerifySwitch(
    seqId: Long,
    phoneNum: String,
    verifyScene: Int,
    appId: Int
) = Request.Builder().url(
    "${UrlReplaceUtil.getBackupUrl("https://gateway.example/ta_forward_hello/forward/magic/hello/brpc_hello_human_machine_verify_proxy/HumanMachineVerifyProxyService/unsafeWebMagicGetDingxiangSwitch")}"
)
    .method("POST", "application/json".toMediaTypeOrNull().let { mediaType ->
        JSONObject().apply {
            try {
                put("seqid", seqId)
                if (phoneNum.isEmpty()) {
                    put("user_id", (RennoRexUtils.getCurrentUid().toLong() and 0xFFFFFFFFL).toString())
                } else {
                    put("user_id", phoneNum)
                }
                put("device_id", DeviceId.getDeviceId(AppState.getContext()))
                put("os_type", 1)
                put("appid", appId.toString())
                put("verify_scene", verifyScene)
                put("client_version", AppVersion.getVersionName())
            } catch (e: JSONException) {
                Logger.error("HMProtoHelper", "createHMVerifySwitchReqBody", e)
            }
        }.let {
            RequestBody.create(
                mediaType,
                it.toString()
            )
        }
    })
    .build()
    .let {
        ModuleRegistry.getModule(HttpService::class.java).defaultClient.newCall(it).let {
            CommonUtils.awaitResponse(it).also { res ->
                Logger.info(
                    "HMProtoHelper",
                    "getHMVerifySwitch res: $res"
                )
            }
        }
    }

/**
 * Follows the same stat, request, parse and close sequence as getHMVerifyResInfo under its own
 * stat id, and returns a VerifySwitchInfo on every path.
 */
suspend fun getHMVerifySwitchInfo(
    phoneNum: String,
    verifyScene: Int,
    appId: Int
): VerifySwitchInfo {
    ProtoStatMonitor.instance.markSend(803604, "HMProtoHelper")
    val seqId = ProtoSourceHelper.getInstance().nextSeqId.toLong() and 0xFFFFFFFFL
    val res = getHMVerifySwitch(seqId, phoneNum, verifyScene, appId)
    // Mask 44 leaves bodyCode and resCode at -1 and needVerify at true until a body says otherwise.
    val verifySwitchInfo = VerifySwitchInfo(
        seqId.toString(), res?.code ?: -1, 0, 0, phoneNum, false, res?.message ?: "", 44
    )
    try {
        if (res != null && res.isSuccessful) {
            ProtoStatMonitor.instance.markResponse(803604, "HMProtoHelper")
            val bodyJson: String = res.body?.string() ?: ""
            val json = JsonUtils.toJsonObjectSafe(bodyJson)
            Logger.info("HMProtoHelper", "getHMVerifySwitchInfo bodyJson: $json")
            val bodyCode = json.optInt("code", -1)
            val data = json.optJSONObject("data") ?: JSONObject()
            val resCode = data.optInt("res_code", -1)
            // When the body omits them, verify_key falls back to phoneNum and need_verify to true,
            // so a reply without that flag still asks for verification.
            val verifyKey = data.optString("verify_key", phoneNum)
            val needVerify = data.optBoolean("need_verify", true)
            verifySwitchInfo.bodyCode = bodyCode
            verifySwitchInfo.resCode = resCode
            verifySwitchInfo.verifyKey = verifyKey
            verifySwitchInfo.needVerify = needVerify
            verifySwitchInfo.desc = json.toString()
        } else {
            // A null or unsuccessful response is recorded as a timeout and leaves the constructor
            // values in place.
            ProtoStatMonitor.instance.reportTimeout(803604, "HMProtoHelper")
        }
    } catch (e: Exception) {
        ProtoStatMonitor.instance.reportTimeout(803604, "HMProtoHelper")
        Logger.error("HMProtoHelper", "getHMVerifySwitchInfo", e)
    } finally {
        res?.close()
    }
    return verifySwitchInfo
}

/**
 * Turns a seconds count into a wait message in whole minutes, rounded up and at least 1: "90"
 * gives 2 and "0" gives 1. Input read as negative, including the -1 default, gives the fallback
 * string instead.
 */
fun getInputErrorLimitMsg(sSeconds: String?): String {
    Logger.info("LoginUtil", "getInputErrorLimitMsg, sSeconds: $sSeconds")
    val seconds = ResUtils.toIntOrDefault(sSeconds, -1)
    val defaultMsg = ResUtils.getString(R.string.anh)
    return if (seconds >= 0) {
        ResUtils.getFormattedString(R.string.ang, Math.max(1, Math.ceil(seconds / 60.0).toInt()))
    } else {
        defaultMsg
    }
}

/**
 * Maps the login status to a log label. Codes 1 through 15 each have a name, and any other value
 * yields "error state" followed by the number.
 */
fun getLoginStateName(): String {
    val step = LoginManager.Holder.INSTANCE.loginInfo.loginStatus
    return when (step) {
        1 -> "pre_get_account_info"
        2 -> "login_pin_code"
        3 -> "login_psw"
        4 -> "login_reset_psw"
        5 -> "register_pin_code"
        6 -> "register_gee_test"
        7 -> "auth_call_back"
        8 -> "auth_login"
        9 -> "auth_register_gee_test"
        10 -> "auth_register"
        11 -> "bind_phone"
        12 -> "safe_verify"
        13 -> "get_user_info"
        14 -> "fill_user_info"
        15 -> "enter_main_page"
        else -> "error state$step"
    }
}

/**
 * Types 1 and 16 share one label, as do 2 and 17; unknown types give "error loginType" plus the
 * number.
 */
fun getLoginTypeName(): String {
    val loginType = LoginManager.Holder.INSTANCE.loginInfo.loginType
    return when (loginType) {
        1, 16 -> "psw_login"
        2, 17 -> "psw_update"
        3 -> "pin_code_login"
        4 -> "pin_code_register"
        5 -> "auth_login"
        6 -> "auth_register"
        else -> "error loginType$loginType"
    }
}

/**
 * Reuses the fragment already in the container unless it is missing or detached, and only then
 * runs creator and commits a replace. commitAllowingStateLoss lets the commit go through after
 * state is saved, but the change can be lost if the activity is restored from that state. The
 * commit is asynchronous, so a new fragment returned here is not yet attached.
 */
fun AppCompatActivity.replaceFragment(@IdRes containerViewId: Int, creator: () -> Fragment): Fragment {
    return supportFragmentManager.findFragmentById(containerViewId).let {
        return if (it == null || it.isDetached) {
            creator().also { newFragment ->
                supportFragmentManager.beginTransaction()
                    .replace(containerViewId, newFragment)
                    .commitAllowingStateLoss()
            }
        } else {
            it
        }
    }
}

/**
 * Uses the same reuse rule as replaceFragment, adding enter and exit animations and running action
 * through ActionRunnable once the commit has executed. A reused fragment gets no animation, and
 * action never runs for it.
 */
fun AppCompatActivity.replaceFragmentWithAnim(
    @IdRes containerViewId: Int,
    @AnimatorRes @AnimRes enter: Int,
    @AnimatorRes @AnimRes exit: Int,
    action: (() -> Unit)?,
    creator: () -> Fragment
): Fragment {
    return supportFragmentManager.findFragmentById(containerViewId).let { id ->
        return if (id == null || id.isDetached) {
            creator().also { newFragment ->
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(enter, exit)
                    .replace(containerViewId, newFragment)
                    .runOnCommit(ActionRunnable(action))
                    .commitAllowingStateLoss()
            }
        } else {
            id
        }
    }
}

fun PopupWindow.bindLifeCycle(
    lifecycle: Lifecycle?,
    cancelWhenEvent: Lifecycle.Event = Lifecycle.Event.ON_PAUSE
): PopupWindow {
    // A null lifecycle dismisses the popup at once. Otherwise an observer built from
    // cancelWhenEvent (ON_PAUSE by default), this popup and the lifecycle is added through
    // addObserverSafely. The popup is returned for chaining either way.
    if (lifecycle == null) dismiss()
    lifecycle?.addObserverSafely(PopupWindowLifeCycleObserver(cancelWhenEvent, this@bindLifeCycle, lifecycle))
    return this
}

/**
 * Drops the property's first character and parses the part before the first dot, so "V5.2" gives
 * 5. A missing property or a parse failure gives -1, and exceptions are logged as warnings.
 */
fun getOppoVersionCode(): Int {
    try {
        getSystemProperty("ro.build.version.opporom")?.let {
            if (!TextUtils.isEmpty(it)) {
                val tmpStr = it.substring(1)
                if (!TextUtils.isEmpty(tmpStr)) {
                    val parts = tmpStr.split("\\.".toRegex())
                    if (parts.isNotEmpty())
                        return Integer.parseInt(parts[0])
                }
            }
        }
    } catch (e: Exception) {
        Logger.warn("RomUtils", "getOppoColorOSVersion version code error")
    }
    return -1
}

/**
 * Parses everything after the first character as a whole number, so "V12" gives 12, while a value
 * containing a dot fails to parse and gives -1.
 */
fun getMiuiVersionCode(): Int {
    getSystemProperty("ro.miui.ui.version.name")?.let {
        if (!TextUtils.isEmpty(it)) {
            try {
                return Integer.parseInt(it.substring(1))
            } catch (e: Exception) {
                Logger.warn("RomUtils", "get miui version code error")
                return -1
            }

        }
    }
    return -1
}

/**
 * Parses the part before the first dot with no prefix removed, so "3.0" gives 3; missing or
 * unparseable values give -1.
 */
fun getVivoFunTouchVersion(): Int {
    try {
        getSystemProperty("ro.vivo.os.version")?.let {
            if (!TextUtils.isEmpty(it)) {
                val parts = it.split("\\.".toRegex())
                if (parts.isNotEmpty())
                    return Integer.parseInt(parts[0])
            }
        }
    } catch (e: Exception) {
        Logger.warn("RomUtils", "getVivoFunTouchVersion version code error")
    }
    return -1
}

/**
 * brand holds Build.MODEL. The result is true when the model or the fingerprint contains "coolpad"
 * in any letter case.
 */
fun isCoolpadDevice(): Boolean {
    val brand = Build.MODEL
    val fingerPrint = Build.FINGERPRINT
    return !TextUtils.isEmpty(brand) && brand.lowercase().contains("coolpad") ||
            !TextUtils.isEmpty(fingerPrint) && fingerPrint.lowercase().contains("coolpad")
}

/**
 * Exact, case-sensitive match for two models; everything else gives -1.
 */
fun getVivoModelCode(): Int {
    val model = Build.MODEL
    if (model == "vivo X7") {
        return 11
    }
    if (model == "vivo X9") {
        return 12
    }
    return -1
}

/**
 * True when the MIUI version property is non-empty. The first call may run getprop, and later
 * calls read the cached preference.
 */
fun isMiuiDevice() = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))

/**
 * Case-sensitive substring match on the manufacturer, so "huawei" in lower case does not match.
 */
fun isHuaweiDevice() = Build.MANUFACTURER.let { !TextUtils.isEmpty(it) && it.contains("HUAWEI") }

/**
 * Once buildDisplayId holds a value, even "", it is reused for the rest of the process. It stays
 * null, and is read again next call, only when getSystemProperty returned null.
 */
fun isFlymeDevice(): Boolean {
    if (buildDisplayId == null) {
        buildDisplayId = getSystemProperty("ro.build.display.id")
    }
    return !TextUtils.isEmpty(buildDisplayId) && buildDisplayId!!.lowercase().contains("flyme")
}

/**
 * Case-sensitive: only the exact casing "QiKU" in the manufacturer matches.
 */
fun isQikuDevice() = Build.MANUFACTURER.let { !TextUtils.isEmpty(it) && it.contains("QiKU") }

/**
 * Case-insensitive match on the product brand property.
 */
fun isOppoDevice() = getSystemProperty("ro.product.brand").let { !TextUtils.isEmpty(it) && it!!.lowercase().contains("oppo") }

/**
 * The fingerprint decides whenever it is non-empty; the incremental version property is read only
 * when the fingerprint is empty.
 */
fun isVivoDevice() = Build.FINGERPRINT.let {
    if (!TextUtils.isEmpty(it)) {
        it.contains("VIBEUI_V2")
    } else {
        getSystemProperty("ro.build.version.incremental").let { inc ->
            !TextUtils.isEmpty(inc) && inc!!.contains("VIBEUI_V2")
        }
    }
}

fun isVivoFunTouchDevice() = getSystemProperty("ro.vivo.os.name").let { !TextUtils.isEmpty(it) && it!!.lowercase().contains("funtouch") }

/**
 * The manufacturer alone decides when it is non-empty, matched case-insensitively; the fingerprint
 * is consulted only when the manufacturer is empty.
 */
fun isNubiaOrZte() = Build.MANUFACTURER.let {
    if (!TextUtils.isEmpty(it)) {
        it.lowercase().contains("nubia") || it.lowercase().contains("zte")
    } else {
        Build.FINGERPRINT.let { fingerprint ->
            !TextUtils.isEmpty(fingerprint) && (fingerprint.lowercase().contains("nubia") || fingerprint.lowercase().contains("zte"))
        }
    }
}

/**
 * Checks run left to right and stop at the first match, so later checks, some of which read system
 * properties, are skipped on an early hit.
 */
fun isCustomRom() = isMiuiDevice() || isHuaweiDevice() || isFlymeDevice() || isQikuDevice() ||
        isOppoDevice() || isVivoFunTouchDevice() ||
        !TextUtils.isEmpty(getSystemProperty("ro.letv.eui")) || isNubiaOrZte() || isVivoDevice() || isCoolpadDevice()

/**
 * Compares the registration time with a fixed cutoff using strict greater-than. A time that cannot
 * be parsed stays 0 and gives false.
 */
fun isNewUser2(): Boolean {
    var regTime = 0L
    try {
        regTime = java.lang.Long.valueOf(RennoRexUtils.getRegisterTime()).toLong()
    } catch (e: Exception) {
    }
    Logger.info("UserUtils", "isNewUser() register time = $regTime")
    return regTime > 1555257600L
}

/**
 * Works in seconds: 7 * 86400000 / 1000 is 604800, so the result is true while now is at most a
 * week past the stored registration time. A missing or unparseable time stays 0, which gives
 * false.
 */
fun isRegisteredWithinWeek(): Boolean {
    var regTime = 0L
    try {
        regTime = java.lang.Long.parseLong(SharePrefManager.getUserRegisterTime())
    } catch (e: Exception) {
    }
    return 7 * 86400000L / 1000L + regTime >= System.currentTimeMillis() / 1000L
}

/**
 * Makes a shallow field-by-field copy of nine GiftInfo fields into a new GiftInfoV3; fields that
 * only subclasses carry are not copied here.
 */
fun copyToGiftInfoV3(info: GiftInfo): GiftInfoV3 {
    val v = GiftInfoV3()
    v.mType = info.mType
    v.mCount = info.mCount
    v.mId = info.mId
    v.mName = info.mName
    v.mImageUrl = info.mImageUrl
    v.mMoneyTypeId = info.mMoneyTypeId
    v.mMoneyCount = info.mMoneyCount
    v.mTypeName = info.mTypeName
    v.mSetTimeSeconds = info.mSetTimeSeconds
    return v
}

/**
 * 信息的返回值需要使用GiftInfoV3
 */
fun GiftInfo?.toGiftInfoV3(): GiftInfoV3? {
    // The when takes the first matching branch. A GiftInfoV3 comes back as the same object, a
    // GiftInfoV2 is copied and keeps its mStatus, and any other GiftInfo is copied without a
    // status; null stays null.
    return when (this) {
        null -> null
        is GiftInfoV3 -> this
        is GiftInfoV2 -> copyToGiftInfoV3(this).also {
            it.mStatus = this.mStatus
        }
        else -> copyToGiftInfoV3(this)
    }
}

/* 其他逻辑 */

/** 通过 getprop 读取系统属性，并缓存到 SharedPreferences */
fun getSystemProperty(propName: String): String? {
    // Returns the cached value when one exists, so a property is read from the system only until a
    // value is stored in the preferences. A cached "" is returned as "" rather than null.
    var line: String? = null
    val data = AppUtils.getSharedPreferences(AppContextHolder.getContext(), "sys_prop_pref_name", 0)
    val prop = data?.getString(propName, null)

    if (prop != null) {
        return prop
    }

    var input: BufferedReader? = null
    var p: Process? = null
    try {
        // Runs getprop as a separate process and reads only the first line of its output. An
        // IOException is logged and returns null without caching, so the next call tries again.
        p = Runtime.getRuntime().exec("getprop $propName")
        input = BufferedReader(
            InputStreamReader(p.inputStream, Charset.forName("UTF-8")),
            1024
        )
        line = input.readLine()
        input.close()
    } catch (ex: IOException) {
        Logger.error("RomUtils", "Unable to read sys prop $propName", ex)
        return null
    } finally {
        // Closes the reader again if it was opened and destroys the process whether or not reading
        // succeeded.
        if (input != null) {
            try {
                input.close()
            } catch (e: IOException) {
                Logger.error("RomUtils", "Exception while closing InputStream", e)
            }

        }
        p?.destroy()
    }
    // Empty or missing output is stored as "", while the method itself returns line, which may
    // still be null on this first call.
    val value = if (TextUtils.isEmpty(line)) "" else line
    var editor: SharedPreferences.Editor? = null
    try {
        editor = AppUtils.getSharedPreferences(AppContextHolder.getContext(), "sys_prop_pref_name", 0).edit()
    } catch (e: Exception) {
        SdkLog.logException("SharedPreferenceManager", "getEditor() catch an exception.", e)
    }
    // If no editor could be obtained, editor!! throws and the catch logs it, so the value is
    // returned but not cached. apply writes asynchronously.
    try {
        editor!!.putString(propName, value)
        @Suppress("DEPRECATION")
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor!!)
    } catch (e: Exception) {
        SdkLog.logException("SharedPreferenceManager", "catch an exception when put to sp.", e)
    }

    return line
}

/**
 * Access paths carry only service and method, while effect paths also carry the proto package
 * prefix.
 */
fun buildPrinoLiaAccessPath(uri: String) = "PrinoLiaAccessService/$uri"

fun buildPrinoLiaEffectPath(uri: String) = "hello.gift_wall_effect/PrinoLiaEffectService/$uri"

/* 礼物墙接口 Begin */

suspend fun fetchGiftAchvTab(uid: Int): List<GiftAchvTabInfo>? {
    // uid goes through UnsignedUtils.unsignedIntToLong before entering the request. Only the tab
    // list is returned, or null when no response arrives.
    val req = PCS_GetGiftAchvTabListReq.newBuilder().setSeqid(
        ProtoSourceHelper.getInstance().nextSeqId
    ).setUid(UnsignedUtils.unsignedIntToLong(uid)).build()
    val uri = buildPrinoLiaAccessPath("PCS_GetGiftAchvTabList")
    return suspendCoroutine<PCS_GetGiftAchvTabListRes?> { cont ->
        RpcClient.instance.send(uri, req, UserRequestCallback(cont))
    }
        ?.tabListList
}

suspend fun fetchGiftAchv(uid: Int, itemTabId: Int, lastSerialNo: Long): PCS_GetGiftAchvListRes? {
    // lastSerialNo is sent as the request's last sort key alongside the tab id and the converted
    // uid.
    val req = PCS_GetGiftAchvListReq.newBuilder().setSeqid(ProtoSourceHelper.getInstance().nextSeqId).setUid(
        UnsignedUtils.unsignedIntToLong(uid)
    )
        .setTabId(itemTabId).setLastSortKey(lastSerialNo).build()
    val uri = buildPrinoLiaAccessPath("PCS_GetGiftAchvList")
    return suspendCoroutine<PCS_GetGiftAchvListRes?> { cont ->
        RpcClient.instance.send(uri, req, TabRequestCallback(cont))
    }
}

suspend fun fetchGiftDetail(uid: Int, achvId: Int): PCS_GetGiftAchvDetailRes? {
    val req =
        PCS_GetGiftAchvDetailReq.newBuilder().setSeqid(ProtoSourceHelper.getInstance().nextSeqId).setUid(
            UnsignedUtils.unsignedIntToLong(uid)
        ).setAchvId(achvId).build()
    val uri = buildPrinoLiaAccessPath("PCS_GetGiftAchvDetail")
    return suspendCoroutine<PCS_GetGiftAchvDetailRes?> { cont ->
        RpcClient.instance.send(uri, req, ListRequestCallback(cont))
    }
}

suspend fun fetchGiftAchvStat(uid: Int): PCS_GetGiftAchvStatRes? {
    val req =
        PCS_GetGiftAchvStatReq.newBuilder().setSeqid(ProtoSourceHelper.getInstance().nextSeqId).setUid(
            UnsignedUtils.unsignedIntToLong(uid)
        ).build()
    val uri = buildPrinoLiaAccessPath("PCS_GetGiftAchvStat")
    return suspendCoroutine<PCS_GetGiftAchvStatRes?> { cont ->
        RpcClient.instance.send(uri, req, DetailRequestCallback(cont))
    }
}

/* 礼物墙接口 End */

/* 礼物墙特效接口 Begin */

suspend fun changeEffectStatus(isOpen: Boolean, itemId: Int): Boolean {
    // isOpen maps to status 1 or 0. The result is true only when a response arrives with rescode
    // 200, and false for any other code or no response.
    val req = changeEffectStatusReq.newBuilder().setEffectId(itemId).setStatus(
        if (isOpen) 1 else 0
    ).build()
    val uri = buildPrinoLiaEffectPath("ChangeUserPrinoLiaEffectStatus")
    return suspendCoroutine<changeEffectStatusRes?> { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackOne(cont))
    }?.let {
        it.rescode == 200
    } ?: false
}

suspend fun checkEffectSettingEntrance(uid: Int): Boolean {
    // Only the user's own uid can show the entrance, so any other uid returns false without a
    // request. For self, true needs a response with rescode 200 and show equal to 1.
    if (uid != RennoRexUtils.getSelfUid()) {
        return false
    }
    val req = showEntranceReq.newBuilder().build()
    val uri = buildPrinoLiaEffectPath("ShowPrinoLiaEffectEntrance")
    val res = suspendCoroutine<showEntranceRes?> { cont ->
        RpcClient.instance.send(uri, req, ProtoCallbackTwo(cont))
    }
    return res != null && res.rescode == 200 && res.show == 1
}

/**
 * Returns the effect only when the response reports hasEffect; a missing response, or one without
 * an effect, gives null.
 */
suspend fun fetchUsingEffect(uid: Int): prinoLiaEffectResource? {
    return getUserUsingEffectReq.newBuilder()
        .setUid(UnsignedUtils.unsignedIntToLong(uid))
        .build()
        .let { req ->
            val uri = buildPrinoLiaEffectPath("GetUserUsingPrinoLiaEffect")
            suspendCoroutine<getUserUsingEffectRes?> { cont ->
                RpcClient.instance.send(uri, req, ProtoCallbackFour(cont))
            }
                .let {
                    if (it?.hasEffect() == true) {
                        it.effect
                    } else null
                }
        }
}

/* 礼物墙特效接口 End */

/* 业务扩展 */

inline val ViewComponent.componentHelp get() = (fragment as? BaseFragment)?.componentHelp

/**
 * 获取得分
 */
val SolriTixTaskInfo.scoreValue: Int
    get() {
        // Calling toString on a missing entry gives the text "null", which is not blank and goes
        // to toIntOrDefault with default 0. The parsed value is divided by 100 in integer
        // arithmetic, so "250" gives 2 and "99" gives 0.
        val scoreStr = extraMap["score"].toString()
        return if (scoreStr.isBlank()) 0 else ResUtils.toIntOrDefault(scoreStr, 0) / 100
    }

/**
 * 获取总得分
 */
val SolriTixTaskInfo.totalScore: Int
    get() {
        // Applies the same conversion to total_score: integer division by 100, and blank text
        // gives 0.
        val scoreStr = extraMap["total_score"].toString()
        return if (scoreStr.isBlank()) 0 else ResUtils.toIntOrDefault(scoreStr, 0) / 100
    }

/**
 * 过滤uids
 */
fun filterSeatUids(uids: MutableList<Int>?, addSelfToHead: Boolean): List<Int> {
    // A null list gives an empty list. Otherwise the caller's list is changed in place, with the
    // seat uid possibly inserted at the front and excluded uids removed, and that same list object
    // is returned.
    if (uids == null) {
        return Collections.emptyList()
    }
    var newUids: MutableList<Int> = uids
    // The seat uid is inserted only when mySeat exists and its uid differs from getSelfUid().
    if (addSelfToHead) {
        JaldeVikManager.getInstance().mySeat?.let {
            if (it.uid != RennoRexUtils.getSelfUid()) {
                // List equality holds for any two empty lists, so every empty input is replaced by
                // a fresh ArrayList before the insert, which lets an empty immutable list take the
                // new element.
                if (newUids.isEmpty() && newUids == Collections.emptyList<Int>()) {
                    newUids = ArrayList(1)
                }
                newUids.add(0, it.uid)
            }
        }
    }

    if (newUids.isEmpty()) {
        return Collections.emptyList()
    }
    // Removes by index without advancing after a removal, so the element that slid into place is
    // also checked and every copy of an excluded uid goes. Example: [5, 7, 7, 9] with 7 excluded
    // gives [5, 9].
    ContactPool.getInstance().excludedUids?.let {
        if (it.size != 0) {
            var i = 0
            while (i < newUids.size) {
                if (it.contains(newUids.get(i))) {
                    newUids.removeAt(i)
                } else {
                    i++
                }
            }
        }
    }
    return newUids
}

/* Names other callers use for the helpers above. */
fun filterUids(uids: MutableList<Int>?, addSelfToHead: Boolean): List<Int> = filterSeatUids(uids, addSelfToHead)

/**
 * Forwards unchanged to the subscriber overload of loadImage.
 */
fun loadImageWithSubscriber(context: Context, path: String, subscriber: DataSubscriber<CloseableReference<CloseableImage>>) =
    loadImage(context, path, subscriber)

/**
 * Unlike the AnimationEndListener overload, this sets the given listener directly, with no
 * wrapper.
 */
fun HelloImageView.setImageListener(listener: com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>) {
    setOuterControllerListener(listener)
}
