package app.emotion.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.bubble.image.BubbleNinePatchDrawable
import app.bubble.image.ImageLoadCallback
import app.bubble.image.ImageLoadSubscriber
import app.core.AppVersion2
import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import app.emotion.animation.EmotionBitmapLoader
import app.emotion.animation.FrameLoadTask
import app.emotion.pcs.BuyEmotionPkgReq
import app.message.sync.MessageThreads
import q.y.a.l2.a.buddy.BuddyCallback
import q.y.a.l2.a.buddy.SendMessageTask as BuddySendMessageTask
import app.emotion.pcs.BuyEmotionPkgRes
import app.emotion.pcs.GetEmotionPkgsReq
import app.emotion.pcs.GetEmotionPkgsRes
import app.emotion.pcs.SendEmotionReq
import app.emotion.pcs.SendEmotionRes
import app.emotion.pcs.UserPkgInfo
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.callbacks.RennoRexUtils
import app.tunnel.TunnelDelegate
import net.melsatia.ProgressResponseCallback
import kotlin.coroutines.suspendCoroutine
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkChooseRelationReq` as CpPkChooseRelationReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$CpPkChooseRelationRes` as CpPkChooseRelationRes
import app.pref.MusicLabelPref
import app.pref.Preferences
import app.core.AppState
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.yy.huanju.emoji.action.`EmojiUtilsKt$getRecUsedIds$list$1` as RecUsedIdsType
import q.y.a.h2.provider.EmojiProvider
import app.room.session.RoomSessionManager
import client.hello.app.deeplink.DeepLinkCache
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.draravik.contactinfo.preview.AlbumViewActivityNew
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import com.yy.huanju.emotion.protocol.BuyEmotionPkgCallback
import com.yy.huanju.emotion.protocol.GetEmotionPackagesCallback
import com.yy.huanju.emotion.protocol.SendEmotionCallback
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helpers shared by chat, emotion, deep link and floating window code.
 */
object ChatUtil {
    private const val TAG = "ChatUtil"
    private const val APP_SCHEME = "dorah"

    /**
     * A deep link received before login, opened once the main page is ready.
     */
    @JvmStatic
    var deepLinkCache: DeepLinkCache? = null

    @JvmStatic
    fun userPref(): MusicLabelPref = Preferences.UserPrefHolder.instance

    @JvmStatic
    fun getStackTraceText(e: Throwable?): String = Log.getStackTraceString(e)

    /**
     * Accepts a bare scheme ("dorah") or a whole link ("dorah://host/path").
     */
    @JvmStatic
    fun isHelloScheme(link: String?): Boolean {
        if (link.isNullOrEmpty()) return false
        return link.equals(APP_SCHEME, true) || link.startsWith("$APP_SCHEME://", true)
    }

    @JvmStatic
    fun isDeepLink(link: String?): Boolean = isHelloScheme(link)

    /**
     * Anything that is neither a web page nor the app's own scheme is handed to the system.
     */
    @JvmStatic
    fun isOutsideUri(link: String?): Boolean {
        if (link.isNullOrEmpty()) return false
        val scheme = Uri.parse(link).scheme ?: return false
        return !scheme.equals("http", true) && !scheme.equals("https", true) && !scheme.equals(APP_SCHEME, true)
    }

    @JvmStatic
    fun openOutsideUri(activity: Activity, link: String?, sourceType: Byte) {
        if (link.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.putExtra("source_type", sourceType)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(TAG, "openOutsideUri failed: $link, source: $sourceType", e)
        }
    }

    /**
     * Opens the link through DeepLinkWeihuiActivity, which reads the source from "source_type".
     */
    @JvmStatic
    fun goToDeepLinkWeihuiActivity(context: Context?, link: String?, sourceType: Byte) {
        if (context == null || link.isNullOrEmpty()) return
        val intent = Intent(context, DeepLinkWeihuiActivity::class.java)
        intent.data = Uri.parse(link)
        intent.putExtra("source_type", sourceType)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun goToDeepLinkActivity(context: Context?, link: String?, sourceType: Byte) {
        goToDeepLinkWeihuiActivity(context, link, sourceType)
    }

    @JvmStatic
    fun getLinkSource(uri: Uri?): String? {
        if (uri == null || uri.isOpaque) return null
        return uri.getQueryParameter("link_source")
    }

    /**
     * Returns the cached deep link and forgets it, so it is opened at most once.
     */
    @JvmStatic
    fun popDeepLinkInCache(): DeepLinkCache? {
        val cache = deepLinkCache
        deepLinkCache = null
        return cache
    }

    @JvmStatic
    fun getPendingDeepLink(): DeepLinkCache? = popDeepLinkInCache()

    @JvmStatic
    fun parseUriQueryParams(params: MutableMap<String, String>, uri: Uri) {
        if (uri.isOpaque) return
        for (name in uri.queryParameterNames) {
            params[name] = uri.getQueryParameter(name) ?: ""
        }
    }

    /**
     * Shows one game picture (achievement or role card) full screen; source tells the viewer where it was opened from.
     * The viewer has no title line, so the game name is not shown.
     */
    @JvmStatic
    fun openAlbumView(activity: Activity, url: String?, source: Int, title: String?) {
        AlbumViewActivityNew.goSinglePicturePreView(activity, url, url, source, -1, -1L, -1, -1, null)
    }

    @JvmStatic
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun getShortSide(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return Math.min(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getLongSide(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return Math.max(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * True when the app may draw floating windows over other apps.
     */
    @JvmStatic
    fun checkFloatPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 23) return true
        return Settings.canDrawOverlays(context)
    }

    @JvmStatic
    fun loadEmotionImage(uri: Uri, callback: ImageLoadCallback) {
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null)
        dataSource.subscribe(ImageLoadSubscriber(callback, uri), UiThreadImmediateExecutorService.getInstance())
    }

    @JvmStatic
    fun isValidResult(dataSource: DataSource<CloseableReference<CloseableImage>>): Boolean {
        if (!dataSource.isFinished) return false
        val result = dataSource.result ?: return false
        val valid = result.isValid
        CloseableReference.closeSafely(result)
        return valid
    }

    /**
     * A nine-patch chunk stretching one pixel column at stretchX and one row at stretchY, with no
     * padding; laid out as the platform's Res_png_9patch.
     */
    @JvmStatic
    fun createNinePatchChunk(stretchX: Int, stretchY: Int): ByteArray {
        val buffer = ByteBuffer.allocate(32 + 4 * 4 + 9 * 4).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(2.toByte())
        buffer.put(2.toByte())
        buffer.put(9.toByte())
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(stretchX)
        buffer.putInt(stretchX + 1)
        buffer.putInt(stretchY)
        buffer.putInt(stretchY + 1)
        for (i in 0 until 9) {
            buffer.putInt(1)
        }
        return buffer.array()
    }

    /**
     * Uses the bitmap's own nine-patch chunk when it has one, else stretches it at its centre.
     */
    @JvmStatic
    fun createNinePatchDrawable(resources: Resources, bitmap: Bitmap): NinePatchDrawable {
        val own = bitmap.ninePatchChunk
        val chunk = if (own != null && android.graphics.NinePatch.isNinePatchChunk(own)) own
            else createNinePatchChunk(bitmap.width / 2, bitmap.height / 2)
        bitmap.density = 480
        return BubbleNinePatchDrawable(resources, bitmap, chunk, Rect(), 480)
    }

    @JvmStatic
    suspend fun buyEmotionPkg(pkgId: Int, version: Short): BuyEmotionPkgRes? {
        val req = BuyEmotionPkgReq()
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        req.pkgId = pkgId
        req.version = version
        val res = suspendCancellableCoroutine<ProtoMessage?> { continuation ->
            ProtoSourceHelper.getInstance().sendWithOptions(req, BuyEmotionPkgCallback(continuation, req),
                0, TimeoutConfig.getTimeout(false), 2, false, false)
        }
        return res as? BuyEmotionPkgRes
    }

    /**
     * Sends an emotion in the current room; uid is only logged.
     */
    @JvmStatic
    suspend fun sendEmotionSuspend(pkgId: Int, emotionId: Int, uid: Int): SendEmotionRes? {
        val req = SendEmotionReq()
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        req.pkgId = pkgId
        req.emoticonId = emotionId
        req.roomId = RoomSessionManager.getInstance().getRoomId()
        Logger.i(TAG, "sendEmotion uid: $uid, $req")
        val res = suspendCancellableCoroutine<ProtoMessage?> { continuation ->
            ProtoSourceHelper.getInstance().sendWithOptions(req, SendEmotionCallback(continuation, req),
                0, TimeoutConfig.getTimeout(false), 2, false, false)
        }
        return res as? SendEmotionRes
    }

    @JvmStatic
    suspend fun getEmotionPackages(oldPkgs: List<UserPkgInfo>): GetEmotionPkgsRes? {
        val req = GetEmotionPkgsReq()
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        req.clientVersion = AppVersion2.getVersionCode()
        req.userOldPkgs.addAll(oldPkgs)
        val res = suspendCancellableCoroutine<ProtoMessage?> { continuation ->
            ProtoSourceHelper.getInstance().sendWithOptions(req, GetEmotionPackagesCallback(continuation, req),
                0, TimeoutConfig.getTimeout(false), 2, false, false)
        }
        return res as? GetEmotionPkgsRes
    }

    /**
     * The sticker_type reported for a panel package: "custom" and "say_hello" for the two IM
     * packages, otherwise the package id; "" when there is none.
     */
    @JvmStatic
    fun getPkgTypeName(pkg: q.y.a.h2.model.EmojiPackage?): String = when (pkg?.pkgId) {
        null -> ""
        "emotion_im_customize" -> "custom"
        "emotion_im_hi" -> "say_hello"
        else -> pkg.pkgId
    }

    /**
     * One text per role config except the one at skipIndex (-1 keeps all): "name:value" for type 1
     * items, else the first value; items with no text are left out.
     */
    @JvmStatic
    fun getOtherTextList(configs: List<app.lordanor.GameConfigItem?>?, skipIndex: Int): ArrayList<String> {
        val texts = ArrayList<String>()
        configs?.forEachIndexed { index, item ->
            if (index == skipIndex || item == null) return@forEachIndexed
            val text = StringBuilder()
            if (item.type == 1) {
                text.append(item.name).append(":")
            }
            val value = item.values?.firstOrNull()?.value
            if (!value.isNullOrEmpty()) {
                text.append(value)
            }
            if (text.isNotEmpty()) {
                texts.add(text.toString())
            }
        }
        return texts
    }

    /** Builds the emotion's frame animation on the icon thread; listener hears the drawable. */
    @JvmStatic
    fun postEmotionInfo(info: com.yy.huanju.emotion.protocol.HelloEmotionInfo, listener: app.emotion.animation.ResultCallback) {
        solrilin.AppUtils.getIconHandler().post(FrameLoadTask(info, listener))
    }

    /** Loads frame index of the emotion on the main thread, where the frame collectors count. */
    @JvmStatic
    fun postEmotionInfoToMain(info: com.yy.huanju.emotion.protocol.HelloEmotionInfo, index: Int, listener: app.emotion.animation.FrameListener) {
        app.apm.util.AppUtils2.post(EmotionBitmapLoader(info, index, listener))
    }

    /**
     * Sets (op) the relation of a CP PK group in the current room, each uid mapped to its side of
     * the relation; null when the request fails.
     */
    suspend fun sendRalvoLorChooseRelation(op: Int, groupId: Int, relationId: Long, uidRelationMap: Map<Int, String>): CpPkChooseRelationRes? {
        val req = CpPkChooseRelationReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
            .setOpType(op)
            .setRoomId(RoomSessionManager.getInstance().currentRoomId)
            .setGroupId(groupId)
            .setRelationId(relationId)
            .putAllUid2Relation(uidRelationMap)
            .build()
        val uri = RennoRexUtils.buildFrontServicePath("cpPkChooseRelation")
        // The answer type is read from the callback's type argument, so it names the response.
        return suspendCoroutine { cont ->
            TunnelDelegate.instance.send(uri, req, object : ProgressResponseCallback<CpPkChooseRelationRes>() {
                override fun onProgress(progress: Int) {
                    cont.resumeWith(Result.success(null))
                }

                override fun onResponse(response: CpPkChooseRelationRes) {
                    cont.resumeWith(Result.success(response))
                }
            })
        }
    }

    /** Type 3 packages are the limited-time ones that expire (the ones EmotionPackageManager reminds about). */
    @JvmStatic
    fun isLimitedTimePkg(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Boolean = pkg.type.toInt() == 3

    /** Type reported for a room emotion package: its package type (3 limited-time). */
    @JvmStatic
    fun getPkgReportType(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Int = pkg.type.toInt()

    /** Status reported for a room emotion package: 1 owned, 0 not. */
    @JvmStatic
    fun getPkgReportStatus(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Int = if (pkg.hasOwn()) 1 else 0

    /** An owned limited-time package also gets the extra (owned package) page report. */
    @JvmStatic
    fun needExtraReport(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Boolean = isLimitedTimePkg(pkg) && pkg.hasOwn()

    /** Emotion panel page shown (action 1): the package, its report type and status, and the panel source. */
    @JvmStatic
    fun reportEmotionPageShow(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo, type: Int, status: Int, source: Int) {
        app.livestats.StatisManager.instance.reportEvent(
            "0103173",
            mutableMapOf("action" to "1", "pkg_id" to pkg.pkgId.toString(), "pkg_type" to type.toString(),
                "pkg_status" to status.toString(), "source" to source.toString())
        )
    }

    /** Page of an owned limited-time package shown (action 2). */
    @JvmStatic
    fun reportExtraPageShow(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo, source: Int) {
        app.livestats.StatisManager.instance.reportEvent(
            "0103173",
            mutableMapOf("action" to "2", "pkg_id" to pkg.pkgId.toString(), "source" to source.toString())
        )
    }

    /**
     * The package needs the pay layout: not owned yet (a new buy), or a limited-time one that is
     * renewed for its buy duration. EmotionPanelViewModel shows the layout (buyEnabled) on it.
     */
    @JvmStatic
    fun isRenewablePkg(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Boolean = !pkg.hasOwn() || isLimitedTimePkg(pkg)

    /** Not owned yet, so the panel offers a new buy at the package's price (vmCount). */
    @JvmStatic
    fun isNotOwnedPaidPkg(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Boolean = !pkg.hasOwn()

    /** Days one purchase lasts: the package's "buy_duration" extra (0 when absent, as for permanent packages). */
    @JvmStatic
    fun getBuyDuration(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo): Int =
        pkg.extraInfo?.get("buy_duration")?.toIntOrNull() ?: 0

    /** The extra report for a package the user holds, sent as EmotionPanelFragment does: only for an owned limited-time package. */
    @JvmStatic
    fun reportBoughtPkgEvent(pkg: com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo, source: Int) {
        if (needExtraReport(pkg)) {
            reportExtraPageShow(pkg, source)
        }
    }

    private fun recUsedPrefs() = AppState.getContext().getSharedPreferences("emoji_rec_used", Context.MODE_PRIVATE)

    /**
     * The package's recently used emoji ids as saveRecUsedIds stored them (a JSON list per package
     * id); empty when none are stored or the stored text does not parse.
     */
    @JvmStatic
    fun getRecUsedIds(loader: EmojiProvider): List<String> {
        val json = recUsedPrefs().getString("rec_used_" + loader.pkgId, null) ?: return emptyList()
        return try {
            Gson().fromJson<List<String>>(json, RecUsedIdsType().type) ?: emptyList()
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
    }

    @JvmStatic
    fun saveRecUsedIds(loader: EmojiProvider, ids: List<String>) {
        recUsedPrefs().edit().putString("rec_used_" + loader.pkgId, Gson().toJson(ids)).apply()
    }

    /**
     * Sends the game-friend message to uid as a chat text: the game line, then the words (either
     * may be empty). callback hears onSuccess once the message is queued on the IM thread.
     */
    @JvmStatic
    fun sendSydaTecMsg(context: Context?, uid: Int, gameName: String?, content: String?, callback: BuddyCallback?) {
        val text = listOf(gameName, content).filter { !it.isNullOrEmpty() }.joinToString("\n")
        MessageThreads.runOnImThread(BuddySendMessageTask(uid, text, callback))
    }

    /** The text with its "fp.." face codes shown as images (EmojiManager), keeping the spans it already has. */
    @JvmStatic
    fun spannableEmojiText(text: CharSequence?): CharSequence {
        val source = text ?: return ""
        val faces = app.msg.emoji.EmojiManager.getInstance(AppState.getContext()).toEmojiSpannable(source.toString()) ?: return source
        val result = android.text.SpannableStringBuilder(source)
        for (span in faces.getSpans(0, faces.length, android.text.style.ImageSpan::class.java)) {
            result.setSpan(span, faces.getSpanStart(span), faces.getSpanEnd(span), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /**
     * Set-up of the processes that write the app's files (the UI and the file downloader): they
     * follow the external storage state, which StorageManager's cached folders depend on.
     */
    @JvmStatic
    fun init(application: android.app.Application) {
        val filter = android.content.IntentFilter()
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        filter.addAction(Intent.ACTION_MEDIA_REMOVED)
        filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
        // Media broadcasts carry the volume as a file: uri, so the filter needs that scheme.
        filter.addDataScheme("file")
        application.registerReceiver(com.yy.huanju.util.StorageManager.ExternalStorageStateReceiver(), filter)
    }

    /**
     * Where a song of the music list is kept on the device: the user's music folder
     * (StorageManager.hMusicFileDir) and the file name the song url ends with, as the downloads are
     * named there (MusicDownloadHandler moves them by that name); "" for a song without url. A
     * HiFive song (type 5) is kept encrypted: its path is getEmotionFilePath.
     */
    @JvmStatic
    fun getEmotionLocalPath(musicId: Long, type: Int, url: String?): String {
        if (type == 5) return getEmotionFilePath(musicId)
        if (url.isNullOrEmpty()) return ""
        val dir = com.yy.huanju.util.StorageManager.hMusicFileDir(app.callbacks.RennoRexUtils.getMyUid().toLong() and 0xffffffffL)
        return java.io.File(dir, java.io.File(url).name).path
    }

    /**
     * Name of a HiFive song's file as downloaded, before EncryptMusicTask encrypts it; it lies in
     * StorageManager.hifiveDirFor(uid) next to the encrypted copy and is deleted once that is written.
     */
    @JvmStatic
    fun getMusicFileName(id: String): String = "$id.tmp"

    /**
     * The encrypted file a HiFive song is kept and played from (MediaPlaybackService decrypts it):
     * named by the music id in the user's HiFive folder.
     */
    @JvmStatic
    fun getEmotionFilePath(musicId: Long): String {
        val dir = com.yy.huanju.util.StorageManager.hifiveDirFor(app.callbacks.RennoRexUtils.getMyUid().toLong() and 0xffffffffL)
        return java.io.File(dir, musicId.toString()).path
    }

    /**
     * The detail line of a game role: its role config texts (getOtherTextList) joined by "  |  ",
     * as the contact card shows them (GameInfoBean). The two sizes callers pass (always equal) are
     * not read: the line holds text only.
     */
    @JvmStatic
    fun buildSpannable(role: app.lordanor.GameOpResult, width: Int, height: Int): CharSequence =
        android.text.SpannableStringBuilder(getOtherTextList(role.roleAttrConfigs, -1).joinToString("  |  "))

    /** The same detail line for a game profile entry. */
    @JvmStatic
    fun buildSpannableFromBean(bean: q.y.a.l2.a.profile.bean.GameProfileBean, width: Int, height: Int): CharSequence =
        android.text.SpannableStringBuilder(getOtherTextList(bean.roleAttrConfigs, -1).joinToString("  |  "))

    /**
     * The games a role can be added for: the basic game configs that have a name (as the game
     * square lists them); null while the configs are not loaded yet.
     */
    @JvmStatic
    fun getFilteredGameProfiles(): List<app.lordanor.GameConfig>? =
        com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager.getInstance().simpleConfigs?.filter { it.gameName != null }
}
