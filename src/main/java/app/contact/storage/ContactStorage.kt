/*
 * Keeps the local contact, blacklist, friend-request and chat tables in step with friend
 * operations and server user data, all through the Context's content providers and the DAO and
 * utility helpers. Friend additions go through addBuddyFromExistingInfo, which can call
 * saveFriendVerificationNotice to post a system message and record the uid in a preference list.
 * Incoming and outgoing requests are merged into one stored row per peer by saveFriendRequest, and
 * later marked by updateBuddyRequestState. Profile batches from the server are persisted by
 * saveUserExtraInfos and updateMyUserInfo, which also refresh the current user's AppUserData. Most
 * methods that change contacts or block state end by broadcasting the contact-list refresh action.
 */
package app.contact.storage

import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.os.RemoteException
import android.text.TextUtils
import app.AppUtils
import app.message.ipc.MessageIpcUtils
import app.contact.db.BlackListDao
import app.contact.db.ContactInfoDao
import app.contact.db.MessageUtils
import app.contact.model.FriendRequestData
import app.logging.Logger
import app.pref.Preferences
import app.misc.getPinyin
import app.threading.buildContact
import app.threading.contactInfoFromUserInfo
import app.threading.stringToJsonObject2
import com.yy.sdk.config2.AppConfig
import com.draravik.content.provider.ChatProvider
import com.draravik.content.provider.ContactProvider
import com.draravik.content.provider.FriendRequestProvider
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.contacts.ContactStruct
import com.yy.huanju.content.report.DatabaseExReport
import com.yy.huanju.datatypes.YYNoticeMessage
import com.yy.huanju.util.GsonUtils
import com.yy.sdk.jsoncheck.JsonStrNullException
import com.yy.sdk.module.userinfo.UserExtraInfo
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_OP
import com.yy.sdk.protocol.userinfo.AppUserInfoMap
import dora.voice.changer.R
import org.json.JSONException
import java.util.ArrayList
import java.util.HashMap
import java.util.Vector

/**
 * Holds no cached data of its own; every call reads and writes through the Context given here, so
 * it must stay valid for the life of this object.
 */
class ContactStorage(@JvmField var context: Context) : IStorage {
    /**
     * Optional listener; when set, saveFriendVerificationNotice tells it about each new friendship
     * before the notice message is written.
     */
    var timeline: FriendListener? = null

    /**
     * Adds a friend using the profile already cached for the uid, and returns false without any
     * broadcast when no cached profile exists.
     */
    fun addBuddyFromExistingInfo(sourceType: Int, uid: Int, isInvitor: Boolean): Boolean {
        Logger.info("huanju-contact-huanju-database", "IStorage.addBuddyFromExitingInfo,uid:" + uid + ", isInvitor: " + isInvitor)
        val contactInfoByUid = ContactInfoDao.getContactInfoByUid(context, uid) ?: return false
        ContactStruct().apply {
            this.uid = uid
            phone = contactInfoByUid.phone
            name = contactInfoByUid.name
            pinyin = getPinyin(contactInfoByUid.name)
            val arrayList = arrayListOf(this)
            // isContact is read before addContacts runs, so the verification notice is posted only
            // when the uid was not already a contact; this keeps a repeated add from posting a
            // second notice.
            AppUtils.isContact(context, uid).let {
                AppUtils.addContacts(context, arrayList)
                if (!it) {
                    saveFriendVerificationNotice(sourceType, uid, isInvitor)
                }
            }
        }
        context.sendBroadcast(Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"))
        return true
    }

    /**
     * State 1 is stored as blacklist value 1 and any other state as 2; a null or empty vector
     * skips the write, but the refresh broadcast is still sent.
     */
    fun updateContactsBlockState(uids: Vector<Int?>?, state: Byte) {
        if (uids != null && uids.size > 0) {
            if (state == 1.toByte()) {
                BlackListDao.updateBlackList(context, uids, 1)
            } else {
                BlackListDao.updateBlackList(context, uids, 2)
            }
        }
        context.sendBroadcast(Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"))
    }

    /**
     * 删除通讯录中的好友
     */
    fun removeContactByUid(uid: Int) {
        // A failed delete is logged, reported and turned into -1, so the chat removal and relation
        // update below are skipped, as they are when no row matched.
        val res = try {
            context.contentResolver.delete(ContactProvider.ContactUris.contactsUri, "uid=\"" + uid + "\"", null)
        } catch (e: Exception) {
            Logger.error("ContactUtils", "removeContactByUid exception", e)
            DatabaseExReport.CONTACT_EXCEPTION.ExceptionReport(e, "removeContactByUid", null).report()
            -1
        }
        if (res > 0) {


            // 删除对应的聊天
            val chatId: Long = MessageIpcUtils.uidToChatId(uid)
            val contentResolver = context.contentResolver
            // A failure here is only reported; the contact row is already gone, and the relation
            // update and broadcast still run.
            try {
                contentResolver.delete(ChatProvider.chatsUri, "chat_id=?", arrayOf(chatId.toString()))
            } catch (e: Exception) {
                DatabaseExReport.CHAT_EXCEPTION.ExceptionReport(e, "removeChat", null).report()
            }

            AppUtils.updateContactRelation(context, uid, false)

            context.sendBroadcast(Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"))
        }
    }

    /**
     * 清空黑名单
     */
    fun cleanBlackList(uids: Vector<Int?>?) {
        val tag = BlackListDao.TAG
        try {
            // Deletes every blacklist row with no selection, then marks the given uids with state
            // 1 through updateContactsBlockState, which also broadcasts the refresh.
            context.contentResolver.delete(ContactProvider.BlackListUris.blackListUri, null, null)
        } catch (e: Exception) {
            DatabaseExReport.BLACK_LIST_EXCEPTION.ExceptionReport(e, "cleanBlackList", null).report()
        }
        updateContactsBlockState(uids, 1.toByte())
    }

    /**
     * 生成一条系统通知,告诉用户你与别人的已经成为好友
     */
    fun saveFriendVerificationNotice(sourceType: Int, uid: Int, isInviter: Boolean) {
        Logger.info("huanju-contact-huanju-database", "saveFriendVerificationAsYYNoticeMessage uid = " + uid + " isInviter=" + isInviter + " ,sourceType=" + sourceType)
        timeline?.onBecomeFriend(uid)
        val msg = YYNoticeMessage()
        msg.uid = uid
        msg.direction = 1
        msg.time = System.currentTimeMillis()
        msg.chatId = MessageIpcUtils.uidToChatId(uid)
        msg.seq = 0
        val info = ContactInfoDao.getContactInfoByUid(context, uid)
        // Falls back to a fixed string resource when no cached profile exists for the uid, so the
        // notice text is never built from a null name.
        var name: String? = if (info == null) context.getString(R.string.c2y) else info.name
        // Only the non-inviter branch records the source type on the message; the two branches
        // also use different text resources.
        if (isInviter) {
            msg.setText(context.getString(R.string.aw0, name))
        } else {
            msg.setSourceType(sourceType)
            msg.setText(context.getString(R.string.aw1, name))
        }
        // Message creation failures are only printed, so the say-hi list below is still updated
        // even when no notice was stored.
        try {
            MessageUtils.createMessageWithChatId(context, msg, msg.chatId)
        } catch (e: RemoteException) {
            e.printStackTrace()
        } catch (e: OperationApplicationException) {
            e.printStackTrace()
        }

        val defaultStore = Preferences.deviceIdProvider
        Preferences.ImPrefHolder.instance.apply {
            // Reads the JSON list of uids, appends this uid and writes it back; no duplicate check
            // is made, so the same uid called twice appears twice.
            val uidList = GsonUtils.fromJsonToList(sayHiUidList.get(), Int::class.javaObjectType)
            (uidList as ArrayList<Int>).add(uid)
            sayHiUidList.set(GsonUtils.toJson(uidList))
        }
    }

    /**
     * Merges one friend request into the stored row for the peer and returns true only when the
     * caller should treat it as a new incoming greeting.
     */
    fun saveFriendRequest(params: FriendRequestParams): Boolean {
        val uid = params.peerUid
        val existData: FriendRequestData? = if (params.isBosomReq) {
            AppUtils.queryNorleViaRequest(context, uid, true)
        } else {
            AppUtils.queryFriendRequest(context, uid)
        }

        var leaveMsg = params.leftMsg
        // Self-sent requests count as already read; a self-sent plain request with no message gets
        // a default text resource.
        val hasReadFlag = if (params.isSelfSend) 1 else 0
        if (!params.isBosomReq && params.isSelfSend && TextUtils.isEmpty(params.leftMsg)) {
            leaveMsg = context.getString(R.string.a7u)
        }
        var hasSayHi = false
        if (existData == null) {
            val uid = params.peerUid
            val nickName = params.peerName
            val bosomLevel = params.bosomLevel
            // New rows store hasHandled 3 for requests this user sent and 0 for received ones; the
            // type column is 7 for bosom requests and 0 otherwise.
            val oppositeRole = if (params.isSelfSend) 3 else 0
            val requestType: Int = if (params.isBosomReq) {
                7
            } else {
                0
            }

            val date = System.currentTimeMillis()
            val sourceType = params.sourceType
            Logger.info("huanju-contact-huanju-database", "save new request info, isBosomReq = " + params.isBosomReq + ", isSelfSend = " + params.isSelfSend + ", uid = " + params.peerUid)
            context?.run {
                val batch = ArrayList<ContentProviderOperation>()
                batch.add(ContentProviderOperation.newInsert(FriendRequestProvider.friendRequestUri)
                        .withValue("uid", uid)
                        .withValue("name", nickName)
                        .withValue("leavemsg", leaveMsg)
                        .withValue("hasHandled", oppositeRole)
                        .withValue("isReaded", hasReadFlag)
                        .withValue("type", requestType)
                        .withValue("bosomLevel", bosomLevel)
                        .withValue("timestamp", date)
                        .withValue("sourceType", sourceType)
                        .build())

                // Insert failures are logged and not rethrown, so hasSayHi below can still become
                // true for a received request whose row was not written.
                try {
                    contentResolver.applyBatch("dora.voice.changer.provider.friendrequest", batch)
                } catch (e: Exception) {
                    Logger.error("FriendRequestUtils", "add friend req error, request type = $requestType, error = ", e)
                }
            }
            if (!params.isSelfSend) {
                hasSayHi = true
            }
        } else {
            // Example: an existing bosom row at level 5 with hasHandled 0 and an incoming bosom
            // request at level 3 keeps level 5 and its old message and source type; any other case
            // overwrites all three.
            if (params.isBosomReq && params.bosomLevel < existData.bosomLevel && existData.hasHandled != 1) {
                // 发送挚友请求，并且挚友等级小于上一次的挚友等级，并且还没领取过挚友请求，则不更新挚友等级
            } else {
                existData.leaveMsg = leaveMsg
                existData.bosomLevel = params.bosomLevel
                existData.sourceType = params.sourceType
            }
            // A self-sent request always marks the row read and sets hasHandled to 3, whatever it
            // held before.
            if (hasReadFlag == 1) {
                existData.isReaded = hasReadFlag
                existData.hasHandled = 3
            } else if (params.isBosomReq) {
                // A received bosom request reopens the row: if it had been handled in any way it
                // is made unread and reported as a new greeting, then hasHandled is reset to 0.
                if (existData.hasHandled != 0) {
                    existData.isReaded = hasReadFlag
                    hasSayHi = true
                }
                existData.hasHandled = 0
            } else {
                existData.isReaded = hasReadFlag
                val hasHandled = existData.hasHandled
                // For a received plain request, handled states 1 and 3 both become 1 and
                // everything else becomes 0; for example 3 becomes 1 and 2 becomes 0, and the row
                // is always marked unread.
                existData.hasHandled = if (hasHandled != 1 && hasHandled != 3) 0 else 1
            }
            existData.timestamp = System.currentTimeMillis()
            Logger.info("huanju-contact-huanju-database", "update new request info, isBosomReq = " + params.isBosomReq + ", isSelfSend = " + params.isSelfSend + ", uid = " + params.peerUid)
            AppUtils.updateFriendRequest(context, existData)
        }
        return hasSayHi
    }

    /**
     * Maps the enum ordinal to a stored op type: 1 stays 1, 2 stays 2, and every other ordinal,
     * including 0, becomes 0.
     */
    fun handleBuddyAddOp(uid: Int, op: ENUM_ADD_BUDDY_OP, succ: Boolean) {
        var opType: Int
        when (op.ordinal) {
            1 -> opType = 1
            2 -> opType = 2
            else -> opType = 0
        }
        if (succ) {
            AppUtils.updateBuddyOpState(context, uid, opType, true)
        } else {
            AppUtils.updateBuddyOpState(context, uid, opType, false)
        }
    }

    /**
     * Uses the same ordinal mapping as handleBuddyAddOp but writes it to the request row's
     * hasHandled; nothing happens when no matching request is stored.
     */
    fun updateBuddyRequestState(uid: Int, op: ENUM_ADD_BUDDY_OP, bosom: Boolean) {
        val friendRequestdata = if (bosom) {
            AppUtils.queryNorleViaRequest(context, uid, true)
        } else {
            AppUtils.queryFriendRequest(context, uid)
        }
        friendRequestdata?.let {
            when (op.ordinal) {
                1 -> it.hasHandled = 1
                2 -> it.hasHandled = 2
                else -> it.hasHandled = 0
            }

            AppUtils.updateFriendRequest(context, it)
        }
    }

    /**
     * Converts every extra-info entry and returns them all in input order, including incomplete
     * ones; an empty input returns null and writes nothing.
     */
    fun saveUserExtraInfos(config: AppConfig?, extras: Array<UserExtraInfo>, isFromServer: Boolean): Array<ContactInfoStruct?>? {
        val structs = ArrayList<ContactStruct>()
        val infos = ArrayList<ContactInfoStruct>()
        val arrays: Array<ContactInfoStruct?>? = if (extras.size > 0) arrayOfNulls(extras.size) else null
        var index = 0
        extras?.forEach {
            val info = ContactInfoStruct().apply { fromUserExtraInfo(it) }
            if (arrays != null) {
                arrays[index++] = info
            }
            // Only complete profiles are written to the contact-info table and the contact list,
            // both in a single batch after the loop.
            if (info.isComplete) {
                infos.add(info)
                structs.add(ContactStruct().apply { fromContactInfoStruct(info) })
            }
            // When an entry belongs to the current user, the AppUserData copy is refreshed and
            // saved immediately, once per matching entry.
            if (config != null && it.mUid == config.getUid()) {
                config.appUserData.let { data ->
                    data.nickName = info.name
                    data.url = info.headIconUrl
                    data.gender = info.gender
                    data.birthday = info.birthday
                    data.helloid = info.helloid
                    data.homePage = info.homePage
                    // A value of -1 leaves the stored official flag unchanged.
                    if (info.isOfficial != -1) {
                        data.officialFlag = info.isOfficial
                    }
                    data.mRegisterTime = info.mRegisterTime
                    data.save()
                }
            }

        }
        if (infos.isNotEmpty()) {
            ContactInfoDao.saveContactInfos(context, infos, isFromServer)
            AppUtils.saveContacts(context, structs)
        }
        return arrays
    }

    /**
     * Persists every complete profile from the map and, for the current user's entry only, copies
     * phone, name, avatar, binding and privacy fields into AppUserData.
     */
    fun updateMyUserInfo(config: AppConfig, map: HashMap<Int, AppUserInfoMap>) {
        val structs = ArrayList<ContactStruct>()
        val infos = ArrayList<ContactInfoStruct>()
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val uid = entry.key
            val userInfo = entry.value
            val contactInfo = contactInfoFromUserInfo(uid, userInfo)
            if (contactInfo.isComplete) {
                infos.add(contactInfo)
                structs.add(buildContact(uid, userInfo))
            }

            if (config.getUid() == uid) {
                val appInfoMap = userInfo.infos
                config.appUserData.let {
                    var phoneNo = appInfoMap.get("telphone")
                    if (!TextUtils.isEmpty(phoneNo)) {
                        // An empty or missing phone value is stored as 0 instead of being parsed.
                        it.phoneNo = java.lang.Long.parseLong(phoneNo)
                    } else {
                        it.phoneNo = 0L
                    }

                    it.nickName = appInfoMap.get("nick_name")
                    it.url = appInfoMap.get("data1")

                    var bindStatus = appInfoMap.get("bind_status")
                    // Binding fields change only when bind_status is present. Example: 5 (bits 1
                    // and 4) sets the user name and reads the mail; 1 sets the user name but
                    // clears the email, since neither bit 2 nor bit 4 is set.
                    if (!TextUtils.isEmpty(bindStatus)) {
                        it.bindStatus = Integer.valueOf(bindStatus)
                        if ((it.bindStatus and 1) != 0) {
                            it.huanjuId = appInfoMap.get("user_name")
                        }
                        if ((it.bindStatus and 4) == 0 && (it.bindStatus and 2) == 0) {
                            it.email = ""
                        } else {
                            it.email = appInfoMap.get("account_mail")
                        }
                    }

                    var privacySettingJson = appInfoMap.get("data3")
                    if (!TextUtils.isEmpty(privacySettingJson)) {
                        // If the JSON cannot be parsed, none of the five privacy flags change; a
                        // JSON null string is ignored silently, while other parse errors are
                        // logged.
                        try {
                            val privacySettingObj = stringToJsonObject2("privacy_setting_json", privacySettingJson)
                            it.isNeedBuddyCheck = privacySettingObj.optBoolean("need_buddy_check")
                            it.isReplyToAdd = privacySettingObj.optBoolean("reply_to_add")
                            it.canSearchMeByPhone = privacySettingObj.optBoolean("search_by_phone")
                            it.canSearchMeById = privacySettingObj.optBoolean("search_by_id")
                            it.canRecommendFriend = privacySettingObj.optBoolean("recommend_friend")
                        } catch (e: JSONException) {
                            Logger.error("huanju-app", "parsePrivacySettingJson parse json failed:$privacySettingJson", e)
                        } catch (ignore: JsonStrNullException) {
                        }

                    }

                    // AppUserData is saved even when the binding or privacy fields were skipped,
                    // so phone, name and avatar are always stored.
                    it.save()
                    Logger.info("huanju-contact-huanju-database", "AppUserData updated when update my user info:$it")
                }
            }
        }
        if (infos.isNotEmpty()) {
            ContactInfoDao.saveContactInfos(context, infos, false)
            AppUtils.saveContacts(context, structs)
        }
    }
}
