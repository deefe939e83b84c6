/*
 * Answers Flutter bridge calls for the nearby feature: friend requests, guide state, GPS and
 * permission checks, location lookup, room presence and setting switches. Each override answers
 * through its MethodResult, either at once or later from a callback or coroutine. Friend requests
 * go from sendFriendRequest to sendMessageToUser and on to FriendRequestSender, with a
 * VerifyCallback that may start human verification. Location requests pass through
 * getLocationInfoV2's quick path or doPermissionAndLocateV2 and end in
 * updateAndReportMyLocationOnce. That method shares LocationReportManager.requesting and the
 * CarrierInfoHolder listener list with other location requests.
 */
package sg.bigo.flutterservice.bridge

import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import app.AppUtils
import app.contact.db.BlackListDao
import app.contact.friends.FriendRequestSender
import app.soldezo.HMVerifyLauncher
import app.location.CarrierInfoHolder
import app.location.LocationReportManager
import app.core.main.location.LocationUpdateListener
import app.logging.Logger
import app.permission.prompt.OpenAppDetailsAltAction
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.permission.prompt.RefreshStateAction
import app.pref.Preferences
import app.settings.switches.SettingSwitchManager
import app.callbacks.RennoRexUtils
import app.chatroom.proto.HelloPullRoomsViaUsersReq
import app.chatroom.proto.HelloPullRoomsViaUsersRes
import app.notification2.LoginCallback
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.permission.PermissionReqStatisUtils
import com.yy.huanju.permission.reportPermissionDialogClickStat
import com.yy.huanju.util.HelloToast
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.core.AppState
import app.apm.util.AppUtils2
import app.bridge.handler.NearByCallback
import app.bridge.handler.NearByLocationCallback
import bridge.module.MethodCall2
import bridge.module.MethodResult
import lib.common.flutter.bridge.core.module.SettingSwitchTask
import app.ipc.client.ProtoSourceHelper
import app.livestats.StatisManager
import org.json.JSONObject
import sg.bigo.hello.framework.coroutines.appScope

class NearByBridge : NearByBridgeDelegate() {

    /**
     * Keeps every argument of the original friend request so that a verification retry through
     * NearByCallback can resend it and answer the same result.
     */
    class VerifyCallback(
        val result: MethodResult<Boolean>,
        val bridge: NearByBridge,
        val uid: Int,
        val name: String,
        val message: String,
        val from: Int,
        val secondTag: String?
    ) : LoginCallback {
        /**
         * A completed request answers true.
         */
        override fun onCompleted() {
            result.sendSuccess(true)
        }

        override fun onResult(reason: Int, extra: String?) {
            if (reason == ENUM_ADD_BUDDY_SERVER_OP.ACK_NEED_HM_VERIFY.byteValue().toInt()) {
                // Human verification is required; the request is resent once it passes
                HMVerifyLauncher.startVerify(
                    8,
                    12,
                    AppState.getTopActivity(), "", NearByCallback(
                        bridge,
                        uid,
                        name,
                        message,
                        from,
                        secondTag,
                        result
                    ))
            } else {
                // Reason 13 shows a fixed resource toast, while any other reason is formatted into
                // the a3f string; both paths answer false rather than an error.
                if (reason == 13) {
                    HelloToast.showResToast(R.string.a3o, 1)
                    result.sendSuccess(false)
                } else {
                    HelloToast.showTextToastAt(AppUtils2.getFormattedString(R.string.a3f, reason), 0)
                    result.sendSuccess(false)
                }
            }
        }

        /**
         * Returns null, so no binder backs this callback.
         */
        override fun asBinder(): IBinder? {
            return null
        }
    }

    /**
     * Answers the negation of userTipNearBy4Novice, so it answers true until notifyGuideKnow sets
     * the flag.
     */
    override fun getGuideShown(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        result.sendSuccess(!Preferences.appGuide.userTipNearBy4Novice.get())
    }

    override fun sendFriendRequest(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        // The uid, name and message arguments are required and are checked in that order; the
        // first missing one sends an error and returns before any request is made.
        val uidArg: Int = call.getValue("uid") ?: run {
            result.sendError("missing argument uid", null, null)
            Logger.info("NearByBridge", "missing argument uid")
            return
        }
        val nameArg: String = call.getValue("name") ?: run {
            result.sendError("missing argument name", null, null)
            Logger.info("NearByBridge", "missing argument name")
            return
        }
        val messageArg: String = call.getValue("message") ?: run {
            result.sendError("missing argument message", null, null)
            Logger.info("NearByBridge", "missing argument message")
            return
        }

        val fromStr: String? = call.getValue("from")
        // "visitor" maps to source 7; any other value, or no value, maps to 4.
        val from = if (fromStr != null && "visitor" == fromStr) 7 else 4

        // An optional tag that is passed through as null when absent.
        val secondTagArg: String? = call.getValue("second_tag")

        val context1 = AppState.getContext()
        // Blacklisted users get a toast and no request is sent; the result is answered false on
        // this path.
        if (BlackListDao.isInBlackList(context1, uidArg)) {
            val resId = R.string.byq
            HelloToast.showTextToast(AppUtils2.getString(resId))
            result.sendSuccess(false)
            return
        } else {
            sendMessageToUser(uidArg, nameArg, messageArg, from, secondTagArg, result)
            return
        }
    }

    /**
     * Sends the request with the current user's own name from RennoRexUtils.getMyName, and the
     * outcome arrives later through VerifyCallback.
     */
    fun sendMessageToUser(
        uid: Int,
        name: String,
        message: String,
        from: Int,
        secondTag: String?,
        result: MethodResult<Boolean>
    ) {
        val verifyCallback = VerifyCallback(result, this@NearByBridge, uid, name, message, from, secondTag)

        FriendRequestSender.requestAddBuddyWithMessage(uid,
            name,
            RennoRexUtils.getMyName(),
            message,
            from,
            secondTag,
            verifyCallback)
    }

    /**
     * A location_mode of 0 means location is off. If the setting is missing, the error is logged
     * and GPS is treated as enabled.
     */
    fun isGPSEnabled(): Boolean {
        return try {
            Settings.Secure.getInt(AppUtils2.getContentResolver(), "location_mode") != 0
        } catch (e: Settings.SettingNotFoundException) {
            Logger.error("NearByBridge", e.message, e)
            true
        }
    }

    override fun isGPSEnabled(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        result.sendSuccess(isGPSEnabled())
    }

    /**
     * Sets the flag read by getGuideShown, which makes that method answer false from then on.
     */
    override fun notifyGuideKnow(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        Preferences.appGuide.userTipNearBy4Novice.set(true)
        result.sendSuccess(null)
    }

    /**
     * Answers at once, without waiting for the user to come back from the settings screen.
     */
    override fun requestGotoGPSSetting(call: MethodCall2<*>, result: MethodResult<Unit>) {
        RennoRexUtils.openLocationSettings()
        result.sendSuccess(null)
    }

    override fun requestGotoPermissionSetting(call: MethodCall2<*>, result: MethodResult<Unit>) {
        RennoRexUtils.refreshDownloadState(AppState.getContext(), AppState.getContext().packageName)
        result.sendSuccess(null)
    }

    /**
     * A missing uids argument becomes an empty list. The answer is sent from a coroutine on
     * appScope, after the call has returned.
     */
    override fun checkUsersIsInRoom(call: MethodCall2<*>, result: MethodResult<Map<Int, Long>>) {
        val uinds: List<Int> = call.getValue("uids") ?: emptyList()

        appScope.launch {
            val res: HelloPullRoomsViaUsersRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(
                HelloPullRoomsViaUsersReq().apply {
                    uid = RennoRexUtils.getMyUid()
                    uids.addAll(uinds)
                })

            // With a non-empty rooms map, each entry maps to its roomId, and a null entry maps to
            // 0. Requested uids missing from that map are left out of the answer. Without rooms,
            // every requested uid maps to 0; for example, uids [5, 9] give {5: 0, 9: 0}.
            if (res != null && res.rooms != null && res.rooms.isNotEmpty()) {
                result.sendSuccess(res.rooms.mapValues { e ->
                     e.value?.roomId ?: 0L
                })
            } else {
                result.sendSuccess(uinds.map { e -> e to 0L }.toMap())
            }
        }
    }

    /**
     * Always runs the permission flow with both dialogs enabled.
     */
    override fun getLocationInfo(call: MethodCall2<*>, result: MethodResult<Map<String, Any>>) {
        doPermissionAndLocateV2(call, result, true, true)
    }

    override fun getLocationInfoV2(call: MethodCall2<*>, result: MethodResult<Map<String, Any>>) {
        val callArgs = call.value
        // This is true only when the arguments contain the requestPermission key. Null arguments
        // give false, and any type other than a map or JSONObject throws ClassCastException.
        val needExtra = when (callArgs) {
            null -> false
            is Map<*, *> -> callArgs.containsKey("requestPermission")
            is JSONObject -> callArgs.has("requestPermission")
            else -> throw ClassCastException()
        }
        // Without permission prompting, only report what is available right now
        val needReportInfo2 = needExtra && call.getValue<Any>("requestPermission") != true
        // The quick path is taken when the key is present and its value is anything but true, for
        // example requestPermission=false. Otherwise the permission flow runs with both dialogs
        // off.
        if (needReportInfo2) {
            // Checks the same permission code that doPermissionAndLocateV2 requests, but without
            // prompting.
            val perm = RennoRexUtils.hasPermissionAt(AppState.getContext(), 1002)
            if (perm) {
                if (isGPSEnabled()) {
                    val info = collectLocationInfo()
                    // An empty map means the holder has no cached location, so a fresh fix is
                    // requested. Otherwise the cached values are answered at once and a success
                    // event is reported.
                    if (!info.isNotEmpty()) {
                        updateAndReportMyLocationOnce(result)
                    } else {
                        val data = mapOf("error" to "success")
                        StatisManager.instance.reportEvent("0501034", data)
                        result.sendSuccess(info)
                    }
                } else {
                    // Each failure sends its error code and reports the same event with that code
                    // as its error value.
                    result.sendError("NO_GPS", null, null)
                    val data = mapOf("error" to "NO_GPS")
                    StatisManager.instance.reportEvent("0501034", data)
                }
            } else {
                result.sendError("Denied", null, null)
                val data = mapOf("error" to "Denied")
                StatisManager.instance.reportEvent("0501034", data)
            }
        } else {
            doPermissionAndLocateV2(call, result, false, false)
        }
    }

    /**
     * Returns an empty map when CarrierInfoHolder has no location info; otherwise it returns
     * latitude, longitude, city and province.
     */
    fun collectLocationInfo(): Map<String, Any> {
        val info = HashMap<String, Any>()
        val carrierInfo = CarrierInfoHolder.getInstance().locationInfo
        if (carrierInfo != null) {
            info["latitude"] = carrierInfo.latitude
            info["longitude"] = carrierInfo.longitude
            info["city"] = carrierInfo.city
            info["province"] = carrierInfo.province
        }
        return info
    }

    /**
     * Requests permission 1002 through PermissionsManager on the top activity and answers the
     * result from the callback. needReportInfo controls the dialog shown in onGranted, and
     * needRequestPerm controls the GPS-off dialog in onFinish.
     */
    fun doPermissionAndLocateV2(call: MethodCall2<*>, result: MethodResult<Map<String, Any>>, needReportInfo: Boolean, needRequestPerm: Boolean) {
        Logger.info("NearByBridge", "doPermissionAndLocateV2 requesting permission")
        val context = AppState.getContext()
        val request = PermissionRequest(context, 1002).apply {
            callback = object : PermissionsManager.PermissionCallback {
                // Despite its name, this callback answers the Denied error. When needReportInfo is
                // set, a dialog offering the app details screen is shown first. A dialog click
                // statistic with value "0" is also reported.
                override fun onGranted() {
                    if (needReportInfo) {
                        val activity = AppState.getTopActivity()
                        val title = AppUtils2.getString(R.string.b8i)
                        val subTitle = AppUtils2.getString(R.string.b8g)
                        val cancelBtn = AppUtils2.getString(R.string.b8e)
                        RennoRexUtils.showCommonDialog(activity, true, title, subTitle, { }, OpenAppDetailsAltAction(activity) as () -> Unit, null, cancelBtn, Gravity.CENTER)
                    }
                    result.sendError("Denied", null, null)
                    val data = mapOf("error" to "Denied")
                    StatisManager.instance.reportEvent("0501034", data)
                    PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK.reportPermissionDialogClickStat("0", "3", "13")
                }

                // With GPS on, this starts a fresh location fix. With GPS off, it answers NO_GPS,
                // after showing a dialog if needRequestPerm is set.
                override fun onFinish(alreadyGranted: Boolean) {
                    Logger.info("NearByBridge", "onPermissionGranted")
                    if (isGPSEnabled()) {
                        updateAndReportMyLocationOnce(result)
                    } else {
                        if (needRequestPerm) {
                            val activity = AppState.getTopActivity()
                            val title = AppUtils2.getString(R.string.b8i)
                            val subTitle = AppUtils2.getString(R.string.b8h)
                            val cancelBtn = AppUtils2.getString(R.string.b8e)
                            RennoRexUtils.showCommonDialog(activity, true, title, subTitle, { }, RefreshStateAction.instance as () -> Unit, null, cancelBtn, Gravity.CENTER)
                        }
                        result.sendError("NO_GPS", null, null)
                        val data = mapOf("error" to "NO_GPS")
                        StatisManager.instance.reportEvent("0501034", data)
                    }
                    // The click statistic with value "1" is reported only when the permission was
                    // not already held, that is, when the user actually answered a prompt.
                    if (!alreadyGranted) {
                        PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK.reportPermissionDialogClickStat("1", "3", "13")
                    }
                }
            }
        }
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), request)
    }

    /**
     * Adds a listener that wraps NearByLocationCallback to CarrierInfoHolder, so the result is
     * answered when a location update arrives.
     */
    fun updateAndReportMyLocationOnce(result: MethodResult<Map<String, Any>>) {
        try {
            Logger.info("NearByBridge", "entering updateAndReportMyLocationOnce")
            val locationManager = LocationReportManager.Holder.INSTANCE
            val context = AppState.getContext()
            val callback = NearByLocationCallback(this@NearByBridge, result)
            // Locating starts only if no request was already running. A second call made while the
            // first is pending only adds its listener, so both calls share one location run.
            val wasLocating = locationManager.requesting
            locationManager.requesting = true
            val holder = CarrierInfoHolder.getInstance()
            holder.listeners.add(LocationUpdateListener(locationManager, context, callback))
            if (!wasLocating) {
                CarrierInfoHolder.getInstance().startLocation(context)
            }
        } catch (e: Exception) {
            // Any exception answers an error with its message, or with "unknown error" when the
            // message is null.
            result.sendError(e.message ?: "unknown error", null, null)
            e.printStackTrace()
        }
    }

    override fun getSettingSwitch(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val type: String? = call.getValue("type")
        // A missing type answers false and returns.
        if (type == null) {
            result.sendSuccess(false)
            return
        }

        // "switch_nearby_hide" is answered at once from switch key 6 with a default of false. Any
        // other type is posted as a SettingSwitchTask, which is given the result to answer.
        if ("switch_nearby_hide" == type) {
            result.sendSuccess(SettingSwitchManager.isSwitchOn(6.toByte(), false))
        } else {
            AppUtils2.post(SettingSwitchTask(result))
        }
    }
}
