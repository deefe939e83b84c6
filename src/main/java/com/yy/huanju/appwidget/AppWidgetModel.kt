/*
 * Fetches the latest tietie record for the home-screen widget, and at every step falls back on
 * values cached in shared preferences. getRemoteTieTieInfo first loads the cached TieTieInfo and
 * then gets a token. When YYGlobals is not bound the token comes from the token cache; otherwise
 * it comes from the token fetcher. The token is exchanged over HTTP for a web cookie, and that
 * cookie is posted with the seq id and uid to fetch the record. The token, cookie and record each
 * have their own preference file under the key rank_entry_content, and clearAppWidgetData blanks
 * all three; refreshWidget delegates redrawing to the proxy.
 */
package com.yy.huanju.appwidget

import android.content.Context
import android.text.TextUtils
import app.util.CommonUtils as AppUtils
import app.callbacks.RennoRexUtils
import app.appwidget.AppAuthTokenCallback
import app.logging.Logger
import app.login.YYGlobals
import app.main.common.json.JsonUtils
import com.yy.huanju.appwidget.proxy.TieTieWidgetProxy
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import app.core.AppState
import service.http.HttpService
import app.ipc.client.ProtoSourceHelper
import service.module.ModuleRegistry
import app.webauth.token.AuthTokenService
import app.webauth.token.CallbackRegistry
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import hello.tietie.`Tietie$TietieRecord` as TietieRecord

object AppWidgetModel {
    private const val TAG = "AppWidgetModel"
    private const val WEB_TOKEN_URL = "https://gateway.widget.example/ta_forward/act55840/getCookie"
    private const val GET_TIETIE_URL =
        "https://gateway.widget.example/ta_forward/act55840/forward/brpc_tietie/TietieService/unsafeWebGetTieTie"

    private val widgetProxy = TieTieWidgetProxy()

    /**
     * 建立远程连接，得到远程数据
     * */
    suspend fun getRemoteTieTieInfo(context: Context): TieTieInfo? {
        // Starts as the last cached record, and the early returns below hand this value back, so a
        // failed network step still shows stale data. The stored string defaults to empty when
        // nothing was cached.
        var tieTieInfo: TieTieInfo?
        tieTieInfo = JsonUtils.fromJson(
            AppUtils.getSharedPrefs(context, "key_app_widget_tietie", Context.MODE_PRIVATE)
                .getString("rank_entry_content", ""), TieTieInfo::class.java
        )

        // Bridges the callback-based token lookup into this coroutine. AppAuthTokenCallback holds
        // the continuation and resumes it when given a result; the other branches resume with
        // null. A null token then falls back to the cached token through the elvis below.
        val token = suspendCoroutine<String?> { cont ->
            val cb = AppAuthTokenCallback(cont)
            val accountUid = AppUtils.getSharedPrefs(context, "account_info_setting", Context.MODE_PRIVATE)
                .getInt("account_is_setting_info", 0)
            // A stored uid of 0 skips the lookup and resumes with null, so the cached token is
            // used.
            if (accountUid != 0) {
                // When not bound, the cached token is fed through the same callback as a fetched
                // one, with zeros for the other arguments.
                if (!YYGlobals.isBound()) {
                    try {
                        val cacheToken = AppUtils.getSharedPrefs(
                            context,
                            "key_app_widget_token",
                            Context.MODE_PRIVATE
                        ).getString("rank_entry_content", "")
                        cb.onResult(0, 0, cacheToken, 0)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        cont.resume(null)
                    }
                } else {
                    val authTokenMgr: AuthTokenService? = YYGlobals.getAuthTokenService()
                    if (authTokenMgr != null) {
                        TextUtils.isEmpty(WEB_TOKEN_URL).let {
                            if (!it) {
                                CallbackRegistry.getInstance().tokenFetcher.requestToken(
                                    accountUid,
                                    WEB_TOKEN_URL,
                                    authTokenMgr,
                                    cb
                                )
                            }
                        }
                    } else {
                        cont.resume(null)
                    }
                }
            } else {
                cont.resume(null)
            }
        } ?: AppUtils.getSharedPrefs(context, "key_app_widget_token", Context.MODE_PRIVATE)
            .getString("rank_entry_content", "")

        // Stores the token, whether fetched or cached, so that a later unbound call can reuse it.
        val edit = AppUtils.getSharedPrefs(context, "key_app_widget_token", Context.MODE_PRIVATE).edit()
        edit.putString("rank_entry_content", token)
        edit.apply()
        // The request is a POST with an empty JSON body; the token travels only in the
        // X-Auth-Token header.
        val requestBuilder = Request.Builder().url(WEB_TOKEN_URL)
        requestBuilder.addHeader("X-Auth-Token", token)
        requestBuilder.method("POST", RequestBody.create("application/json".toMediaTypeOrNull(), ""))
        val f: Response? = AppUtils.awaitResponse(
            ModuleRegistry.getModule(HttpService::class.java).defaultClient.newCall(requestBuilder.build())
        )
        try {
            // The cookie is the response's data field. A null response or body is parsed as an
            // empty string, which leads to the blank check below.
            var reuslt: String? = JsonUtils.toJsonObject(f?.body?.string() ?: "").optString("data", "")

            // A blank cookie falls back to the cached one; if that is also blank, the method
            // returns the cached record without contacting the tietie service.
            if (reuslt.isNullOrBlank()) {
                reuslt = AppUtils.getSharedPrefs(context, "key_app_widget_cookie", Context.MODE_PRIVATE)
                    .getString("rank_entry_content", "")
            }
            if (!reuslt.isNullOrBlank()) {
                val edit1 = AppUtils.getSharedPrefs(context, "key_app_widget_cookie", Context.MODE_PRIVATE).edit()
                edit1.putString("rank_entry_content", reuslt)
                edit1.apply()
            } else return tieTieInfo
            Logger.i(TAG, "data received")
            val result = StringBuilder()
            result.append(GET_TIETIE_URL)
            result.append("?webCookie=").append(reuslt)
            val tiTiBuilder = Request.Builder().url(result.toString())
            // 设置请求内容类型，这里默认是application/json
            val mediaType = "application/json".toMediaTypeOrNull()
            val body = HashMap<String?, String>()
            val seqId = ProtoSourceHelper.getInstance().nextSeqId
            // Masking with 0xffffffffL turns the signed Int into its unsigned value, so -1 is sent
            // as 4294967295.
            body["seq_id"] = "${seqId.toLong() and 0xffffffffL}"
            // Uses the live uid when bound and otherwise the uid saved in account_info_setting,
            // matching the source used for the token lookup.
            val uid: Int = if (YYGlobals.isBound()) {
                RennoRexUtils.getCurrentUid()
            } else {
                AppUtils.getSharedPrefs(context, "account_info_setting", Context.MODE_PRIVATE)
                    .getInt("account_is_setting_info", 0)
            }
            body["uid"] = "${(uid.toLong()) and 0xffffffffL}"
            tiTiBuilder.method("POST", RequestBody.create(mediaType, JSONObject(body.toMap()).toString()))
            // A null response returns the cached record.
            val tiTiResult: Response = AppUtils.awaitResponse(
                ModuleRegistry.getModule(HttpService::class.java).defaultClient.newCall(tiTiBuilder.build())
            ) ?: return tieTieInfo

            // A non-200 status sets the result to null instead of keeping the cached record. A 200
            // status whose body has a non-zero code returns the cached record.
            if (tiTiResult.code == 200) {
                val resultString = tiTiResult.body?.string() ?: return tieTieInfo
                val resultMap = JsonUtils.toJsonObject(resultString)
                if (resultMap.optInt("code") != 0) return tieTieInfo
                val data = resultMap.optJSONObject("data")
                var map: JSONObject? = null
                // Only the first element of tieties is read; a missing data object, a missing
                // array, or a first entry that is not an object returns the cached record.
                if (data != null && data.optJSONArray("tieties") != null) {
                    map = data.optJSONArray("tieties").opt(0) as? JSONObject
                }
                if (map == null) return tieTieInfo

                // Absent fields default to 0 or to an empty string. Of the six fields set, only
                // the url, avatar, create time and sender uid are copied into TieTieInfo.
                val tie: TietieRecord = TietieRecord.newBuilder()
                    .setReceiverUid(map.optLong("receiver_uid", 0))
                    .setSenderUid(map.optLong("sender_uid", 0))
                    .setSendSeqId(map.optLong("send_seq_id", 0))
                    .setTietieUrl(map.optString("tietie_url", ""))
                    .setCreateTime(map.optLong("create_time", 0))
                    .setSenderHeaderImage(map.optString("sender_header_image", ""))
                    .build()
                tieTieInfo = TieTieInfo(
                    tie.tietieUrl,
                    tie.senderHeaderImage,
                    tie.createTime,
                    tie.senderUid
                )
                // Caches the new record so that later calls start from it and can return it when a
                // network step fails.
                val edit1 = AppUtils.getSharedPrefs(context, "key_app_widget_tietie", Context.MODE_PRIVATE).edit()
                edit1.putString(
                    "rank_entry_content",
                    JsonUtils.toJson(tieTieInfo).orEmpty()
                )
                edit1.apply()
                Logger.i(TAG, "tietieInfo:$tieTieInfo")
            } else {
                tieTieInfo = null
            }
            tiTiResult.close()
        } catch (e: IOException) {
            Logger.e(TAG, "io error", e)
        } catch (e: JSONException) {
            Logger.e(TAG, "json error", e)
        }
        f?.close()
        return tieTieInfo
    }

    /**
     * Blanks all three caches with empty strings instead of removing the keys. Inside each apply
     * block, the bare apply() resolves to Editor.apply, which commits the edit asynchronously.
     */
    fun clearAppWidgetData() {
        AppUtils.getSharedPrefs(AppState.getContext(), "key_app_widget_tietie", Context.MODE_PRIVATE).edit().apply {
            putString("rank_entry_content", "")
            apply()
        }
        AppUtils.getSharedPrefs(AppState.getContext(), "key_app_widget_token", Context.MODE_PRIVATE).edit().apply {
            putString("rank_entry_content", "")
            apply()
        }
        AppUtils.getSharedPrefs(AppState.getContext(), "key_app_widget_cookie", Context.MODE_PRIVATE).edit().apply {
            putString("rank_entry_content", "")
            apply()
        }
    }

    /** Redraws every placed widget with fresh remote data. */
    fun refreshWidget() = widgetProxy.updateAllAppWidgets()
}
