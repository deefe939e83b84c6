/*
 * Fetches moment data from the server over ProtoSourceHelper coroutine sends and implements
 * MomentDataSource with two independent calls. loadItem asks for one user's latest post pictures.
 * isReady decides whether the moment red star should show. It compares the server's watch-list
 * version with a per-uid version kept in the "setting_pref" preferences, and combines that with
 * the shown flag held by SharePrefManager.
 */
package com.yy.huanju.moment

import solrilin.DeviceUtils
import app.util.CommonUtils
import app.config.uidcache.ConfigUidCache
import app.logging.Logger
import moment.data.MomentDataSource
import app.comment.like.proto.BatchQueryLatestPostPicturesReq
import app.comment.like.proto.BatchQueryLatestPostPicturesRes
import app.comment.like.proto.CommentLikeAck
import app.comment.like.proto.GetWatchListVersionRes
import app.comment.like.proto.PostPictureList
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.visitor.VisitorStateManager
import app.core.AppState
import app.ipc.client.ProtoSourceHelper

class MomentImpl : MomentDataSource {

    /**
     * Sends a batch request holding only this uid. Returns null when there is no response or
     * rescode is not 200; otherwise returns the map entry for the uid, which is itself null if the
     * server left it out.
     */
    override suspend fun loadItem(uid: Int): PostPictureList? {

        val req = BatchQueryLatestPostPicturesReq().also { req->
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId
            req.uids.add(uid)
        }
        Logger.e("MomentImpl", "getLatestPostPictures req $req")

        val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<BatchQueryLatestPostPicturesRes>(req)

        Logger.e("MomentImpl", "getLatestPostPictures res$res")
        if (res == null || res.rescode != 200) {
            return null
        }
        return res.userToPictures[uid]
    }


    override suspend fun isReady(): Boolean {
        var isReady = true
        // When this visitor check passes, no request is sent and the result is false.
        if (VisitorStateManager.isEnabled("refreshMomentTabRedStar")) {
            isReady = false
        } else {
            val commentLikeAck = CommentLikeAck()
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<GetWatchListVersionRes>(commentLikeAck)
            Logger.e("MomentImpl", "$res")

            if (res != null && res.rescode == 200) {
                var newMoment: Boolean
                // The key is the fixed prefix plus the current uid as an unsigned string, so each
                // account on the device keeps its own version. It defaults to 0 when nothing is
                // stored.
                val lastSaveMomentVersionCode: Long =
                    CommonUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).getLong(
                        "last_save_moment_version_code" + DeviceUtils.unsignedIntToString(
                            ConfigUidCache.getInstance().uid
                        ), 0L
                    )
                val curId = res.version

                // Example: stored 5 and server 7 gives true; server 5 or 4 gives false.
                newMoment = curId > lastSaveMomentVersionCode
                // The server version is written on every successful response, even when it is
                // lower than the stored one.
                val editor = CommonUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit()
                editor.putLong("last_save_moment_version_code" + DeviceUtils.unsignedIntToString(
                    ConfigUidCache.getInstance().uid
                ), curId)
                editor.apply()
                if (newMoment) {
                    Logger.e("MomentImpl", "hasNew: newVersion = " + res.version)
                    // Clearing the shown flag makes later calls with no newer version keep
                    // returning true until that flag is set again.
                    SharePrefManager.setMomentRedStarShown(false)
                    isReady = true
                } else {
                    isReady = !SharePrefManager.isMomentRedStarShown()
                }
            } else {
                // With no usable response, only the shown flag decides the result.
                isReady =
                    !SharePrefManager.isMomentRedStarShown()
            }
        }
        return isReady
    }
}
