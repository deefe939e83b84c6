/*
 * Answers bridge calls about users by reading an optional "uids" list from the MethodCall2
 * arguments, getting data from stored preferences, helper utilities or network requests, and
 * replying through the MethodResult. Replies from network-backed methods are sent later from
 * callbacks or a coroutine, not before the method returns. Several paths reply with an empty map
 * instead of an error when a request fails. Profile data goes out as protobuf byte arrays.
 * getUserBytesList filters strongPoint against three lazily loaded tag lists held by the instance.
 */
package sg.bigo.flutterservice.bridge

import android.content.Intent
import app.contactinfo.album.ContactProfileService as ContactProfileServiceInterface
import q.y.a.sparse.KeyedSparseArray
import app.download2.DateUtils2
import app.main.core.toUidList
import app.callbacks.RennoRexUtils
import app.callbacks.UserInfoPuller
import app.chatroom.proto.HelloPullRoomsViaUsersRes
import app.chatroom.RoomInfoHelper
import com.draravik.youthmode.YouthModeActivity
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.sharepreference.SharePrefManager
import hello.user_config.`UserConfig$RpcCheckUidTypeByTypeReq` as RpcCheckUidTypeByTypeReq
import hello.user_config.`UserConfig$RpcCheckUidTypeByTypeRes` as RpcCheckUidTypeByTypeRes
import kotlinx.coroutines.launch
import app.bridge.handler.NobleInfoCallback
import app.core.AppState
import bridge.module.MethodCall2
import bridge.module.MethodResult
import app.service.ServiceLocator
import app.logging.Logger
import app.tunnel.TunnelDelegate
import app.ipc.client.ProtoSourceHelper
import net.melsatia.ProgressResponseCallback
import sg.bigo.flutterservice.protos.`UserModule$ContactInfoStruct` as UserModuleContactInfoStruct
import sg.bigo.flutterservice.protos.`UserModule$UserOfficialFlagInfo` as UserOfficialFlagInfo
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.svcapi.RequestUICallback

class UserBridge : UserBridgeDelegate() {

    /**
     * Turns the RPC reply into a Map reply. A progress code or an unusable response gives an empty
     * map, so this path never sends an error.
     */
    private class CheckUserTypeCallback(
        private val result: MethodResult<Map<Long, Int>>
    ) : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
        /**
         * Any progress code is treated as failure: it is logged and an empty map is sent.
         */
        override fun onProgress(i: Int) {
            Logger.log("UserBridge", "checkUserType error=" + i)
            result.sendSuccess(mutableMapOf())
        }

        override fun onResponse(response: GeneratedMessageLite<*, *>?) {
            val res = response as RpcCheckUidTypeByTypeRes?
            Logger.log("UserBridge", res.toString())
            // Only a rescode of exactly 200 with a non-empty map passes the map on. For example,
            // rescode 200 with an empty map gives the same empty reply as a failure.
            if (res == null || res.rescode != 200 || res.resMapMap.isEmpty()) {
                result.sendSuccess(mutableMapOf())
            } else {
                result.sendSuccess(res.resMapMap)
            }

        }
    }

    /**
     * Work runs in an appScope coroutine, so the reply comes after this method returns. Each entry
     * is encoded as UserOfficialFlagInfo bytes keyed by Long uid. A missing "uids" argument passes
     * an empty list to the utility.
     */
    override fun fetchUserProfileBytes(
        call: MethodCall2<*>,
        result: MethodResult<Map<Long, ByteArray>>
    ) {
        val uids = call.getValue<List<Int>>("uids") ?: emptyList()
        appScope.launch {
            val resultMap = mutableMapOf<Long, ByteArray>()
            UserAccountTypeInfoUtil
                .getBatchUserAccountTypeInfoByUids(uids)
                .forEach {

                    // Keys come from the utility's returned map, so a uid missing from that map
                    // has no entry in the reply.
                    resultMap[it.key] = UserOfficialFlagInfo.newBuilder()
                        .setType(it.value.type)
                        .setWeight(it.value.weight)
                        .setName(it.value.name)
                        .setIconUrl(it.value.iconUrl)
                        .setHasFlag(it.value.isSpecialAccount)
                        .build()
                        .toByteArray()
                }

            result.sendSuccess(resultMap)
        }
    }

    // Opens the youth mode page when teenager control is on and the user is a minor or under parental control.
    override fun isUserFlagSet(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val ctx = AppState.getContext()
        val isTeenagerS = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
        val isMinor = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) ==
                3 && SharePrefManager.getMinorStatus(AppState.getContext()) != 1
        val isTeenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen()
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
        // The result is true only when teenager control is on and either parental control is open
        // or the stored status is 3 with minor status not 1. For example, control on, status 3 and
        // minor status 0 gives true and opens the page.
        val isTeenagerCtrlOpen2 = isTeenagerCtrlOpen && (isMinor || isTeenagerS)
        val canJumpFlutterPage = isTeenagerCtrlOpen2
        if (canJumpFlutterPage) {
            // FLAG_ACTIVITY_NEW_TASK lets Android start the activity when ctx is not an Activity
            // context.
            ctx.startActivity(Intent(ctx, YouthModeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        result.sendSuccess(isTeenagerCtrlOpen2)
    }

    override fun getUserIntValues(
        call: MethodCall2<*>,
        result: MethodResult<Map<Long, Int>>
    ) {
        val uids = call.getValue<List<Int>>("uids") ?: emptyList()
        // Each request gets a fresh seq id from ProtoSourceHelper, type 1 and source "client".
        val req = RpcCheckUidTypeByTypeReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
            .addAllUids(uids.toUidList())
            .setType(1)
            .setRequestSource("client")
            .build()
        Logger.log("UserBridge", "checkUserType")
        // The reply is sent only from CheckUserTypeCallback, so the caller gets either the
        // server's uid map or an empty map.
        TunnelDelegate.getInstance().sendPbWithHeaders(
            "hello.user_config/UserConfigService/RpcCheckUidTypeByType",
            req, null, CheckUserTypeCallback(result)
        )
    }

    override fun getUserInfoMap(
        call: MethodCall2<*>,
        result: MethodResult<Map<Int, Map<String, String>>>
    ) {
        val uids = call.getValue<List<Int>>("uids") ?: ArrayList()
        // resMap lives in the callback. A timeout or a nonzero opRes sends it while it is still
        // empty.
        RoomInfoHelper.pullRoomsByUsers(uids, object :
            RequestUICallback<HelloPullRoomsViaUsersRes>() {
            val resMap = mutableMapOf<Int, Map<String, String>>()
            override fun onUITimeout() {
                result.sendSuccess(resMap)
            }

            override fun onUIResponse(p: HelloPullRoomsViaUsersRes?) {
                if (p == null || p.opRes.toInt() != 0) {
                    result.sendSuccess(resMap)
                    return
                }

                // Each uid maps to strings. A uid with no room gets roomId "0", roomTag "0" and
                // isOwner "0", unless the uid is 0 itself, because ownerUid also defaults to 0.
                // For example, uid 42 owning room 7 tagged "t" gives
                // {"uid":"42","roomId":"7","roomTag":"t","isOwner":"1"}. Duplicate uids overwrite
                // one key.
                uids.indices.forEach {
                    val uid = uids[it]
                    val roomInfo = p.rooms[uid]
                    val roomId = roomInfo?.roomId ?: 0L
                    // Extras are looked up by roomId, so a user with no room looks up key 0.
                    val roomExtra = p.extras[roomId]
                    val roomTag = roomExtra?.roomTag ?: "0"
                    val ownerUid = roomInfo?.ownerUid ?: 0
                    resMap[uid] = mutableMapOf(
                        "uid" to uid.toString(),
                        "roomId" to roomId.toString(),
                        "roomTag" to roomTag,
                        "isOwner" to if (ownerUid == uid) "1" else "0"
                    )

                }

                result.sendSuccess(resMap)
            }
        })
    }

    override fun getUserExtraInfoMap(
        call: MethodCall2<*>, result: MethodResult<Map<Int, Map<String, String>>>
    ) {
        val uids = call.getValue<List<Int>>("uids") ?: ArrayList()
        // The uids and the result are handed to NobleInfoCallback, which sends the reply when the
        // batch finishes.
        BatchUserNobleLevelUtil.getInstance()
            .failBatch(uids.toIntArray(), NobleInfoCallback(uids, result))
    }

    /**
     * A null or empty "uids" list sends null at once without a request. Otherwise the list follows
     * the index order of the returned sparse array, not the order of uids. Null entries are
     * skipped, so the list can be shorter than uids.
     */
    override fun getUserBytesList(call: MethodCall2<*>, result: MethodResult<List<ByteArray?>>) {
        val uids = call.getValue<List<Int>>("uids")
        if (uids.isNullOrEmpty()) {
            result.sendSuccess(null)
        } else {
            UserInfoPuller.getInstance()
                .pullUserInfoByUids(uids.toIntArray(), object : UserInfoPuller.PullCallback {
                    override fun onSuccess(infos: KeyedSparseArray<ContactInfoStruct>?) {
                        val values = ArrayList<ByteArray?>()
                        if (infos != null) {
                            for (i in 0 until infos.size()) {
                                val key = infos.keyAt(i)
                                val contactInfo = infos.valueAt(i)
                                contactInfo?.let { info ->

                                    // Each part of strongPoint is kept only if it is found in the matching tag list.
                                    val parts = (info.strongPoint ?: "").split("|").toList()
                                    val tags = parts.filter { tag -> personalTags.binarySearch { it.compareTo(tag) } >= 0 }
                                    // A part found in both the game and favor lists appears twice
                                    // in hobbies.
                                    val games = parts.filter { tag -> gameTags.binarySearch { it.compareTo(tag) } >= 0 }
                                    val favors = parts.filter { tag -> favorTags.binarySearch { it.compareTo(tag) } >= 0 }
                                    val tagsStr = (tags).joinToString("|")
                                    val hobby = (games + favors).joinToString("|")
                                    val age = DateUtils2.getAgeFromBirthday(info.birthday)

                                    val value = UserModuleContactInfoStruct.newBuilder()
                                        .setName(info.name ?: "")
                                        .setHeadIconUrl(info.headIconUrl ?: "")
                                        .setAlbum(info.album ?: "")
                                        .setStrongPoint(tagsStr)
                                        .setGender(info.gender)
                                        .setBirthday(info.birthday)
                                        .setSignature(info.myIntro ?: "")
                                        .setUid(info.uid)
                                        .setCity(info.haunt ?: "")
                                        .setHobbies(hobby)
                                        .setHelloId(info.helloid ?: "")
                                        .setAllTag(info.strongPoint ?: "")
                                        .setAge(age).build().toByteArray()
                                    values.add(value)
                                }
                            }

                        }
                        result.sendSuccess(values)
                    }

                    override fun onError(code: Int) {
                        // The numeric error code is sent as a string, with no message or details.
                        result.sendError(code.toString(), null, null)
                    }

                })
        }

    }

    /**
     * The service is resolved on first access. If the service or its tagLists is null, the list is
     * empty, so every strongPoint part is filtered out. The value is then cached for the life of
     * this instance.
     */
    private val personalTags by lazy {
        ServiceLocator.get(ContactProfileServiceInterface::class.java)?.tagLists?.first?.toList() ?: emptyList<String>()
    }
    private val gameTags by lazy {
        ServiceLocator.get(ContactProfileServiceInterface::class.java)?.tagLists?.second?.toList() ?: emptyList<String>()
    }
    private val favorTags by lazy {
        ServiceLocator.get(ContactProfileServiceInterface::class.java)?.tagLists?.third?.toList() ?: emptyList<String>()
    }

    /**
     * True only when the server status read is 3.
     */
    override fun isUserFlagEnabled(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val r = SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
        result.sendSuccess(r == 3)
    }

    override fun isUserFlagChecked(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val r = SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())

        // True for status 4 or 3. For example, status 4 gives true here but false from
        // isUserFlagEnabled.
        result.sendSuccess(r == 4 || r == 3)
    }

    override fun isUserFlagCleared(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val r = SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
        // Same test as isUserFlagEnabled: true only for status 3.
        val isMinor = r == 3
        result.sendSuccess(isMinor)
    }

    /**
     * Uses the same condition as isUserFlagSet but never opens the youth mode page.
     */
    override fun isUserFlagUpdated(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val isTeenagerS =
            SharePrefManager.isParentsCtrlOpen(AppState.getContext())
        val isMinor = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) ==
                3 &&
                SharePrefManager.getMinorStatus(AppState.getContext()) != 1
        val isTeenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen()
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
        result.sendSuccess((isTeenagerS || isMinor) && isTeenagerCtrlOpen)
    }

    override fun getUserCount(call: MethodCall2<*>, result: MethodResult<Int>) {
        // Any exception from getMyUid becomes an error whose code is the exception's toString
        // text.
        try {
            result.sendSuccess(RennoRexUtils.getMyUid())
        } catch (e: Exception) {
            result.sendError(e.toString(), null, null)
        }
    }
}
