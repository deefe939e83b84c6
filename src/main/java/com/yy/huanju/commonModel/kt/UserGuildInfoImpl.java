package com.yy.huanju.commonModel.kt;

import app.ipc.client.ProtoSourceHelper;
import contact.GuildInfoProvider;
import guild.proto.userinfo.GetUserNewGuildInfoReq;
import guild.proto.userinfo.GetUserNewGuildInfoRes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import q.y.a.q1.guildinfo.UserNewGuildInfo;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Suspending guild lookup: sends GetUserNewGuildInfoReq for the given id and resumes with the
 * guild info of the reply, or null on timeout or an empty reply.
 */
public final class UserGuildInfoImpl implements GuildInfoProvider {
    @Override
    public Object getGuildInfo(long guildId, Continuation<? super UserNewGuildInfo> continuation) {
        SafeContinuation<UserNewGuildInfo> safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        GetUserNewGuildInfoReq req = new GetUserNewGuildInfoReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.uid = guildId;
        ProtoSourceHelper.getInstance().ensureSend(req, new RequestUICallback<GetUserNewGuildInfoRes>() {
            public GetUserNewGuildInfoRes createNewInstance() {
                return new GetUserNewGuildInfoRes();
            }

            @Override
            public void onUIResponse(GetUserNewGuildInfoRes res) {
                safeContinuation.resumeWith(res != null ? res.guildInfo : null);
            }

            @Override
            public void onUITimeout() {
                safeContinuation.resumeWith(null);
            }
        });
        return safeContinuation.getOrThrow();
    }
}
