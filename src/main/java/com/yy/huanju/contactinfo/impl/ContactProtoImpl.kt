/*
 * Keeps the current user's personal, game and EA tag lists filled from a JSON config, sends
 * profile edits to the user manager, and turns result codes into toasts or a profile redirect.
 * parsePersonalTagConfig is the only method that refills myTags, gameTags and eaTags, and
 * getTagLists hands out those same lists. saveProfileInfo reports each outcome to the caller's
 * callback, and codes arriving through onExtraInfoUpdated also go through handleErrorCode, which
 * updateCounts reaches as well. Game and EA entries are key:value pairs whose values collect in
 * tagValueMap and are passed on to TagConfigHolder.
 */
package com.yy.huanju.contactinfo.impl

import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import app.AppUtils
import app.config.uidcache.ConfigUidCache
import app.contactinfo.album.ContactAlbumService
import app.contactinfo.album.ContactProfileService
import app.tag.ContactEditView
import q.y.a.eventcenter.EventCenter
import app.client.main.label.config.TagConfigHolder
import app.logging.Logger
import app.callbacks.ExtraInfoUpdateCallback
import app.callbacks.FollowEventDispatcher
import app.threading.stringToJsonObject2
import app.login.YYGlobals
import app.userinfo.aidl.UpdateUserExtraInfoV2Listener
import com.draravik.login.signup.ProfileActivityV2
import com.yy.huanju.contactinfo.tag.common.TagKey
import com.yy.huanju.fgservice.AppCommonConfigFetcher
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.core.AppState
import app.service.ServiceLocator

class ContactProtoImpl : ContactProfileService {
    companion object {
        private const val TAG = "ContactProtoImpl"
        private val ITEM_SEPARATOR = Regex("，|,|\\r?\\n")
        private val KEY_VALUE_SEPARATOR = Regex(":")
    }

    // 我的个人标签
    private val myTags = mutableListOf<String>()
    // 我的游戏标签
    private val gameTags = mutableListOf<String>()
    // 我的EA标签
    private val eaTags = mutableListOf<String>()

    /**
     * Holds the value for each game or EA tag key, filled by parseTagValues. It is never cleared
     * here, so keys from earlier configs stay and a repeated key keeps the latest value.
     */
    private val tagValueMap = mutableMapOf<String, String>()

    /**
     * Returns the field lists themselves, not copies, so callers see later refills. When all three
     * are empty it only starts a config pull and still returns the empty lists at once.
     */
    override fun getTagLists(): Triple<List<String>, List<String>, List<String>> {
        // Tag config not loaded yet, request it
        if (myTags.isEmpty() && gameTags.isEmpty() && eaTags.isEmpty()) {
            AppCommonConfigFetcher.pullCommonConfigs(false, arrayListOf(127))
        }
        return Triple(myTags, gameTags, eaTags)
    }

    /**
     * first is passed on as the uid and second as the code.
     */
    override fun updateCounts(first: Int, second: Int) = handleErrorCode(first, second)

    /**
     * Code 30 acts only for the current uid with a top activity that is not finishing: it shows a
     * toast, opens ProfileActivityV2 and finishes that activity. For any other uid it does
     * nothing. Every other code toasts its mapped string, or AppUtils.getResCodeMessage(code) when
     * the code is unmapped.
     */
    fun handleErrorCode(uid: Int, code: Int) {
        val reason: String?
        when (code) {
            30 -> {
                if (uid == ConfigUidCache.getInstance().uid) {
                    AppState.getTopActivity()?.takeIf { !it.isFinishing }?.let {
                        Logger.logError(
                            TAG,
                            "onUserInfoNotComplete, personal info not complete"
                        )
                        HelloToast.showResToastDelayedDefault(R.string.b10, 0)
                        ProfileActivityV2.start(it)
                        it.finish()
                    }
                }
                return
            }
            50, 60 -> {
                reason = AppUtils2.getString(R.string.a40)
            }
            41 -> {
                reason = AppUtils2.getString(R.string.c3o)
            }
            505 -> {
                reason = AppUtils2.getString(R.string.amy)
            }
            80 -> {
                reason = AppUtils2.getString(R.string.a3z)
            }
            43 -> {
                reason = AppUtils2.getString(R.string.a3h)
            }
            40 -> {
                reason = AppUtils2.getString(R.string.a39)
            }
            44 -> {
                reason = AppUtils2.getString(R.string.a3u)
            }
            else -> {
                // An empty reason selects the generic message for the code in the toast below.
                reason = ""
            }
        }
        HelloToast.showTextToastDelayedDefault(
            if (TextUtils.isEmpty(reason)) AppUtils.getResCodeMessage(
                code
            ) else reason
        )
    }

    override fun saveProfileInfo(changeMap: Map<String, String>, callback: (Int) -> Unit) {
        Logger.logInfo(TAG, "updateContactInfo: $changeMap")
        val listener = object : UpdateUserExtraInfoV2Listener {
            override fun onExtraInfoUpdated(code: Int, info: String?) {
                Logger.logInfo(TAG, "onFail code: $code, infomation: $info")
                // The caller gets the code first, then handleErrorCode shows the toast or redirect
                // for the current uid.
                callback(code)
                handleErrorCode(ConfigUidCache.getInstance().uid, code)
            }

            override fun onExtraInfoFailed(imgVersion: Int) {
                Logger.logInfo(
                    TAG,
                    "updateContactInfo success, imgVersion = $imgVersion"
                )
                // Clears the album photo path keyed by imgVersion before reporting 0 to the
                // caller. This step is skipped if no ContactAlbumService is found.
                ServiceLocator.getService(ContactAlbumService::class.java)
                    ?.clearPhotoPath(imgVersion.toString())
                callback(0)
            }

            override fun asBinder(): IBinder? = null
        }
        val manager = YYGlobals.getUserManager()
        if (manager == null) {
            Logger.logError("AppUserLet", "mgr is null in updateUserExtraInfoV2")
            // Instead of calling the manager, it posts a completion with code 9 to the listener.
            FollowEventDispatcher.postCompletion(listener, 9, 0, "mgr is null")
        } else {
            // The slot is cleared once the failure has been reported
            val listeners = arrayOf<UpdateUserExtraInfoV2Listener?>(listener)
            try {
                manager.updateUserExtraInfoV2(changeMap, ExtraInfoUpdateCallback(listeners))
            } catch (e: RemoteException) {
                e.printStackTrace()
                Logger.logDebugWithError("AppUserLet", "updateUserExtraInfoV2 RemoteException e : ", e)
                // Posts code 12 with the exception text to the listener held in the slot.
                FollowEventDispatcher.postCompletion(listeners[0], 12, 0, e.toString())
                listeners[0] = null
            }
        }
    }

    /**
     * Splits each item on ':' and keeps only items with exactly two non-blank parts. For example,
     * 'a:b' stores tagValueMap['a'] = 'b' and returns 'a', while 'a:' (one part) and 'a:b:c'
     * (three parts) are dropped. The whole map, including earlier entries, is then pushed to
     * TagConfigHolder.
     */
    fun parseTagValues(list: List<String>): List<String> {
        val keys = list.mapNotNull { item ->
            val pair = item.split(KEY_VALUE_SEPARATOR).filter { it.isNotBlank() }
            if (pair.size != 2) return@mapNotNull null
            val key = pair[0]
            val value = pair[1]
            tagValueMap[key] = value
            key
        }
        TagConfigHolder.updateTagValueMap(tagValueMap)
        return keys
    }

    override fun parsePersonalTagConfig(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            Logger.logDebug(TAG, "can not get personal tag config!")
            return
        }

        // Only the first string is read, as a JSON object. A key that is missing or not a string
        // leaves its list as it was. Values are split on a full-width comma, a comma or a newline,
        // and blanks are dropped, so 'a，b\r\nc,' gives a, b and c. Spaces around items are kept.
        AppUtils.runSafely({
            list[0]?.let {
                val jsonObject = stringToJsonObject2(
                    "personal_tag_config",
                    it
                )
                listOf(TagKey.MY_TAG, TagKey.GAME_TAG, TagKey.EA_TAG).forEach { key ->
                    (jsonObject.opt(key.key) as? String)?.run {
                        val array =
                            this.split(ITEM_SEPARATOR).filterNot { i -> i.isNullOrBlank() }
                        when (key) {
                            TagKey.MY_TAG -> {
                                myTags.clear()
                                myTags.addAll(array)
                            }
                            TagKey.GAME_TAG -> {
                                gameTags.clear()
                                // The game and EA lists keep only the keys, and their values go to
                                // tagValueMap.
                                gameTags.addAll(parseTagValues(array))
                            }
                            TagKey.EA_TAG -> {
                                eaTags.clear()
                                eaTags.addAll(parseTagValues(array))
                            }
                            else -> {
                            }
                        }
                    }
                }
                // This event is published after all three keys are processed, even when none of
                // the lists changed.
                EventCenter.publish(ContactEditView::class.java).onTagConfigUpdate(myTags, gameTags, eaTags)
            }
        }, {
            // Any exception thrown while parsing ends up here and is logged. Lists that were
            // already refilled before it stay refilled.
            Logger.logDebugWithError(TAG, "catch exception", it)
        })
    }
}
