/*
 * Shares the current chat room to outside channels and keeps the room tag that goes into the
 * shared text. showShareRoomDialog reads the owner id and avatar from the JaldeVikView component
 * and opens a ShareDialog whose ShareDialogCallback calls dealWithInviteWeChatFriends. That method
 * downloads the avatar to a local file and builds the title and text. goShare then gets a target
 * URL from AppUtils.prepareShareImage, picks a handler by channel code and passes it to
 * ShareManager with a ShareResultListener. roomTag is written by onRoomTagChanged and read while
 * content is built. The observer added in onCreateView is removed in onDestroy.
 */
package com.yy.huanju.component.share

import android.graphics.BitmapFactory
import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import app.AppUtils
import app.callbacks.RennoRexUtils
import app.chatroom.callback.PositionHolder
import app.share.contacts.QqShareHandler
import app.share.contacts.ShareManager
import app.share.contacts.WeChatShareHandler
import app.room.tag.listener.RoomTagListener
import app.room.tag.model.RoomTagInfo
import app.room.share.ShareRoomView
import app.download2.DownloadCallback
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.jaldevik.JaldeVikView
import app.room.session.RoomSessionManager
import app.dialog2.ShareDialog
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.eventcenter.EventCenter.addObserver
import dora.voice.changer.R
import java.net.URLEncoder
import app.apm.util.AppUtils2
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import service.lifecycle.LifecycleHolder
import app.core.AppState

class ShareComponent(help: ComponentHost<*>, positionHolder: PositionHolder) :
    ChatRoomFragmentComponent(help, positionHolder),
    LifecycleHolder,
    ShareRoomView, RoomTagListener {

    /**
     * Public because ShareResultListener logs its share errors under this tag.
     */
    val TAG = "ShareComponent"
    //房间标签
    var roomTag: String = ""

    /**
     * 微信分享
     * @param avatarPath 用户头像/房主封面图等 路径
     * @param shareRoomOnwerHelloId 房间房主id
     * @param roomName 房间名称
     * @param shareType 分享渠道
     */
    fun dealWithInviteWeChatFriends(
        avatarPath: String,
        shareType: String,
        shareRoomOnwerHelloId: String,
        roomName: String?
    ) {
        // Local file the avatar is downloaded to; goShare later decodes it as the thumbnail and,
        // for channels "5" and "4", also sends it as the local image path.
        val destPath =
            AppUtils.getDownloadPhotoPath(avatarPath)
        // A null or empty name gives "", so the formatted text has no bracketed part; "Music"
        // becomes "【Music】".
        val summary = if (roomName.isNullOrEmpty()) "" else "【$roomName】"

        // Sharing goes on only if the download succeeds; on failure the error is logged and the
        // user gets no share.
        AppUtils.downloadImage(avatarPath, destPath, object : DownloadCallback{
            override fun onFailure() {
                Logger.error(TAG, "onShare: onFailure")
            }

            override fun onSuccess() {
                val shareTitle = AppUtils2.getString2(R.string.bsj)
                // roomTag is read when the download finishes, so a tag change during the download
                // is already in the text.
                val shareContent = AppUtils2.getFormattedString(R.string.bsi, roomTag, summary)
                goShare(
                    destPath,
                    shareTitle,
                    shareContent,
                    avatarPath,
                    shareType,
                    shareRoomOnwerHelloId
                )
            }
        })
    }

    private fun goShare(
        destPath: String,
        title: String,
        description: String,
        imgUrl: String,
        channel: String,
        owHelloId: String
    ) {
        val builder = ShareManager.ShareContent().apply {
            thumbnail = BitmapFactory.decodeFile(destPath)
            this.title = title
            summary = description
        }

        // The room tag is URL-encoded as UTF-8 (a space becomes "+"), and this encoded value is
        // what every handler receives.
        val tag = URLEncoder.encode(roomTag, "UTF-8")

        // The callback's argument is the prepared link, which each channel branch stores as the
        // content's targetUrl.
        AppUtils.prepareShareImage(
            owHelloId,
            "moment",
            RennoRexUtils.getAccountInfo(),
            tag
        ) {
            // "1" and "2" build WeChatShareHandler with flag false/"moment" and true/"wechat". "5"
            // and "4" build QqShareHandler with false/"qq" and true/"qzone" and also attach the
            // local and remote image. Any other code gives null, so nothing is reported or shared.
            val shareDispatcher = when {
                channel == "1" -> {
                    builder.targetUrl = it
                    WeChatShareHandler(
                        false,
                        owHelloId,
                        "moment",
                        RennoRexUtils.getAccountInfo(),
                        tag
                    ).apply {
                        this.content = builder
                    }.also {
                        // Each branch sends the channel-select report with its own value once its
                        // handler is built, before the share starts.
                        ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams(RoomSessionManager.getInstance().currentRoom?.roomId,
                                null, 4,
                                 1, null, null).report()
                    }
                }
                channel == "2" -> {
                    builder.targetUrl = it
                    WeChatShareHandler(
                        true,
                        owHelloId,
                        "wechat",
                        RennoRexUtils.getAccountInfo(),
                        tag
                    ).apply {
                        this.content = builder
                    }.also {
                        ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams( RoomSessionManager.getInstance().currentRoom?.roomId,
                            null, 2,
                             1, null, null).report() }
                }
                channel == "5" -> {
                    builder.targetUrl = it
                    builder.localImagePath = destPath
                    builder.imageUrl = imgUrl
                    QqShareHandler(
                        false,
                        owHelloId,
                        "qq",
                        RennoRexUtils.getAccountInfo(),
                        tag
                    ).apply {
                        this.content = builder
                    }.also {
                        ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams( RoomSessionManager.getInstance().currentRoom?.roomId,
                            null, 3,
                             1, null, null).report() }
                }
                channel == "4" -> {
                    builder.targetUrl = it
                    builder.localImagePath = destPath
                    builder.imageUrl = imgUrl
                    QqShareHandler(true, owHelloId, "qzone", RennoRexUtils.getAccountInfo(), tag).apply {
                        this.content = builder
                    }.also {
                        ShareStatReport.SHARE_SELECT_CHANNEL.ReportParams( RoomSessionManager.getInstance().currentRoom?.roomId,
                            null, 1,
                             1, null, null).report() }
                }
                else -> null
            }

            // The channel code goes to ShareResultListener so that error logs can name the
            // channel.
            shareDispatcher?.also {
                ShareManager.getInstance().share(AppState.getTopActivity(), "1", it, ShareResultListener(channel, this))
            }
        }
    }

    override fun onCreateView() {
        // Pairs with the removal in onDestroy; the observer is added each time the view is
        // created.
        addObserver(this)
    }

    override fun onViewCreated() {}

    /**
     * Registered under ShareRoomView so other components can look it up and call
     * showShareRoomDialog; the cast throws if the Lookup is not a ComponentRegistry.
     */
    override fun registerComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).register(ShareRoomView::class.java, this)
    }

    override fun unregisterComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).unregister(ShareRoomView::class.java)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Takes this component out of the event registry so the registry no longer refers to it
        // after destruction.
        EventRegistry.observers.remove(this)
    }

    override fun onEvent(event: ComponentBusEvent?, args: SparseArray<Any>?) {
    }

    override fun getEvents(): Array<ComponentBusEvent> = arrayOf()

    /**
     * 房间标签变化
     */
    override fun onRoomTagChanged(roomTagInfo: RoomTagInfo?) {
        // The tag's display name is preferred; if it is null or empty, tagName is used, and a null
        // info gives "". For example, an empty display name with tagName "Chat" stores "Chat".
        val defaultName = roomTagInfo?.tagName ?: ""
        val roomTag =  roomTagInfo?.getDisplayName("")
        this.roomTag = if (roomTag == null || roomTag.isEmpty()) defaultName else roomTag.toString()
    }
    /**
     * 首次房间标签变化
     */
    override fun onFirstRoomTagChanged() {
    }


    /**
     * sharePath is not used here; it is passed to ShareDialogCallback, which compares it with
     * sharePathDorvotor to choose its stat report.
     */
    override fun showShareRoomDialog(sharePath: Int) {
        //获取房主id
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) hello@{ component ->
            val shareRoomOnwerHelloId = component.owHelloId?: return@hello
            val avatarPath = component.owAvatar?: return@hello
            ShareStatReport.SHARE_ROOM.ReportParams( RoomSessionManager.getInstance().currentRoom?.roomId, null, null, null, null, null).report()
            // With no top activity the dialog is skipped, but the SHARE_ROOM report above has
            // already been sent.
            AppState.getTopActivity()?.let { activity ->
                ShareDialog(activity, shareRoomOnwerHelloId,
                    RoomSessionManager.getInstance().lastRoomName
                ).apply {
                    listener = ShareDialogCallback(this, sharePath, this@ShareComponent, avatarPath)
                    show()
                }
            }
        }
    }

    companion object {
        /**
         * ShareDialogCallback compares sharePath with this value; any other value, sharePathMenu
         * included, takes its else branch.
         */
        const val sharePathDorvotor = 2

        /** 聊天室菜单列表入口*/
        const val sharePathMenu = 1
    }
}
