package q.y.a.e5.match.impl

import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import q.y.a.e5.match.impl.proto.CancelLorvoRoReq
import q.y.a.e5.match.impl.proto.CancelLorvoRoRes
import q.y.a.e5.match.impl.proto.HelloLorvoRoReq
import q.y.a.e5.match.impl.proto.HelloLorvoRoRes
import q.y.a.e5.match.impl.proto.HelloRoomMatchedNotify
import q.y.a.e5.match.impl.proto.HelloRoomMatchedNotifyAck
import sg.bigo.hello.room.impl.utils.PushUICallBack
import sg.bigo.svcapi.RequestUICallback

/**
 * Room matching against the server: the start request, the cancel request and the matched notify,
 * whose outcome goes to the listener. The matched user and room are kept in LorvoRoHelper.
 */
class LorvoRoModelImpl(private var listener: LorvoRoListener?) : LorvoRoModel {
    companion object {
        private const val TAG = "LorvoRoModelImpl"
        private const val RES_OK = 200
        private const val RES_TIMEOUT = 13
    }

    /** The match in progress (the seq of its start request), 0 when none. */
    private var matchId = 0

    private val matchedNotify = object : PushUICallBack<HelloRoomMatchedNotify>() {
        override fun onPushOnUIThread(notify: HelloRoomMatchedNotify?) {
            if (notify == null) return
            Logger.i(TAG, "matched notify $notify")
            ProtoSourceHelper.getInstance().sendWithoutCallback(HelloRoomMatchedNotifyAck().also { it.seqId = notify.seqId })
            if (notify.matchId != matchId) return
            matchId = 0
            if (notify.rescode != RES_OK) {
                listener?.onMatchedFail(notify.rescode)
                return
            }
            LorvoRoHelper.matchUid = notify.matchUid
            LorvoRoHelper.matchRoomId = notify.roomId
            MicUserInfoCacheHelper.fetchUserInfo(notify.matchUid) { user ->
                if (user != null) {
                    LorvoRoHelper.matchNickName = user.nickname ?: ""
                    LorvoRoHelper.matchAvatar = user.headiconUrl ?: ""
                    listener?.onGetUserBaseInfo(notify.matchUid, user.nickname, user.headiconUrl)
                }
            }
            // the view reports this value as the kind of room matched
            listener?.onMatchedSuccess(notify.matchType, notify.roomId)
        }
    }

    init {
        ProtoSourceHelper.getInstance().registerPush(matchedNotify)
    }

    override fun startMatch() {
        val req = HelloLorvoRoReq()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.matchId = req.seqId
        matchId = req.matchId
        ProtoSourceHelper.getInstance().ensureSend(req, object : RequestUICallback<HelloLorvoRoRes>() {
            override fun onUIResponse(res: HelloLorvoRoRes?) {
                if (res?.rescode == RES_OK) listener?.onStartMatchSuccess() else listener?.onStartMatchFail(res?.rescode ?: RES_TIMEOUT)
            }

            override fun onUITimeout() {
                listener?.onStartMatchFail(RES_TIMEOUT)
            }
        })
    }

    override fun cancelMatch() {
        if (matchId == 0) return
        val req = CancelLorvoRoReq()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.matchId = matchId
        matchId = 0
        ProtoSourceHelper.getInstance().ensureSend(req, object : RequestUICallback<CancelLorvoRoRes>() {
            override fun onUIResponse(res: CancelLorvoRoRes?) {
                if (res?.rescode == RES_OK) listener?.onCancelMatchSuccess() else Logger.w(TAG, "cancel match fail: $res")
            }

            override fun onUITimeout() {
                Logger.w(TAG, "cancel match timeout")
            }
        })
    }

    override fun release() {
        ProtoSourceHelper.getInstance().unRegisterPush(matchedNotify)
        listener = null
    }
}
