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
import dl.voice_store.`DlVoiceStore$VoiceInfo` as StoreVoiceInfo
import ixrilio.data.IxriLioData
import ixrilio.data.VoiceItemData
import q.y.a.callback.ProtoCallbackFirst
import kotlin.coroutines.suspendCoroutine
import dl.voice_store.`DlVoiceStore$GetVoiceCollectListReq` as GetVoiceCollectListReq
import dl.voice_store.`DlVoiceStore$GetVoiceCollectListResp` as GetVoiceCollectListResp
import dl.voice_store.`DlVoiceStore$GetVoiceCollectNumReq` as GetVoiceCollectNumReq
import dl.voice_store.`DlVoiceStore$GetVoiceCollectNumResp` as GetVoiceCollectNumResp
import dl.voice_store.`DlVoiceStore$GetVoiceCollectStatusResp` as GetVoiceCollectStatusResp
import hello.dl_voice_core.`DlVoiceCore$GetVoiceMineListReq` as GetVoiceMineListReq
import hello.dl_voice_core.`DlVoiceCore$GetVoiceMineListResp` as GetVoiceMineListResp
import dl.voice_store.`DlVoiceStore$GetVoicePkgCollectListReq` as GetVoicePkgCollectListReq
import dl.voice_store.`DlVoiceStore$GetVoicePkgCollectListResp` as GetVoicePkgCollectListResp
import dl.voice_store.`DlVoiceStore$GetVoicePkgCollectStatusReq` as GetVoicePkgCollectStatusReq
import dl.voice_store.`DlVoiceStore$GetVoicePkgCollectStatusResp` as GetVoicePkgCollectStatusResp
import hello.dl_voice_core.`DlVoiceCore$OperType` as OperType
import hello.dl_voice_core.`DlVoiceCore$QueryCovertResultReq` as QueryCovertResultReq
import hello.dl_voice_core.`DlVoiceCore$QueryCovertResultResp` as QueryCovertResultResp
import dl.voice_store.`DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoReq` as RpcVoiceBatchGetVoicePkgInfoReq
import dl.voice_store.`DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes` as RpcVoiceBatchGetVoicePkgInfoRes
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListReq` as RpcVoiceGetRecommendTimbrePkgInfoListReq
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendTimbrePkgInfoListRes` as RpcVoiceGetRecommendTimbrePkgInfoListRes
import dl.voice_store.`DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq` as RpcVoiceGetVoicePkgVoiceInfoListReq
import dl.voice_store.`DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListRes` as RpcVoiceGetVoicePkgVoiceInfoListRes
import dl.voice_store.`DlVoiceStore$RpcVoiceOpenPermissionReq` as RpcVoiceOpenPermissionReq
import dl.voice_store.`DlVoiceStore$RpcVoiceOpenPermissionRes` as RpcVoiceOpenPermissionRes
import hello.dl_voice_core.`DlVoiceCore$SubmitTaskReq` as SubmitTaskReq
import hello.dl_voice_core.`DlVoiceCore$SubmitTaskResp` as SubmitTaskResp
import dl.voice_store.`DlVoiceStore$TimbrePkgInfo` as TimbrePkgInfo
import dl.voice_store.`DlVoiceStore$UnlockType` as UnlockType
import dl.voice_store.`DlVoiceStore$VoiceCollectReq` as VoiceCollectReq
import dl.voice_store.`DlVoiceStore$VoiceCollectStatus` as VoiceCollectStatus
import hello.dl_voice_core.`DlVoiceCore$VoiceCovertContextReq` as VoiceCovertContextReq
import hello.dl_voice_core.`DlVoiceCore$VoiceCovertContextResp` as VoiceCovertContextResp
import hello.dl_voice_core.`DlVoiceCore$VoiceInfo` as VoiceInfo
import hello.dl_voice_core.`DlVoiceCore$VoiceMineOperReq` as VoiceMineOperReq
import hello.dl_voice_core.`DlVoiceCore$VoiceMineOperResp` as VoiceMineOperResp
import dl.voice_store.`DlVoiceStore$VoicePkgInfo` as VoicePkgInfo
import dl.voice_store.`DlVoiceStore$VoiceType` as VoiceType
import dl.voice_store.`DlVoiceStore$RpcVoiceGetVoiceClassificationReq` as RpcVoiceGetVoiceClassificationReq
import dl.voice_store.`DlVoiceStore$RpcVoiceGetVoiceClassificationRes` as RpcVoiceGetVoiceClassificationRes
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListReq` as RpcVoiceGetRecommendVoiceInfoListReq
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendVoiceInfoListRes` as RpcVoiceGetRecommendVoiceInfoListRes
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListReq` as RpcVoiceGetRecommendVoicePkgInfoListReq
import dl.voice_store.`DlVoiceStore$RpcVoiceGetRecommendVoicePkgInfoListRes` as RpcVoiceGetRecommendVoicePkgInfoListRes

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

    suspend fun pullMyRecordingListData(page: Int): GetVoiceMineListResp? = send(
        buildVoiceCovertMethod("RpcGetVoiceMineList"),
        GetVoiceMineListReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setPage(page).build()
    )

    private suspend fun voiceMineOper(type: OperType, info: VoiceInfo): VoiceMineOperResp? =
        send(
            buildVoiceCovertMethod("RpcVoiceMineOper"),
            VoiceMineOperReq.newBuilder().setSeqid(seqId()).setUid(myUid())
                .setOperType(type).setInfo(info).build()
        )

    suspend fun saveVoiceReq(info: VoiceInfo, isDefault: Boolean) =
        voiceMineOper(if (isDefault) OperType.OPER_ADD_ORIGINAL else OperType.OPER_ADD, info)

    suspend fun updateVoice(info: VoiceInfo) = voiceMineOper(OperType.OPER_UPDATE, info)

    suspend fun deleteVoice(voiceId: Long) =
        voiceMineOper(OperType.OPER_DELETE, VoiceInfo.newBuilder().setVoiceId(voiceId).build())

    // 变声任务

    /** [url] and [timeout] stay on the caller's side: the request carries the voice only. */
    suspend fun voiceCovertContext(url: String, voiceId: Long, timeout: Number): VoiceCovertContextResp? {
        Logger.d(TAG, "voiceCovertContext url:$url timeout:$timeout")
        return send(
            buildVoiceCovertMethod("RpcVoiceCovertContext"),
            VoiceCovertContextReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setVoiceId(voiceId).build()
        )
    }

    suspend fun queryCovertResult(voiceId: Long): QueryCovertResultResp? = send(
        buildVoiceCovertMethod("RpcQueryCovertResult"),
        QueryCovertResultReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setVoiceId(voiceId).build()
    )

    suspend fun submitTask(url: String, timbreId: Long, modelId: Long, duration: Int): SubmitTaskResp? {
        Logger.d(TAG, "submitTask url:$url")
        return send(
            buildVoiceCovertMethod("RpcSubmitTask"),
            SubmitTaskReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setTimbreId(timbreId)
                .setModelId(modelId).setDuration(duration).build()
        )
    }

    suspend fun submitVoiceChangerTask(taskId: String, timbreId: Long, duration: Long, type: Int) =
        submitTask(taskId, timbreId, type.toLong(), duration.toInt())

    // 音色

    suspend fun pullRecommendIxriLioList(page: Int, pageSize: Int): RpcVoiceGetRecommendTimbrePkgInfoListRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetRecommendTimbrePkgInfoList"),
        RpcVoiceGetRecommendTimbrePkgInfoListReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setPage(page).setPageSize(pageSize).build()
    )

    suspend fun pullRecommendTimbreList(offset: Int, limit: Int) = pullRecommendIxriLioList(offset, limit)

    suspend fun getFirstLockedTimbrePkgName(): String? =
        pullRecommendIxriLioList(0, 20)?.timerPkgInfosList?.firstOrNull { !it.isUnlock }?.timbrePkgName

    suspend fun getTimbreName(): String = getFirstLockedTimbrePkgName() ?: ""

    private suspend fun openPermission(type: UnlockType, id: Long): RpcVoiceOpenPermissionRes? = send(
        buildVoiceStoreMethod("RpcVoiceOpenPermission"),
        RpcVoiceOpenPermissionReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setType(type.number).setId(id).build()
    )

    suspend fun unlockTimbre(timbreId: Long) = openPermission(UnlockType.TIMBRE_PKG_TYPE, timbreId)

    suspend fun openVoicePermission(ixriLioId: Long) = openPermission(UnlockType.VOICE_PKG_TYPE, ixriLioId)

    fun createOriginalTimbreItem() = TimbreItemData()

    fun toTimbrePkgItem(info: TimbrePkgInfo) = TimbreItemData(
        info.timbrePkgId, info.modelId, info.coverPic, info.timbrePkgName, info.cornerMarkUrl, info.auditionUrl,
        null, info.duration, 0, info.voiceCouponNum, 0, MutableLiveData(!info.isUnlock), null, null, null, null,
        null, null, 258048
    )

    // 推荐页：声音分类标签、分类下的推荐声音和推荐声音包

    suspend fun pullVoiceTags(): RpcVoiceGetVoiceClassificationRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetVoiceClassification"),
        RpcVoiceGetVoiceClassificationReq.newBuilder().setSeqid(seqId()).setUid(myUid()).build()
    )

    suspend fun pullRecommendVoiceList(tagId: Long, page: Int, pageSize: Int): RpcVoiceGetRecommendVoiceInfoListRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetRecommendVoiceInfoList"),
        RpcVoiceGetRecommendVoiceInfoListReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setTagId(tagId).setPage(page).setPageSize(pageSize).build()
    )

    suspend fun pullRecommendVoicePkgList(tagId: Long, page: Int, pageSize: Int): RpcVoiceGetRecommendVoicePkgInfoListRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetRecommendVoicePkgInfoList"),
        RpcVoiceGetRecommendVoicePkgInfoListReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setTagId(tagId).setPage(page).setPageSize(pageSize).build()
    )

    // 声音包

    suspend fun pullIxriLioVoiceList(packageId: Long, page: Int, pageSize: Int): RpcVoiceGetVoicePkgVoiceInfoListRes? = send(
        buildVoiceStoreMethod("RpcVoiceGetVoicePkgVoiceInfoList"),
        RpcVoiceGetVoicePkgVoiceInfoListReq.newBuilder().setSeqid(seqId()).setUid(myUid())
            .setVoicePkgId(packageId).setPage(page).setPageSize(pageSize).build()
    )

    suspend fun pullIxriLioData(ixriLioId: Long): VoicePkgInfo? =
        send<RpcVoiceBatchGetVoicePkgInfoRes>(
            buildVoiceStoreMethod("RpcVoiceBatchGetVoicePkgInfo"),
            RpcVoiceBatchGetVoicePkgInfoReq.newBuilder().setSeqid(seqId()).setUid(myUid())
                .addVoicePkgIds(ixriLioId).build()
        )?.voicePkgInfoMapMap?.get(ixriLioId)

    fun toVoicePkgItem(info: VoicePkgInfo) = IxriLioData(
        info.voicePkgId, info.coverPic, info.voicePkgName, 0, info.icon, info.status, info.voiceCouponNum,
        MutableLiveData(!info.isUnlock), null, null, 768
    )

    @JvmName("voicePkgItemOf")
    fun VoicePkgInfo.toVoicePkgItem() = toVoicePkgItem(this)

    fun toVoiceItem(info: StoreVoiceInfo) = VoiceItemData(
        info.voiceId, info.voicePkgId, info.voiceText, info.voiceUrl, info.duration, MutableLiveData(info.status),
        MutableLiveData(info.pkgStatus), MutableLiveData(!info.isUnlock), MutableLiveData(info.isAudition),
        null, null, null, null, null, null, 32256
    )

    @JvmName("voiceItemOf")
    fun StoreVoiceInfo.toVoiceItem() = toVoiceItem(this)

    fun toRecordingItem(info: VoiceInfo) = RecordingItemData(
        info.voiceId, info.timbreId, info.convertUrl, info.originalUrl, info.coverPic, info.duration,
        info.createAt.toLong(), MutableLiveData(info.status), MutableLiveData(info.voiceText), MutableLiveData(false),
        MutableLiveData(false), MutableLiveData(0), PublishLiveData(), info.timbreName, info.modelId
    )

    // 收藏

    /** [type] is the VoiceType (0 voice, 1 package), [status] 1 collects and 0 cancels. */
    suspend fun voiceCollect(voiceId: Long, type: Int, status: Int): RpcVoiceOpenPermissionRes? = send(
        buildVoiceStoreMethod("RpcVoiceCollect"),
        VoiceCollectReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setVoiceId(voiceId)
            .setVoiceType(type).setStatus(status).build()
    )

    suspend fun voiceCollectReq(voiceId: Long, isFavorite: Int, type: Int) = voiceCollect(voiceId, type, isFavorite)

    suspend fun getBatchVoiceCollectStatus(voiceIds: List<Long>): GetVoiceCollectStatusResp? = send(
        buildVoiceStoreMethod("RpcGetVoiceCollectStatus"),
        GetVoicePkgCollectStatusReq.newBuilder().setSeqid(seqId()).setUid(myUid()).addAllVoiceIds(voiceIds).build()
    )

    suspend fun getBatchIxriLioCollectStatus(pkgIds: List<Long>): GetVoicePkgCollectStatusResp? = send(
        buildVoiceStoreMethod("RpcGetVoicePkgCollectStatus"),
        GetVoicePkgCollectStatusReq.newBuilder().setSeqid(seqId()).setUid(myUid()).addAllVoiceIds(pkgIds).build()
    )

    suspend fun getIxriLioCollectStatus(ixriLioId: Long): VoiceCollectStatus? =
        getBatchIxriLioCollectStatus(listOf(ixriLioId))?.takeIf { it.rescode == 0 }?.colllectStatusMap?.get(ixriLioId)

    suspend fun getVoiceCollectList(offset: Int, num: Int): GetVoiceCollectListResp? = send(
        buildVoiceStoreMethod("RpcGetVoiceCollectList"),
        GetVoiceCollectListReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setOffset(offset).setNum(num).build()
    )

    suspend fun getVoicePkgCollectList(offset: Int, num: Int): GetVoicePkgCollectListResp? = send(
        buildVoiceStoreMethod("RpcGetVoicePkgCollectList"),
        GetVoicePkgCollectListReq.newBuilder().setSeqid(seqId()).setUid(myUid()).setOffset(offset).setNum(num).build()
    )

    suspend fun getVoiceCollectNumResp(
        types: List<Int>,
        filterOffline: List<Boolean>?,
        uid: Long = myUid()
    ): GetVoiceCollectNumResp? = send(
        buildVoiceStoreMethod("RpcGetVoiceCollectNum"),
        GetVoiceCollectNumReq.newBuilder().setSeqid(seqId()).setUid(uid).addAllVoiceType(types)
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
