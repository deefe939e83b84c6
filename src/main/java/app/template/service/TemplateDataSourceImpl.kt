package app.template.service

import app.ipc.client.ProtoSourceHelper
import app.voice.playmethod.proto.HelloGetPlayMethodListReq
import app.voice.playmethod.proto.HelloGetPlayMethodListRsp
import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp
import app.voice.playmethod.proto.HelloStartRoomPlayMethodReq
import app.voice.playmethod.proto.HelloStartRoomPlayMethodRsp
import app.room.session.RoomSessionManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * The room's play method (template) requests, as TemplateManager and the more panel ask them: starting a play
 * method answers (result code, the room's play method, the server's extras), 0 closing it; the room's template
 * data is pulled with its transition id and payload (the pull's reason is the request's uri, 37267). Null when
 * no answer comes (a timeout or a failed send). Result code 0 is success, as EvvaNixReporter reads them.
 */
class TemplateDataSourceImpl : TemplateDataSource {
    /** The pull in flight for pullingId, shared by the callers asking for that room meanwhile. */
    private var pulling: Deferred<TemplateDataSource.TemplateInfo?>? = null
    private var pullingId = 0L

    override suspend fun fetchPlayInfo(methodId: Int): Triple<Int, Int, Map<String, String>>? = startPlayMethod(methodId)

    override suspend fun getCurrentState(): Triple<Int, Int, Map<String, String>>? = startPlayMethod(0)

    private suspend fun startPlayMethod(method: Int): Triple<Int, Int, Map<String, String>>? {
        val res = ensureSendCoroutine<HelloStartRoomPlayMethodRsp>(HelloStartRoomPlayMethodReq().apply {
            seqId = ProtoSourceHelper.getInstance().nextSeqId()
            roomId = RoomSessionManager.getInstance().roomId
            playMethod = method
        }) ?: return null
        return Triple(res.res, res.curPlaymethod, res.reserved)
    }

    override suspend fun fetchTemplateInfo(id: Long): TemplateDataSource.TemplateInfo? {
        val pull = pulling?.takeIf { !it.isCompleted && pullingId == id } ?: appScope.async(AppDispatchers.UI, CoroutineStart.LAZY) {
            val res = ensureSendCoroutine<HelloGetRoomPlayMethodRsp>(HelloGetRoomPlayMethodReq().apply {
                seqId = ProtoSourceHelper.getInstance().nextSeqId()
                roomId = id
            })
            if (res == null || res.res != 0) null
            else TemplateDataSource.TemplateInfo(res.oriUri, HelloGetRoomPlayMethodReq().uri(), res.transationId, res.payload, null)
        }.also { pulling = it; pullingId = id }
        return pull.await()
    }

    override suspend fun clearCache() {
        pulling = null
    }

    /** The room's play methods (the list the server offers for room [id]), handed to [callback] on success. */
    override fun subscribeUids(id: Long, callback: (List<Int>) -> Unit) {
        appScope.launch(AppDispatchers.UI) {
            val res = ensureSendCoroutine<HelloGetPlayMethodListRsp>(HelloGetPlayMethodListReq().apply {
                seqId = ProtoSourceHelper.getInstance().nextSeqId()
                roomId = id
            })
            if (res != null && res.res == 0) callback(res.playmethodList)
        }
    }
}
