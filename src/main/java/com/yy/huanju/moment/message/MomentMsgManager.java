/*
 * Keeps the counts of new comments and likes on the user's moments in static state shared across
 * the app. A new-comment-liked push with a non-zero sender triggers fetchUserNewCommentLikedInfo.
 * That method sends the last-seen comment and like values, taken from memory or from preferences,
 * and waits for the reply. On a 200 reply it replaces the newCommentLikedInfo snapshot, then
 * notifies the comment-like listener and the moment-update listener, each only if it has been set.
 */
package com.yy.huanju.moment.message;

import app.util.CommonUtils;
import app.logging.Logger;
import app.comment.like.notify.CommentLikeCounts;
import app.comment.like.notify.CommentLikeListener;
import app.comment.like.proto.GetUserNewCommentLikedNumReq;
import app.comment.like.proto.GetUserNewCommentLikedNumRes;
import app.comment.like.proto.NewCommentLikedNotify;
import app.pref.Preferences;
import app.main.core.update.MomentUpdateListener;
import app.login.YYGlobals;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.visitor.VisitorStateManager;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

@Metadata
public final class MomentMsgManager {
    /**
     * Sent as lastCommentAt when non-zero; 0 means "not set in memory", which makes the request
     * use the stored preference instead.
     */
    public static long lastCommentLikeId;
    public static long lastLikeId;
    /**
     * Optional listener; when null, a successful fetch just updates newCommentLikedInfo silently.
     */
    public static CommentLikeListener newCommentLikeListener;
    public static MomentUpdateListener momentUpdateListener;
    public static final MomentMsgManager INSTANCE = new MomentMsgManager();
    public static CommentLikeCounts newCommentLikedInfo = new CommentLikeCounts();
    /**
     * Push handler for new-comment-liked notifications; it only triggers a refetch and reads no
     * counts from the push itself.
     */
    public static final PushCallBack<NewCommentLikedNotify> mNewCommentLikedNotify;

    static {
        mNewCommentLikedNotify = new PushCallBack<NewCommentLikedNotify>() {
            @Override
            public void onPush(NewCommentLikedNotify notify) {
                Logger.info("MomentMsgManager", "mNewCommentLikedNotify onPush:" + notify);
                // Null pushes and pushes with senderUid 0 are only logged, so they cause no
                // network request.
                if (notify != null && notify.senderUid != 0) {
                    MomentMsgManager.INSTANCE.fetchUserNewCommentLikedInfo();
                }
            }
        };
    }

    public final void fetchUserNewCommentLikedInfo() {
        // Visitors do not query new comment/like counts
        if (VisitorStateManager.isEnabled("getUserNewCommentLikedInfo")) {
            return;
        }
        GetUserNewCommentLikedNumReq req = new GetUserNewCommentLikedNumReq();

        // Each request takes a fresh sequence id from the shared proto helper, so overlapping
        // fetches are kept apart.
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // A value of 0 means nothing is cached in memory yet, so fall back to the stored one
        req.lastCommentAt = lastCommentLikeId == 0 ? Preferences.momentBean.newCommentTime.getValue() : lastCommentLikeId;
        // Same fallback as the comment value: an in-memory 0 uses the persisted like time.
        req.lastLikedAt = lastLikeId == 0 ? Preferences.momentBean.newLikeTime.getValue() : lastLikeId;

        Logger.info("MomentMsgManager", "getUserNewCommentLikedInfo:" + req);
        Logger.info("MomentMsgManager", "YYServiceBound:" + YYGlobals.isBound());
        // Error and timeout only log, so newCommentLikedInfo keeps its previous value and no
        // listener fires.
        ProtoSourceHelper.getInstance().send(req, new RequestCallback<GetUserNewCommentLikedNumRes>() {
            @Override
            public void onError(int code) {
                super.onError(code);
                CommonUtils.logErrorStr("getUserNewCommentLikedInfo onError:", code, "MomentMsgManager");
            }

            @Override
            public void onTimeout() {
                Logger.warn("MomentMsgManager", "getUserNewCommentLikedInfo onUITimeout");
            }

            @Override
            public void onResponse(GetUserNewCommentLikedNumRes res) {
                Intrinsics.checkNotNullParameter(res, "res");
                Logger.info("MomentMsgManager", "getUserNewCommentLikedInfo res:" + res);
                // Any other result code is ignored, leaving the earlier snapshot in place.
                if (res.rescode == 200) {
                    CommentLikeCounts newInfo = new CommentLikeCounts();
                    newInfo.newCommentNum = res.newCommentNum;
                    newInfo.newLikedNum = res.newLikedNum;
                    newInfo.lastCommentUid = res.lastCommentUid;
                    newInfo.lastLikedUid = res.lastLikedUid;
                    newInfo.lastCommentAt = res.lastCommentAt;
                    newInfo.lastLikedAt = res.lastLikedAt;
                    newInfo.commentType = res.commentType;
                    // The shared reference is swapped for a new object instead of being mutated,
                    // so code still holding the old object keeps the old counts.
                    MomentMsgManager.newCommentLikedInfo = newInfo;
                    CommentLikeListener commentLikeListener = MomentMsgManager.newCommentLikeListener;
                    if (commentLikeListener != null) {
                        commentLikeListener.onNewCommentLikeUpdate();
                    }
                    MomentUpdateListener updateListener = MomentMsgManager.momentUpdateListener;
                    if (updateListener != null) {
                        updateListener.callback.onUpdate();
                    }
                }
            }
        });
    }
}
