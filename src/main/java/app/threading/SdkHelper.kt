/*
 * Collects top-level helpers that Java callers reach through one class: wrappers around the IPC
 * services from YYGlobals (the client, linkd and lbs services and the statistic manager), a
 * blocking JSON POST over HttpURLConnection, JSON parsing that turns failures into stat events,
 * and converters from user-info maps to contact structs. Each IPC wrapper follows one path: fetch
 * the service, call it, and turn a null service or a RemoteException into a fallback return value
 * or a failure posted to the caller's callback, so none of them throws. The @JvmField vars are
 * plain mutable statics with no synchronization. The functions near the end forward to the ones
 * above under other names.
 */
@file:JvmName("SdkHelper")

package app.threading

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import app.callbacks.FollowEventDispatcher
import app.callbacks.MainThreadDispatcher
import app.callbacks.RennoRexUtils
import app.config.uidcache.ConfigUidCache
import app.core.AppState
import app.core.BroadcastUtils
import app.core.ToastUtil as StorageUtils
import app.livestats.StatisManager
import app.logging.Logger
import app.AppUtils
import app.misc.getPinyin
import app.player.hls.MainHandler
import app.player.hls.StatsReporter
import app.login.LoginResultArrayCallback
import app.login.LoginRetryArrayCallback
import app.login.PassthroughResultCallback
import app.login.YYGlobals
import app.notification2.CallbackWrapper
import app.notification2.IServerConfigResultListener
import app.notification2.LoginCallback
import app.notification2.ResultCallbackStub
import app.proto.pcs.ConnectionCallbackStub
import app.proto.pcs.LinkdListenerManager
import app.report3.ProtoStatisticManager
import q.y.c.r.remote.DetailListener
import q.y.c.r.remote.PrimaryTokenStub
import q.y.c.r.remote.SecondaryTokenStub
import app.stats.model.Result2
import app.net.info.NetworkUtils2
import solrilin.DeviceUtils as PatternUtils
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.contacts.ContactStruct
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.http.stat.IntegerList
import com.yy.sdk.jsoncheck.JsonStrNullException
import com.yy.sdk.proto.linkd.Listener
import com.yy.sdk.protocol.gift.GiveFaceNotification
import com.yy.sdk.protocol.userinfo.AppUserInfoMap
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import net.renvatec.listener.LinkdConnListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sg.bigo.sdk.network.util.DeviceId

@JvmField
var clientHandle: StatsReporter? = null

@JvmField
var lastRequestTime: Long = 0

@JvmField
var cacheKey: String? = null

@JvmField
var sequence: Long = 0

@JvmField
var retryCount: Int = 0

@JvmField
var listener: LinkdConnListener? = null

@JvmField
var clientCallback: YYGlobals.ServiceBoundListener? = null

/**
 * Never throws to the caller. The outcome reaches callback either through the ResultCallbackStub
 * handed to the client or through postPendingResult on MainThreadDispatcher.
 */
fun sendBytes(body: ByteArray, callback: LoginCallback) {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService
	if (client == null) {
		// Code 9 is the failure code posted whenever the IPC client is missing; a RemoteException
		// in the call below posts the same code.
		MainThreadDispatcher.postPendingResult(callback, false, 9)
	} else {
		try {
			client.sendBytesCallback(body, ResultCallbackStub(callback))
		} catch (e: RemoteException) {
			MainThreadDispatcher.postPendingResult(callback, false, 9)
			e.printStackTrace()
		}
	}
}

/**
 * Builds a fresh map. Null or empty keys are dropped, but a null IntegerList keeps its key with a
 * null value. For example {"a"->[1,2], ""->[3], "b"->null} becomes {"a"->[1,2], "b"->null}. Null
 * or empty input returns an empty map, never null.
 */
fun convertIntegerListMap(hashMap: HashMap<String, IntegerList>?): Map<String, ArrayList<Int?>?> {
	val hashMap2 = HashMap<String, ArrayList<Int?>?>()
	if (hashMap != null && hashMap.size > 0) {
		for ((key, value) in hashMap) {
			if (!TextUtils.isEmpty(key)) {
				hashMap2[key] = if (value == null) null else value.list
			}
		}
	}
	return hashMap2
}

/**
 * Does network I/O synchronously, so it belongs off the main thread. success is true only for
 * status 200. msg holds either the response body or the message of the exception that ended the
 * request.
 */
fun postJsonRequest(strUrl: String, paramsStr: String): Result2 {
	var connection: HttpURLConnection? = null
	val url: URL
	val outputStream: DataOutputStream
	val responseCode: Int
	val inputStream: InputStream
	var inputStream2: InputStream? = null
	val result2 = Result2()
	// stays 0 when the failure happens before the request was marked
	var statId = 0
	try {
		url = URL(strUrl)
		// The prefix check is case-sensitive. Either branch yields an HttpURLConnection, since
		// HttpsURLConnection extends it.
		connection = if (strUrl.startsWith("https://")) {
			url.openConnection() as HttpsURLConnection
		} else {
			url.openConnection() as HttpURLConnection
		}
		connection.connectTimeout = 5000
		connection.readTimeout = 5000
		connection.requestMethod = "POST"
		connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
		connection.setRequestProperty("Accept", "application/json")
		connection.setRequestProperty("User-Agent", "Hello-Android")
		connection.doInput = true
		connection.doOutput = true
		val ins = ProtoStatisticManager.getInstance()
		// The same 5000 ms used for the socket timeouts is passed as the session timeout. The id
		// that comes back is the one later handed to reportEvent or reportTimeout.
		statId = markHttpRequest(517140, 5000L)
		outputStream = DataOutputStream(connection.outputStream)
		// Runs only after connection.outputStream succeeded, which means the connection was
		// opened, and before any of the body is written.
		ins.reportEvent(statId)
		outputStream.writeBytes(paramsStr)
		outputStream.flush()
		outputStream.close()
		responseCode = connection.responseCode
		// HttpURLConnection throws an IOException here for error statuses. A 404 therefore lands
		// in the catch with success false and statusCode left unset, not in the lines below.
		inputStream = connection.inputStream
		inputStream2 = inputStream
		val string = readStreamToString(inputStream)
		result2.success = responseCode == 200
		result2.statusCode = responseCode
		result2.msg = string
	} catch (exception: Exception) {
		// Every failure is reported through reportTimeout, whether it is a timeout, a malformed
		// URL or an error status.
		ProtoStatisticManager.getInstance().reportTimeout(statId)
		result2.success = false
		result2.msg = exception.message
	} finally {
		// inputStream2 is set only once a stream was obtained. This makes the finally block close
		// exactly what was opened; readStreamToString does not close it.
		inputStream2?.let {
			try {
				it.close()
			} catch (unused: IOException) {
			}
		}
		try {
			connection?.disconnect()
		} catch (unused: Exception) {
		}
	}
	return result2
}

fun registerListener(linkdConnListener: LinkdConnListener) {
	YYGlobals.linkdClient.addListener(linkdConnListener)
}

/**
 * resetClientState zeroes the cached uids and asks the client to connect. Its result is ignored,
 * so the send goes ahead even when that reset failed.
 */
fun sendPacket(id: Long, data: ByteArray, str: String, flag: Boolean, callback: LoginCallback) {
	resetClientState()
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService
	if (client == null) {
		MainThreadDispatcher.postPendingResult(callback, false, 9)
		return
	}
	// The callback sits in a one-slot array shared with LoginResultArrayCallback. On failure the
	// slot is set to null after the failure is posted.
	val clientArr: Array<LoginCallback?> = arrayOf(callback)
	try {
		client.sendBytesWithFlag(id, data, str, flag, LoginResultArrayCallback(clientArr))
	} catch (e: RemoteException) {
		MainThreadDispatcher.postPendingResult(clientArr[0]!!, false, 9)
		clientArr[0] = null
		e.printStackTrace()
	}
}

/**
 * Removes from mConnListeners directly, while registerListener adds through addListener.
 */
fun unregisterListener(linkdConnListener: LinkdConnListener) {
	YYGlobals.linkdClient.mConnListeners.remove(linkdConnListener)
}

/**
 * Copies unmatched text as it is and replaces each match with transform's result. With regex \d+
 * and input "a12b3c" it appends "a", T("12"), "b", T("3"), and then the tail "c". When nothing
 * matches, the original input object is returned.
 */
@SuppressLint("ImoNotNull")
fun Regex.replaceMatchesWithSpans(
	input: CharSequence,
	transform: (MatchResult) -> Spanned
): CharSequence {
	var nextMatch: MatchResult = find(input) ?: return input
	var lastAppendedPosition = 0
	val length = input.length

	return SpannableStringBuilder().apply {
		do {
			val currentMatch = nextMatch
			val startPosition = currentMatch.range.first
			val endPosition = currentMatch.range.last + 1

			append(input, lastAppendedPosition, startPosition)
			append(transform(currentMatch))

			lastAppendedPosition = endPosition
			// break leaves the loop after the last match. The text after that match is then added
			// by the check below.
			nextMatch = currentMatch.next() ?: break
		} while (lastAppendedPosition < length)

		if (lastAppendedPosition < length) {
			append(input, lastAppendedPosition, length)
		}
	}
}

/**
 * Every value is a string, and error_type is always present. error_str is cut to its first 200
 * characters, so a 350-character message is reported as its first 200.
 */
fun reportJsonError(jsonType: String?, jsonKey: String?, errorStr: String?, errorType: Int) {
	val hashMap = HashMap<String, String?>()
	if (!TextUtils.isEmpty(jsonType)) {
		hashMap["json_type"] = jsonType
	}
	if (!TextUtils.isEmpty(null)) {
		hashMap["json_key"] = null
	}
	if (!TextUtils.isEmpty(errorStr)) {
		if (errorStr!!.length > 200) {
			hashMap["error_str"] = errorStr.substring(0, 200)
		} else {
			hashMap["error_str"] = errorStr
		}
	}
	hashMap["error_type"] = errorType.toString()
	StatisManager.instance.reportEvent("0310011", hashMap)
}

/**
 * Returns the session id from startSession. It falls back to 0 when the manager is missing or the
 * call throws, so callers may receive 0 and pass it on.
 */
fun markHttpRequest(i: Int, j: Long): Int {
	val mgr = YYGlobals.getStatisticManager()
	if (mgr == null) {
		Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticMarkHttpRequest")
		return 0
	}
	return try {
		mgr.startSession(i, j)
	} catch (e: RemoteException) {
		e.printStackTrace()
		0
	}
}

/**
 * Forwards the id to onStop. As in the two helpers below, a missing manager only logs a warning,
 * and a RemoteException is printed and dropped.
 */
fun markHttpResponse(i: Int) {
	val mgr = YYGlobals.getStatisticManager()
	if (mgr == null) {
		Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticMarkHttpResponse")
	} else {
		try {
			mgr.onStop(i)
		} catch (e: RemoteException) {
			e.printStackTrace()
		}
	}
}

/**
 * Forwards the id to the manager's onStart.
 */
fun markRequestFailed(i: Int) {
	val mgr = YYGlobals.getStatisticManager()
	if (mgr == null) {
		Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticMarkReqFailed")
	} else {
		try {
			mgr.onStart(i)
		} catch (e: RemoteException) {
			e.printStackTrace()
		}
	}
}

/**
 * Passes both ints on to recordPair unchanged.
 */
fun markRequestSucceeded(i: Int, i2: Int) {
	val mgr = YYGlobals.getStatisticManager()
	if (mgr == null) {
		Logger.warn("StatisticLet", "mgr is null in reportProtoStatisticMarkReqSucceed")
	} else {
		try {
			mgr.recordPair(i, i2)
		} catch (e: RemoteException) {
			e.printStackTrace()
		}
	}
}

/**
 * On the main thread the runnable completes before this function returns. From any other thread it
 * is only queued and runs later, after this function has returned.
 */
fun runOnMainThread(runnable: Runnable) {
	if (Looper.getMainLooper() == Looper.myLooper()) {
		runnable.run()
	} else {
		MainHandler.mainHandler.post(runnable)
	}
}

/**
 * Reads the "9" string from the "safety_args" bundle and takes its low bit as the bind-phone flag.
 * "3" gives 3 and 1 = 1, so true, and "2" gives false. The flag is saved for the current uid and
 * then broadcast.
 */
fun saveBindPhoneFlag(bundle: Bundle) {
	val safetyArgs = bundle.getBundle("safety_args")
	Logger.info("LbsArgsHelper", "saveBindPhoneFlag: $safetyArgs")
	if (safetyArgs == null) {
		return
	}
	val string = safetyArgs.getString("9")
	if (TextUtils.isEmpty(string) || !PatternUtils.NUMERIC_PATTERN.matcher(string).matches()) {
		return
	}
	val isBindPhone: Boolean
	try {
		// A digit-only string beyond the Int range, such as "99999999999", passes the pattern but
		// throws NumberFormatException here, which the catch turns into an early return.
		isBindPhone = string!!.toInt() and 1 != 0
	} catch (e: Exception) {
		Logger.info("LbsArgsHelper", "saveBindPhoneFlag: " + e.message)
		return
	}
	Logger.info("LbsArgsHelper", "saveBindPhoneFlag: isBindPhone=$isBindPhone")
	SharePrefManager.setBindPhone(RennoRexUtils.getMyUid(), isBindPhone)
	val intent = Intent("dora.voice.changer.action.GET_LBS_BIND_PHONE_FLAG")
	intent.putExtra("key_bind_phone", isBindPhone)
	BroadcastUtils.sendSafely(intent)
}

/**
 * -1 stands both for a missing client and for a RemoteException, so callers cannot tell it apart
 * from a -1 the service itself returns.
 */
fun callClientInt(i: Int, str: String?): Int {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return -1
	return try {
		client.getStatusCode(i, str)
	} catch (e: RemoteException) {
		e.printStackTrace()
		-1
	}
}

/**
 * true only means the call reached the service without a RemoteException. It says nothing about
 * what the service did with it. The same rule holds for setForeground and setNetworkEnabled.
 */
fun setAutoConnect(enabled: Boolean): Boolean {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return false
	return try {
		client.setAutoReconnect(enabled)
		true
	} catch (e: RemoteException) {
		e.printStackTrace()
		false
	}
}

fun setForeground(foreground: Boolean): Boolean {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService
	if (client == null) {
		Logger.warn("huanju-lifecycle", "ClientLet#setForeground but client null")
		return false
	}
	return try {
		client.setForegroundFlag(foreground)
		true
	} catch (e: RemoteException) {
		e.printStackTrace()
		false
	}
}

fun setNetworkEnabled(enabled: Boolean): Boolean {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return false
	return try {
		client.setNetworkEnabled(enabled)
		true
	} catch (e: RemoteException) {
		e.printStackTrace()
		false
	}
}

/**
 * A null or empty reason is sent as the literal text "null". The three flags are sent as "1" or
 * "0".
 */
fun reportForegroundState(reason: String?, foreground: Boolean) {
	val hashMap = HashMap<String?, String?>()
	hashMap["reason"] = if (TextUtils.isEmpty(reason)) "null" else reason
	hashMap["foreground"] = if (foreground) "1" else "0"
	hashMap["screenOn"] = if (NetworkUtils2.isScreenOn(AppState.getContext())) "1" else "0"
	hashMap["linkGuard"] =
		if (!SharePrefManager.isModuleLinkdGuardEnabled(AppState.getContext())) "0" else "1"
	StatisManager.instance.reportEvent("0310044", hashMap)
}

/**
 * A null string is logged, reported with error_type 1 and thrown as JsonStrNullException.
 * Malformed text, including "", is reported with error_type 2, and the same JSONException is
 * rethrown.
 */
@Throws(JsonStrNullException::class, JSONException::class)
fun stringToJsonArray2(jsonType: String?, jsonStr: String?): JSONArray {
	if (jsonStr == null) {
		val message = buildErrorMessage(jsonType, null, "stringToJsonArray() jsonStr is null")
		Logger.debug("JsonCheck", message)
		reportJsonError(jsonType, null, "stringToJsonArray() jsonStr is null", 1)
		throw JsonStrNullException(message)
	}
	try {
		return JSONArray(jsonStr)
	} catch (e: JSONException) {
		reportJsonError(jsonType, null, e.message, 2)
		throw e
	}
}

/**
 * Follows the same two failure paths as stringToJsonArray2, with object parsing and its own
 * message text.
 */
@Throws(JsonStrNullException::class, JSONException::class)
fun stringToJsonObject2(jsonType: String, jsonStr: String?): JSONObject {
	if (jsonStr == null) {
		val message = buildErrorMessage(jsonType, null, "stringToJsonObject() jsonStr is null")
		Logger.debug("JsonCheck", message)
		reportJsonError(jsonType, null, "stringToJsonObject() jsonStr is null", 1)
		throw JsonStrNullException(message)
	}
	try {
		return JSONObject(jsonStr)
	} catch (e: JSONException) {
		reportJsonError(jsonType, null, e.message, 2)
		throw e
	}
}

/**
 * Does nothing when no client is available. A RemoteException from clearSession is printed and
 * dropped.
 */
fun flushPending() {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return
	try {
		client.clearSession()
	} catch (e: RemoteException) {
		e.printStackTrace()
	}
}

/**
 * With flag true, a listener that is already registered is not registered again.
 */
fun LinkdListenerManager.updateListener(listener: Listener, flag: Boolean) {
	if (flag) {
		if (!isRegistered(listener)) {
			register(listener)
		}
	} else {
		register(listener)
	}
}

/**
 * Mode 0 is Context.MODE_PRIVATE. apply() writes to disk asynchronously, while reads of the same
 * preferences see the removal at once.
 */
fun clearBackupUserData(context: Context) {
	AppUtils.getSharedPreferences(context, "service_pref_data", 0).edit().remove("bak_sdk_user_data").apply()
}

/**
 * Uses getLinkdService and does not call ensureBound first, unlike the client wrappers. Both
 * failure paths post code 9 to callback.
 */
fun fetchConfig(callback: LoginCallback) {
	val colinkdService = YYGlobals.getLinkdService()
	if (colinkdService == null) {
		MainThreadDispatcher.postPendingResult(callback, false, 9)
		return
	}
	try {
		colinkdService.setListener(ConnectionCallbackStub(callback))
	} catch (e: RemoteException) {
		MainThreadDispatcher.postPendingResult(callback, false, 9)
		e.printStackTrace()
	}
}

/**
 * Falls back to 0 on any failure. isLoggedIn compares this value with 2, so a failed call reads as
 * logged out.
 */
fun getLinkState(): Int {
	val colinkdService = YYGlobals.getLinkdService() ?: return 0
	return try {
		colinkdService.state
	} catch (e: RemoteException) {
		e.printStackTrace()
		0
	}
}

fun isLinkdConnected(): Boolean {
	val colinkdService = YYGlobals.getLinkdService() ?: return false
	return try {
		colinkdService.isConnected
	} catch (e: RemoteException) {
		e.printStackTrace()
		false
	}
}

fun describeAddresses(list: List<InetAddress>?): String {
	if (list == null || list.isEmpty()) {
		return ""
	}
	val sb = StringBuilder("")
	sb.append(list[0].hostName)
	val it = list.iterator()
	while (it.hasNext()) {
		sb.append("(")
		sb.append(it.next().getHostAddress())
		sb.append(")")
	}
	return sb.toString()
}

/**
 * Appends '\n' after every line, so "a\r\nb" becomes "a\nb\n". Decoding uses the platform default
 * charset. An IOException partway through returns whatever was read so far. The stream is left
 * open.
 */
fun readStreamToString(inputStream2: InputStream?): String {
	val sb = StringBuilder()
	try {
		val bufferedReader = BufferedReader(InputStreamReader(inputStream2))
		while (true) {
			val readLine = bufferedReader.readLine()
			if (readLine == null) {
				break
			}
			sb.append(readLine)
			sb.append('\n')
		}
	} catch (unused: IOException) {
	}
	return sb.toString()
}

/**
 * Always parses the "data2" basic-info JSON.
 */
fun contactInfoFromUserInfo(uid: Int, user: AppUserInfoMap): ContactInfoStruct {
	return buildContactInfo(uid, user, true)
}

/**
 * An empty nick_name becomes "". huanjuId comes from user_name only when the low bit of
 * bind_status is set. When bind_status is absent, huanjuId keeps the struct's default. bind_status
 * must be a decimal int when present, because toInt is not guarded here.
 */
fun buildContactInfo(
	uid: Int,
	user: AppUserInfoMap,
	parseBasicInfo: Boolean
): ContactInfoStruct {
	val structv3 = ContactInfoStruct()
	structv3.uid = uid
	structv3.version = user.version
	structv3.phone = user.infos["telphone"]
	structv3.name = user.infos["nick_name"]
	if (structv3.name == null) {
		structv3.name = ""
	}
	structv3.headIconUrl = user.infos["data1"]
	structv3.mSpecFollow = user.infos["specfollow"]
	val token = user.infos["bind_status"]
	if (!TextUtils.isEmpty(token)) {
		val bind = token!!.toInt()
		if (bind and 1 != 0) {
			structv3.huanjuId = user.infos["user_name"]
		} else {
			structv3.huanjuId = null
		}
	}
	// gender and chat_target default to -1 when missing. The other numbers default to 0 and the
	// strings to "" through optInt and optString. A parse failure is logged, and the fields set
	// before this block are kept.
	if (parseBasicInfo) {
		try {
			val jsonStr = user.infos["data2"]
			if (!TextUtils.isEmpty(jsonStr)) {
				val basicJson = stringToJsonObject2("contact_basicinfo_json", jsonStr)
				structv3.gender = basicJson.optInt("gender", -1)
				structv3.birthday = basicJson.optInt("birth")
				structv3.height = basicJson.optInt("height")
				structv3.haunt = basicJson.optString("haunt")
				structv3.chatTarget = basicJson.optInt("chat_target", -1)
				structv3.hobby = basicJson.optString("hobby")
				structv3.myIntro = basicJson.optString("intro")
				structv3.headIconUrlBig = basicJson.optString("bigUrl")
				structv3.strongPoint = basicJson.optString("strong_point")
			}
		} catch (e: JSONException) {
			Logger.error(
				"huanju-app",
				"parseContactBasicInfoJson parse json failed:" + user.infos["data2"],
				e
			)
		} catch (e: JsonStrNullException) {
		}
	}
	// album is copied whether or not the basic-info JSON was parsed.
	structv3.album = user.infos["data4"]
	return structv3
}

/*
 * json可能失败, 需要注意判空
 */
fun parseContactInfoJson(uid: Int, jsonStr: String?): ContactInfoStruct? {
	// Returns null for null or unparseable text. Otherwise every top-level value is flattened to a
	// string with optString, so nested objects are kept as their JSON text.
	var json: JSONObject? = null
	if (jsonStr == null) {
		return null
	}
	try {
		json = stringToJsonObject2("contact_info_from_json", jsonStr)
	} catch (e: JSONException) {
		e.printStackTrace()
	} catch (e: JsonStrNullException) {
	}
	if (json == null) {
		return null
	}
	val jsonKeys = json.keys()
	var key: String? = null
	val mapInfo = HashMap<String, String>()
	while (jsonKeys.hasNext()) {
		key = jsonKeys.next()
		mapInfo[key] = json.optString(key, "")
	}
	val user = AppUserInfoMap()
	user.infos = mapInfo
	// 适配三方登录
	val wxInfo = mapInfo["wxuserinfo"]
	// A non-empty "wxuserinfo" makes this return early with only uid, name and headIconUrl set. If
	// that inner JSON fails to parse, the struct carries only uid.
	if (!TextUtils.isEmpty(wxInfo)) {
		val structv3 = ContactInfoStruct()
		structv3.uid = uid
		try {
			val weixinJson = stringToJsonObject2("weixin_json_to_contactinfo", wxInfo)
			structv3.name = weixinJson.optString("nickname")
			structv3.headIconUrl = weixinJson.optString("headimgurl")
		} catch (e: JSONException) {
			e.printStackTrace()
		} catch (e: JsonStrNullException) {
		}
		return structv3
	}
	return contactInfoFromUserInfo(uid, user)
}

/**
 * getPinyin runs before the empty-name default is applied, so it receives null when nick_name is
 * missing.
 */
fun buildContact(uid: Int, user: AppUserInfoMap): ContactStruct {
	val structv3 = ContactStruct()
	structv3.uid = uid
	structv3.name = user.infos["nick_name"]
	structv3.phone = user.infos["telphone"]
	structv3.remark = user.infos["remark"]
	structv3.attention = user.infos["specfollow"]
	structv3.addTs = user.infos["addTs"]
	structv3.pinyin = getPinyin(structv3.name)
	if (structv3.name == null) {
		structv3.name = ""
	}
	return structv3
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. Density 2.75 with 10 dp gives 27.5 +
 * 0.5 = 28.
 */
fun dpToPx(context: Context, dp: Float): Int {
	return (context.resources.displayMetrics.density * dp + 0.5f).toInt()
}

/**
 * Calls client.init(). A missing client or a RemoteException leaves it as a no-op.
 */
fun syncPending() {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return
	try {
		client.init()
	} catch (e: RemoteException) {
		e.printStackTrace()
	}
}

/**
 * Compares case-insensitively with each locale's language code. Null or "" gives 1, as do "zh" and
 * "ZH". "de" gives 4, "fr" 5, "ja" 6 and "ko" 10. Anything else, such as "en", gives 2.
 */
fun getLanguageId(lang: String?): Short {
	if (Locale.CHINA.language.equals(lang, ignoreCase = true)) {
		return 1
	}
	if (TextUtils.isEmpty(lang)) {
		return 1
	}
	if (Locale.TAIWAN.language.equals(lang, ignoreCase = true)) {
		return 3
	}
	if (Locale.GERMANY.language.equals(lang, ignoreCase = true)) {
		return 4
	}
	if (Locale.FRANCE.language.equals(lang, ignoreCase = true)) {
		return 5
	}
	if (Locale.JAPAN.language.equals(lang, ignoreCase = true)) {
		return 6
	}
	return if (Locale.KOREA.language.equals(lang, ignoreCase = true)) {
		10
	} else 2
}

/**
 * Both failure paths notify the listener once through postOnce with code 9. The call itself goes
 * to getAccountUserInfo, with the listener wrapped in CallbackWrapper.
 */
fun fetchGeePic(str: String, i: Int, iServerConfigResultListener: IServerConfigResultListener) {
	val lbsService = YYGlobals.getLbsService()
	if (lbsService == null) {
		MainThreadDispatcher.postOnce(iServerConfigResultListener, 9)
		return
	}
	try {
		lbsService.getAccountUserInfo(str, i, CallbackWrapper(iServerConfigResultListener))
	} catch (e: RemoteException) {
		Logger.error("huanju-app", "LbsLet getGeePic fail", e)
		MainThreadDispatcher.postOnce(iServerConfigResultListener, 9)
	}
}

/**
 * Picks the first usable base directory: the external cache (only while storage is mounted), then
 * the internal cache, then filesDir/dl_cache. It then makes a "dl" folder under that base and
 * returns null if every step fails.
 */
fun getDownloadTmpDir(context: Context?): File? {
	if (context == null) {
		Logger.debug("HttpDownloadCache", "getDownloadTmpDir: context is null")
		return null
	}
	var base = if (StorageUtils.isExternalStorageMounted()) context.externalCacheDir else null
	if (base == null) {
		base = context.cacheDir
	}
	if (base == null) {
		val filesDir = context.filesDir
		if (filesDir != null) {
			val thisDir = File(filesDir, "dl_cache")
			// dl_cache is accepted when it is already a directory, or when nothing exists there
			// and mkdirs succeeds. A plain file with that name rejects it.
			if (thisDir.isDirectory || !thisDir.exists() && thisDir.mkdirs()) {
				base = thisDir
			}
		}
	}
	if (base == null) {
		return null
	}
	val targetDir = File(base, "dl")
	if (targetDir.exists() || targetDir.mkdirs()) {
		return targetDir
	}
	Logger.debug("HttpDownloadCache", "getDownloadTmpDir: dir $targetDir create fail")
	return null
}

/**
 * ("a", null, "m") gives "jsonType: a, message: m". A null jsonType drops that prefix, and a null
 * message is appended as "null".
 */
fun buildErrorMessage(jsonType: String?, jsonKey: String?, message: String?): String {
	return StringBuffer().apply {
		if (jsonType != null) {
			append("jsonType: ")
			append(jsonType)
			append(", ")
		}
		append("message: ")
		append(message)
	}.toString()
}

/**
 * Failures go through FollowEventDispatcher.postDetailFailure with code 9, not through
 * MainThreadDispatcher. The callback is wrapped in PrimaryTokenStub.
 */
fun fetchSalt(str: String?, flag: Boolean, callback: DetailListener) {
	val lbsService = YYGlobals.getLbsService()
	if (lbsService == null) {
		FollowEventDispatcher.postDetailFailure(callback, 9)
		return
	}
	try {
		lbsService.loginWithPassword(str, flag, PrimaryTokenStub(callback))
	} catch (e: RemoteException) {
		Logger.error("huanju-app", "LbsLet getSalt fail", e)
		FollowEventDispatcher.postDetailFailure(callback, 9)
	}
}

/**
 * Has the same shape as fetchSalt but is keyed by uid, with the callback wrapped in
 * SecondaryTokenStub.
 */
fun fetchSaltWithUid(i: Int, flag: Boolean, callback: DetailListener) {
	val lbsService = YYGlobals.getLbsService()
	if (lbsService == null) {
		FollowEventDispatcher.postDetailFailure(callback, 9)
		return
	}
	try {
		lbsService.requestSaltByUid(i, flag, SecondaryTokenStub(callback))
	} catch (e: RemoteException) {
		Logger.error("huanju-app", "LbsLet getSaltWithUid fail", e)
		FollowEventDispatcher.postDetailFailure(callback, 9)
	}
}

/**
 * A missing uid gives "". getAvatarByUid further down returns null for the same case.
 */
fun giveFaceNotificationGetAvatarByUid(giveFaceNotification: GiveFaceNotification, i: Int): String {
	return giveFaceNotification.mapUid2Avatar[i] ?: ""
}

fun giveFaceNotificationGetNickNameByUid(
	giveFaceNotification: GiveFaceNotification,
	i: Int
): String {
	return giveFaceNotification.mapUid2NickName[i] ?: ""
}

/**
 * Returns "" until the privacy clause has been agreed, so callers must handle an empty id.
 */
fun getDeviceId(context: Context?): String {
	if (SharePrefManager.hasAgreedPrivacyClause()) {
		return DeviceId.getDeviceId(context)
	}
	return ""
}

fun isLoggedIn(): Boolean {
	return getLinkState() == 2
}

/**
 * Returns "" when the key was never stored or has been cleared by clearBackupUserData.
 */
fun getBackupUserData(context: Context): String? {
	return AppUtils.getSharedPreferences(context, "service_pref_data", 0)
		.getString("bak_sdk_user_data", "")
}

/**
 * Has the same shape as sendPacket, with LoginRetryArrayCallback holding the shared slot and
 * bindStringPair doing the call.
 */
fun sendCommand(str: String, str2: String?, callback: LoginCallback) {
	resetClientState()
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService
	if (client == null) {
		MainThreadDispatcher.postPendingResult(callback, false, 9)
		return
	}
	val clientArr: Array<LoginCallback?> = arrayOf(callback)
	try {
		client.bindStringPair(str, str2, LoginRetryArrayCallback(clientArr))
	} catch (e: RemoteException) {
		MainThreadDispatcher.postPendingResult(callback, false, 9)
		clientArr[0] = null
		e.printStackTrace()
	}
}

/**
 * Returns true only when the call reaches the client without a RemoteException.
 */
fun registerCallback(callback: LoginCallback): Boolean {
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return false
	return try {
		client.unregisterClient(PassthroughResultCallback(callback))
		true
	} catch (e: RemoteException) {
		e.printStackTrace()
		false
	}
}

/**
 * The two uid fields are zeroed under the cache instance's monitor, so code that synchronizes on
 * the same instance never sees only one of them cleared. The zeroing happens even when no client
 * is available.
 */
fun resetClientState(): Boolean {
	val configUidCache: ConfigUidCache = ConfigUidCache.getInstance()
	synchronized(configUidCache) {
		configUidCache.uid = 0
		configUidCache.restoredUid = 0
	}
	YYGlobals.ensureBound()
	val client = YYGlobals.ipcService ?: return false
	return try {
		client.connect()
		true
	} catch (e: RemoteException) {
		e.printStackTrace()
		false
	}
}

/** stringToJsonObject2 under the names its Java callers use (same json type tag and error reports). */
@Throws(JsonStrNullException::class, JSONException::class)
fun stringToJsonObject(jsonType: String, jsonStr: String?): JSONObject = stringToJsonObject2(jsonType, jsonStr)

@Throws(JsonStrNullException::class, JSONException::class)
fun parseJsonObject(jsonType: String, jsonStr: String?): JSONObject = stringToJsonObject2(jsonType, jsonStr)

@Throws(JsonStrNullException::class, JSONException::class)
fun parseJson(jsonType: String, jsonStr: String?): JSONObject = stringToJsonObject2(jsonType, jsonStr)

/** The names other Java callers use for the functions above. */
fun isConnected(): Boolean = isLinkdConnected()

/**
 * Both names forward to unregisterListener.
 */
fun removeListener(linkdConnListener: LinkdConnListener) = unregisterListener(linkdConnListener)

fun removeConnListener(linkdConnListener: LinkdConnListener) = unregisterListener(linkdConnListener)

fun mapLanguage(lang: String?): Short = getLanguageId(lang)

fun getOtherHandler(): android.os.Handler = solrilin.AppUtils.getOtherHandler()

/** The nickname a face-gift notification carries for uid, null when it has none. */
fun getNickNameByUid(notification: com.yy.sdk.protocol.gift.GiveFaceNotification, uid: Int): String? =
	notification.mapUid2NickName[uid]

/** The avatar url a face-gift notification carries for uid, null when it has none. */
fun getAvatarByUid(notification: com.yy.sdk.protocol.gift.GiveFaceNotification, uid: Int): String? =
	notification.mapUid2Avatar[uid]

/** The stamp of the last download-cache sweep (DownloadTask clears old temp files at most every 12 hours). */
@JvmField
var sLastRequestTime: Long = 0

/** The handler on the contact thread; BuddyListFetchCallback saves the fetched buddy list there. */
fun getWorkerHandler(): android.os.Handler = solrilin.AppUtils.getContactHandler()

/** Starts the stat session for an http request, as markHttpRequest does (HttpUploader). */
fun reportHttpRequest(uri: Int, timeout: Long): Int = markHttpRequest(uri, timeout)

/** The cookie login: the cookie goes to the client as sendBytes sends it (BaseLoginPresenter2.loginWithCookie does the same). */
fun loginWithCookie(cookie: ByteArray, callback: LoginCallback) = sendBytes(cookie, callback)

/**
 * These forward to clearBackupUserData and getBackupUserData and share their preference file and
 * key.
 */
fun clearBakUserData(context: Context) = clearBackupUserData(context)

fun getBakUserDataString(context: Context): String? = getBackupUserData(context)

/** The id a log upload is filed under; the device id, as UnexpectedFilesReporter's upload on the same channel uses. */
fun getReportId(context: Context?): String = getDeviceId(context)

/**
 * Keeps the app alive in the background while the voice-changer float window shows: the
 * keep-foreground service the room uses when its screen is left (PribeZoUtil stops it only outside a room).
 */
fun setKeepAlive(keepAlive: Boolean) {
	// Uses the application context from AppState, so callers do not need a Context of their own.
	val context = AppState.getContext()
	if (keepAlive) {
		com.yy.sdk.service.KeepForegroundService.startKeepRoomForeground(context)
	} else {
		com.yy.sdk.service.KeepForegroundService.cancelKeepRoomForeground(context)
	}
}
