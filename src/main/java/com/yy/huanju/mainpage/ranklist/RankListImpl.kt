/*
 * Fetches four top-3 rank lists for the main page: two over HTTP and two over the proto channel.
 * The HTTP methods first get a token for the endpoint URL and return null without sending anything
 * when that token is null or empty. Otherwise they build an OkHttp request on the HTTP service's
 * default client, suspend on awaitResponse and hand the raw Response to the caller to parse. The
 * proto methods fill a request with the cached uid and fixed appId, type and version, send it
 * through ProtoSourceHelper, and return the list from the reply, or null when the reply is null.
 * The class keeps no state between calls.
 */
package com.yy.huanju.mainpage.ranklist

import app.buddy.remark.GetHelloListReq
import app.buddy.remark.GetHelloListRes
import app.buddy.remark.GetWeekHelloListReq
import app.buddy.remark.GetWeekHelloListRes
import app.config.uidcache.ConfigUidCache
import app.util.CommonUtils.awaitResponse
import app.core.main.fetchToken
import app.logging.Logger
import app.core.main.page.rank.RankListRepository
import app.core.AppState
import service.http.HttpService as HTTPService
import app.ipc.client.ProtoSourceHelper
import service.module.ModuleRegistry
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.module.userinfo.RankHelloListInfo
import okhttp3.Request
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class RankListImpl : RankListRepository {

    override suspend fun getRankGuildTop3(): Response? {
        SharePrefManager.getAppNetEnv(AppState.getContext())
        val token = fetchToken("https://api.rank.example/app/NewGuildH5/guildTopListByWeek3")
        // An empty token is handled like a missing one, so a null result here means no request was
        // sent, not that the HTTP call failed.
        if (token == null || token.length == 0) {
            Logger.warn("RankListImpl", "getRankGuildTop3 invalid token, intercept!")
            return null
        }
        val builder = Request.Builder()
        SharePrefManager.getAppNetEnv(AppState.getContext())
        // the token is passed as a query parameter
        val requestBuilder = builder.url("https://api.rank.example/app/NewGuildH5/guildTopListByWeek3?token=" + token)
        requestBuilder.get()
        val request = requestBuilder.build()
        val call = ModuleRegistry.getModule(HTTPService::class.java).defaultClient.newCall(request)
        // awaitResponse can yield null, hence the safe call on code; the body is left unread for
        // the caller, who must read and close the Response.
        val response = awaitResponse(call)
        Logger.info("RankListImpl", "code: " + response?.code)
        return response
    }

    override suspend fun getRankTotalTop3(): List<RankHelloListInfo>? {
        val req = GetHelloListReq()
        req.appId = 110
        req.uid = ConfigUidCache.getInstance().uid
        req.type = 0
        req.version = 1
        Logger.info("RankListImpl", req.toString())
        // Both list methods send identical field values; only the request and reply types differ.
        val res: GetHelloListRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        // Logging a null reply does not throw, because Kotlin's toString on a nullable receiver
        // yields the text null.
        Logger.info("RankListImpl", res.toString())
        return res?.helloList
    }

    override suspend fun getRankWeekTop3(): List<RankHelloListInfo>? {
        val req = GetWeekHelloListReq()
        req.appId = 110
        req.uid = ConfigUidCache.getInstance().uid
        req.type = 0
        req.version = 1
        Logger.info("RankListImpl", req.toString())
        val res: GetWeekHelloListRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info("RankListImpl", res.toString())
        return res?.rankHelloInfos
    }

    override suspend fun getRankGiftWeekTop3(): Response? {
        SharePrefManager.getAppNetEnv(AppState.getContext())
        val token = fetchToken("https://gateway.rank.example/ta_permanent_act_web/act/act42441/getRank")
        if (token == null || token.length == 0) {
            Logger.warn("RankListImpl", "getRankGiftWeekTop3 invalid token, intercept!")
            return null
        }
        val builder = Request.Builder()
        SharePrefManager.getAppNetEnv(AppState.getContext())
        // Unlike the guild call, the token goes into a JSON POST body instead of the URL query.
        val requestBuilder = builder.url("https://gateway.rank.example/ta_permanent_act_web/act/act42441/getRank")
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonObj = JSONObject()
        try {
            jsonObj.put("token", token)
            jsonObj.put("type", "1")
        } catch (e: JSONException) {
            Logger.error("RankListImpl", "createGiftRankReqBody", e)
        }
        val body = jsonObj.toString()
        requestBuilder.method("POST", RequestBody.create(mediaType, body))
        val request = requestBuilder.build()
        val call = ModuleRegistry.getModule(HTTPService::class.java).defaultClient.newCall(request)
        val response = awaitResponse(call)
        // The outer toString turns a missing response into the text null so the log call always
        // gets a string.
        Logger.info("RankListImpl", response?.toString().toString())
        return response
    }
}
