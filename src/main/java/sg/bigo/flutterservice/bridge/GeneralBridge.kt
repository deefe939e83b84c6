/*
 * Answers native queries from Flutter: each override reads its arguments from `call`, collects
 * data from device info, preferences, settings or a network request, and replies through `result`.
 * Some replies are immediate. `getIPLocation` replies later from a network callback.
 * `getRecommendData` replies with serialized protobuf bytes. Several handlers catch failures and
 * reply with a fallback value or an error instead of throwing.
 */
package sg.bigo.flutterservice.bridge

import android.util.Base64
import app.settings.SettingsProvider
import app.callbacks.RennoRexUtils
import app.logging.Logger
import app.pref.Preferences
import app.pref.TouristChecker
import app.settings.switches.SettingSwitchManager
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource
import app.chatroom.proto.RecReqClientInfo
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.sdk.protocol.chatroom.Scene
import app.core.AppState
import app.tunnel.TunnelDelegate
import net.melsatia.ProgressResponseCallback
import app.ipc.client.ProtoSourceHelper
import sdk.bio.BioReporter
import bridge.module.MethodCall2
import bridge.module.MethodResult
import app.net.info.NetworkUtils2
import sg.bigo.sdk.network.util.DeviceId
import elrotix.common_area_inquire.`CommonAreaInquire$GetUserProvinceReq` as GetUserProvinceReq
import elrotix.common_area_inquire.`CommonAreaInquire$GetUserProvinceResp` as GetUserProvinceResp
import sg.bigo.flutterservice.protos.`MomentModule$RecommendData` as RecommendData

class GeneralBridge : GeneralBridgeDelegate() {

    override fun deviceId(call: MethodCall2<*>, result: MethodResult<String>) {
        val deviceId = DeviceId.getDeviceId(AppState.getContext())
        result.sendSuccess(deviceId)
    }

    override fun getIPLocation(call: MethodCall2<*>, result: MethodResult<String>) {
        // The `as Int` cast throws if "uid" is missing or is not an Int.
        val uid = call.getValue("uid") as Int
        val req: GetUserProvinceReq =
            GetUserProvinceReq.newBuilder().setSeqid(ProtoSourceHelper.getInstance().nextSeqId).setUid(uid).build();
        Logger.e("GeneralBridge", "getIPLocation")
        TunnelDelegate.Holder.instance.sendPbWithHeaders("elrotix.common_area_inquire/CommonAreaInquireService/GetUserProvince", req, null, object : ProgressResponseCallback<GetUserProvinceResp>() {
            // A timeout or failure still replies, with an empty string, so Dart cannot tell it
            // apart from a missing province.
            override fun onProgress(timeoutErrorCode: Int) {
                Logger.e("GeneralBridge", "getIPLocation error=$timeoutErrorCode")
                result.sendSuccess("")
            }
            override fun onResponse(response: GetUserProvinceResp?) {
                Logger.e("GeneralBridge", response.toString())
                response?.let { resp ->
                    if (resp.rescode == 200) {
                        if (resp.province.isNotEmpty()) {
                            result.sendSuccess(resp.province)
                            return
                        }
                    }
                }
                result.sendSuccess("")
            }
        })
    }

    override fun getKeyFramingConfig(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        result.sendSuccess(SettingsProvider.get(HelloAppConfigSettings::class.java).isKeyFramingConfig)
    }

    override fun getPersonalRecommendSwitch(call: MethodCall2<*>, result: MethodResult<Map<String, Int?>>) {
        // The flag is inverted: a closed recommendation setting is sent as 0 and an open one as 1,
        // wrapped under the "data" key.
        val switch = if (!SettingSwitchManager.personalRecommendClosed) 1 else 0
        result.sendSuccess(mapOf("data" to switch))
    }

    override fun getRecommendData(call: MethodCall2<*>, result: MethodResult<ByteArray>) {
        val sClient = RecReqClientInfo()
        sClient.scene = Scene.HELLO_COMMUNITY.value
        sClient.appkey = "110"
        // Scene and appkey are set before the device info is filled in. Every nullable string
        // below is replaced by "" because the builder is given no nulls.
        sClient.fillDeviceInfo()
        val pb = RecommendData.newBuilder()
            .setScene(sClient.scene)
            .setLng(sClient.lng)
            .setLat(sClient.lat)
            .setDeviceId(sClient.deviceId ?: "")
            .setOs(sClient.os ?: "")
            .setOsVersion(sClient.osVersion ?: "")
            .setVendor(sClient.vendor ?: "")
            .setModel(sClient.model ?: "")
            .setImei(sClient.imei ?: "")
            .setImsi(sClient.imsi ?: "")
            .setNet(sClient.net ?: "")
            .setResolution(sClient.resolution ?: "")
            .setCountry(sClient.country ?: "")
            .setLanguage(sClient.language ?: "")
            .setRequestType(sClient.requestType)
            .setRequestTimes(sClient.requestTimes)
            .setLastUid(sClient.lastUid ?: "")
            .setQueryGender(sClient.queryGender)
            .setLogid(sClient.logid)
            .setTz(sClient.tz ?: "")
            .setLocale(sClient.locale ?: "")
            .setDpi(sClient.dpi)
            .setIsp(sClient.isp ?: "")
            .setCurrentChannel(sClient.currentChannel ?: "")
            .setOrginChannel(sClient.originChannel ?: "")
            .setSdkVersion(sClient.sdkVersion ?: "")
            .setAppkey(sClient.appkey ?: "")
            .setGuid(sClient.guid ?: "")
            .setHdid(sClient.hdid ?: "")
            .setProvince(sClient.province ?: "")
            .setOsDesc(sClient.osDesc ?: "")
            .putAllClientReserve(sClient.clientReserve).build()
        // Dart receives the raw serialized `RecommendData` bytes and must decode them with the
        // same schema.
        result.sendSuccess(pb.toByteArray())
    }

    override fun getRecycleFd(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        result.sendSuccess(Preferences.getLaunchPref().recycleFd.get())
    }

    override fun getRecycleFdConfig(call: MethodCall2<*>, result: MethodResult<String>) {
        result.sendSuccess(Preferences.getLaunchPref().recycleFdConfig.get())
    }

    override fun getSecurityInfo(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        // uid as an unsigned 32-bit value
        val currentUid = Preferences.getCurrentUid().toLong() and 4294967295L
        // If no checksum is produced, the packet is an empty string. `NO_WRAP` keeps the Base64
        // text on one line.
        val packet = BioReporter.INSTANCE.computeCks(currentUid.toString())?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
        val deviceid = DeviceId.getDeviceId(AppState.getContext())
        // The cached address is an int and is turned into text before it goes into the map.
        val ip = RennoRexUtils.getCachedRemoteInt()
        result.sendSuccess(hashMapOf(
            "clientIp" to NetworkUtils2.ipToString(ip),
            "securityPacket" to packet,
            "encodeType" to "3",
            "deviceid" to deviceid
        ))
    }

    override fun markPostFrameComplete(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        // Replies true straight away without doing any other work.
        result.sendSuccess(true)
    }

    override fun openTouristModeLoginPage(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            // The result is answered once the login check has been started, or with an error.
            VisitorModeSupport.withLoginCheck(AppState.getTopActivity(), VisitorTriggerSource.FlutterCallTrigger.INSTANCE) {}
            result.sendSuccess(null)
        } catch (e: Exception) {
            Logger.e("GeneralBridge", "openTouristModeLoginPage -> e:$e")
            result.sendError("openTouristModeLoginPage failed: $e", null, null)
        }
    }

    override fun reportProtocolResStat(call: MethodCall2<*>, result: MethodResult<Map<String, String>>) {
        // All three arguments must be present as Ints, or the casts throw before any reply.
        val type = call.getValue("type") as Int
        val count = call.getValue("count") as Int
        val rescode = call.getValue("rescode") as Int
        // Only the action of `MOMENT_RECOMMEND_LIST` is accepted. Any other type is answered with
        // an error naming that type.
        ProtocolResDataStatReport.MOMENT_RECOMMEND_LIST.takeIf { it.action == type }
            ?.let {
                it.StatParams(count, rescode).report()
                result.sendSuccess(mutableMapOf())
            } ?: result.sendError("type $type is not support!", null, null)
    }

    override fun whetherOrNotTouristMode(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        try {
            // If the check throws, false is sent, so callers see a failure as non-tourist.
            result.sendSuccess(TouristChecker.isTourist())
        } catch (e: Exception) {
            Logger.e("GeneralBridge", "whetherOrNotTouristMode -> e:$e")
            result.sendSuccess(false)
        }
    }

}
