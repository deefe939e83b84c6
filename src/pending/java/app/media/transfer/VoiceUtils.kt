package app.media.transfer

import android.app.Activity
import android.graphics.drawable.Animatable
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.config.uidcache.ConfigUidCache
import app.core.AppState
import app.livedata.PublishLiveData
import app.logging.Logger
import app.tunnel.TunnelDelegate
import app.voicechanger.model.TimbreItemData
import app.web.WebPageLauncher
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.voicechanger.data.RecordingItemData
import dl.voice_store.DlVoiceStore
import hello.dl_voice_core.DlVoiceCore
import ixrilio.data.IxriLioData
import ixrilio.data.VoiceItemData
import q.y.a.callback.ProtoCallbackFirst
import kotlin.coroutines.suspendCoroutine

/**
 * Requests of the voice changer (dl_voice_core) and voice store (dl_voice_store) services, and the
 * conversion of their messages into the items the voice pages show.
 */
object VoiceUtils {
    private const val TAG = "VoiceUtils"

    private fun myUid(): Long = ConfigUidCache.getInstance().getUid().toLong() and 0xFFFFFFFFL

    private fun seqId(): Int = app.ipc.client.ProtoSourceHelper.getInstance().nextSeqId

    fun buildVoiceCovertMethod(method: String) = "hello.dl_voice_core/DlVoiceCore/$method"

    private fun buildVoiceStoreMethod(method: String) = "dl.voice_store/DlVoiceStore/$method"

    /** Sends [req] and suspends until the response arrives; null on timeout or another type. */
    private suspend inline fun <reified T> send(method: String, req: GeneratedMessageLite<*, *>): T? {
        val res = suspendCoroutine<Any?> { cont ->
            TunnelDelegate.InstanceHolder.INSTANCE.sendPb(method, req, ProtoCallbackFirst(cont))
        }
        Logger.d(TAG, "$method req:$req res:$res")
        return res as? T
    }

    // 我的录音

    suspend fun pullMyRecordingListData(page: Int): DlVoiceCore.GetVoiceMineListResp? = send(
        buildVoiceCovertMethod("RpcGetVoiceMineList"),
        DlVoiceCore.GetVoiceMineListReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setPage(page).build()
    )

    private suspend fun voiceMineOper(type: DlVoiceCore.OperType, info: DlVoiceCore.VoiceInfo): DlVoiceCore.VoiceMineOperResp? =
        send(
            buildVoiceCovertMethod("RpcVoiceMineOper"),
            DlVoiceCore.VoiceMineOperReq.newBuilder().setSeqid(seqId()).setUid(myUid())
                .setOperType(type).setInfo(info).build()
        )

    suspend fun saveVoiceReq(info: DlVoiceCore.VoiceInfo, isDefault: Boolean) =
        voiceMineOper(if (isDefault) DlVoiceCore.OperType.OPER_ADD_ORIGINAL else DlVoiceCore.OperType.OPER_ADD, info)

    suspend fun updateVoice(info: DlVoiceCore.VoiceInfo) = voiceMineOper(DlVoiceCore.OperType.OPER_UPDATE, info)

    suspend fun deleteVoice(voiceId: Long) =
        voiceMineOper(DlVoiceCore.OperType.OPER_DELETE, DlVoiceCore.VoiceInfo.newBuilder().setVoiceId(voiceId).build())

    // 变声任务

    /** [url] and [timeout] stay on the caller's side: the request carries the voice only. */
    suspend fun voiceCovertContext(url: String, voiceId: Long, timeout: Number): DlVoiceCore.VoiceCovertContextResp? {
        Logger.d(TAG, "voiceCovertContext url:$url timeout:$timeout")
        return send(
            buildVoiceCovertMethod("RpcVoiceCovertContext"),
            DlVoiceCore.VoiceCovertContextReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setVoiceId(voiceId).build()
        )
    }

    suspend fun queryCovertResult(voiceId: Long): DlVoiceCore.QueryCovertResultResp? = send(
        buildVoiceCovertMethod("RpcQueryCovertResult"),
        DlVoiceCore.QueryCovertResultReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setVoiceId(voiceId).build()
    )

    suspend fun submitTask(url: String, timbreId: Long, modelId: Long, duration: Int): DlVoiceCore.SubmitTaskResp? {
        Logger.d(TAG, "submitTask url:$url")
        return send(
            buildVoiceCovertMethod("RpcSubmitTask"),
            DlVoiceCore.SubmitTaskReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setTimbreId(timbreId)
                .setModelId(modelId).setDuration(duration).build()
        )
    }

    suspend fun submitVoiceChangerTask(taskId: String, timbreId: Long, duration: Long, type: Int) =
        submitTask(taskId, timbreId, type.toLong(), duration.toInt())

    // 音色

    suspend fun pullRecommendIxriLioList(page: Int, pageSize: Int): DlVoiceStore.RpcVoiceGetRecommendTimbrePkgInfoListRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetRecommendTimbrePkgInfoList"),
        DlVoiceStore.RpcVoiceGetRecommendTimbrePkgInfoListReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setPage(page).setPageSize(pageSize).build()
    )

    suspend fun pullRecommendTimbreList(offset: Int, limit: Int) = pullRecommendIxriLioList(offset, limit)

    suspend fun getFirstLockedTimbrePkgName(): String? =
        pullRecommendIxriLioList(0, 20)?.timerPkgInfosList?.firstOrNull { !it.isUnlock }?.timbrePkgName

    suspend fun getTimbreName(): String = getFirstLockedTimbrePkgName() ?: ""

    private suspend fun openPermission(type: DlVoiceStore.UnlockType, id: Long): DlVoiceStore.RpcVoiceOpenPermissionRes? = send(
        buildVoiceStoreMethod("RpcVoiceOpenPermission"),
        DlVoiceStore.RpcVoiceOpenPermissionReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setType(type.number).setId(id).build()
    )

    suspend fun unlockTimbre(timbreId: Long) = openPermission(DlVoiceStore.UnlockType.TIMBRE_PKG_TYPE, timbreId)

    suspend fun openVoicePermission(ixriLioId: Long) = openPermission(DlVoiceStore.UnlockType.VOICE_PKG_TYPE, ixriLioId)

    fun createOriginalTimbreItem() = TimbreItemData()

    fun toTimbrePkgItem(info: DlVoiceStore.TimbrePkgInfo) = TimbreItemData(
        info.timbrePkgId, info.modelId, info.coverPic, info.timbrePkgName, info.cornerMarkUrl, info.auditionUrl,
        null, info.duration, 0, info.voiceCouponNum, 0, MutableLiveData(!info.isUnlock), null, null, null, null,
        null, null, 258048
    )

    // 声音包

    suspend fun pullIxriLioVoiceList(packageId: Long, page: Int, pageSize: Int): DlVoiceStore.RpcVoiceGetVoicePkgVoiceInfoListRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetVoicePkgVoiceInfoList"),
        DlVoiceStore.RpcVoiceGetVoicePkgVoiceInfoListReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setVoicePkgId(packageId).setPage(page).setPageSize(pageSize).build()
    )

    suspend fun pullIxriLioData(ixriLioId: Long): DlVoiceStore.VoicePkgInfo? =
        send<DlVoiceStore.RpcVoiceBatchGetVoicePkgInfoRes>(
            buildVoiceStoreMethod("RpcVoiceBatchGetVoicePkgInfo"),
            DlVoiceStore.RpcVoiceBatchGetVoicePkgInfoReq.newBuilder().setSeqid(seqId()).setUid(myUid())
                .addVoicePkgIds(ixriLioId).build()
        )?.voicePkgInfoMapMap?.get(ixriLioId)

    fun toVoicePkgItem(info: DlVoiceStore.VoicePkgInfo) = IxriLioData(
        info.voicePkgId, info.coverPic, info.voicePkgName, 0, info.icon, info.status, info.voiceCouponNum,
        MutableLiveData(!info.isUnlock), null, null, 768
    )

    @JvmName("voicePkgItemOf")
    fun DlVoiceStore.VoicePkgInfo.toVoicePkgItem() = toVoicePkgItem(this)

    fun toVoiceItem(info: DlVoiceStore.VoiceInfo) = VoiceItemData(
        info.voiceId, info.voicePkgId, info.voiceText, info.voiceUrl, info.duration, MutableLiveData(info.status),
        MutableLiveData(info.pkgStatus), MutableLiveData(!info.isUnlock), MutableLiveData(info.isAudition),
        null, null, null, null, null, null, 32256
    )

    @JvmName("voiceItemOf")
    fun DlVoiceStore.VoiceInfo.toVoiceItem() = toVoiceItem(this)

    fun toRecordingItem(info: DlVoiceCore.VoiceInfo) = RecordingItemData(
        info.voiceId, info.timbreId, info.convertUrl, info.originalUrl, info.coverPic, info.duration,
        info.createAt.toLong(), MutableLiveData(info.status), MutableLiveData(info.voiceText), MutableLiveData(false),
        MutableLiveData(false), MutableLiveData(0), PublishLiveData()
    )

    // 收藏

    /** [type] is the DlVoiceStore.VoiceType (0 voice, 1 package), [status] 1 collects and 0 cancels. */
    suspend fun voiceCollect(voiceId: Long, type: Int, status: Int): DlVoiceStore.RpcVoiceOpenPermissionRes? = send(
        buildVoiceStoreMethod("RpcVoiceCollect"),
        DlVoiceStore.VoiceCollectReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setVoiceId(voiceId)
            .setVoiceType(type).setStatus(status).build()
    )

    suspend fun voiceCollectReq(voiceId: Long, isFavorite: Int, type: Int) = voiceCollect(voiceId, type, isFavorite)

    suspend fun getBatchVoiceCollectStatus(voiceIds: List<Long>): DlVoiceStore.GetVoiceCollectStatusResp? = send(
        buildVoiceStoreMethod("RpcGetVoiceCollectStatus"),
        DlVoiceStore.GetVoicePkgCollectStatusReq.newBuilder().setSeqid(seqId()).setUid(myUid()).addAllVoiceIds(voiceIds).build()
    )

    suspend fun getBatchIxriLioCollectStatus(pkgIds: List<Long>): DlVoiceStore.GetVoicePkgCollectStatusResp? = send(
        buildVoiceStoreMethod("RpcGetVoicePkgCollectStatus"),
        DlVoiceStore.GetVoicePkgCollectStatusReq.newBuilder().setSeqid(seqId()).setUid(myUid()).addAllVoiceIds(pkgIds).build()
    )

    suspend fun getIxriLioCollectStatus(ixriLioId: Long): DlVoiceStore.VoiceCollectStatus? =
        getBatchIxriLioCollectStatus(listOf(ixriLioId))?.takeIf { it.rescode == 0 }?.colllectStatusMap?.get(ixriLioId)

    suspend fun getVoiceCollectList(offset: Int, num: Int): DlVoiceStore.GetVoiceCollectListResp? = send(
        buildVoiceStoreMethod("RpcGetVoiceCollectList"),
        DlVoiceStore.GetVoiceCollectListReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setOffset(offset).setNum(num).build()
    )

    suspend fun getVoicePkgCollectList(offset: Int, num: Int): DlVoiceStore.GetVoicePkgCollectListResp? = send(
        buildVoiceStoreMethod("RpcGetVoicePkgCollectList"),
        DlVoiceStore.GetVoicePkgCollectListReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setOffset(offset).setNum(num).build()
    )

    suspend fun getVoiceCollectNumResp(
        types: List<Int>,
        filterOffline: List<Boolean>?,
        uid: Long = myUid()
    ): DlVoiceStore.GetVoiceCollectNumResp? = send(
        buildVoiceStoreMethod("RpcGetVoiceCollectNum"),
        DlVoiceStore.GetVoiceCollectNumReq.newBuilder().setSeqid(seqId()).setUid(uid).addAllVoiceType(types)
            .addAllVoiceTypeFilterOffline(filterOffline ?: emptyList()).build()
    )

    suspend fun getVoiceCollectNumRes(uidList: List<Long>, typeList: List<Long>) =
        getVoiceCollectNumResp(typeList.map { it.toInt() }, null, uidList.firstOrNull() ?: myUid())

    suspend fun getVoiceCollectNum(uidList: List<Long>, typeList: List<Long>): Long? =
        getVoiceCollectNumRes(uidList, typeList)?.takeIf { it.rescode == 0 }?.voiceTypeNumMap?.values?.sum()?.toLong()

    /** Counts per type in [timbres]; [shareRequests] tells for each type whether offline ones are left out. */
    suspend fun voiceIsUnlock(timbres: List<Int>, shareRequests: List<Boolean>): Map<Int, Int> =
        getVoiceCollectNumResp(timbres, shareRequests)?.takeIf { it.rescode == 0 }?.voiceTypeNumMap ?: emptyMap()

    // 界面

    /** True when the float window permission is off, so the float window cannot be shown. */
    @JvmStatic
    fun needsStatusBarCompat(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppState.getContext())

    fun setPlayingIcon(view: View, isPlaying: Boolean) {
        val anim = (view as? ImageView)?.drawable as? Animatable ?: return
        if (isPlaying) anim.start() else anim.stop()
    }

    fun openReasonPage(activity: Activity?, voiceId: Long) {
        activity ?: return
        WebPageLauncher.openWebPage(activity, "https://h5.example/voice/reason?voiceId=$voiceId")
    }
}
