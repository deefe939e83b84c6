/*
 * Fetches the bottom bar configuration from the server and emits it as a parsed BottomBarConfig,
 * as a suspend extension on the content view model. A fetching flag on the view model drops
 * overlapping calls. The flag is set before the request and cleared once the callback resumes the
 * coroutine, either with a response or with null on error. Only a rescode of 200 with a non-empty
 * item list for the bottom bar type gets parsed. The first item is then read as JSON whose per-tab
 * objects give unselected, selected and slide image URLs.
 */
package com.yy.huanju.main.component.content

import app.main.common.json.JsonUtils
import app.main.content2.BottomBarConfig
import app.main.content2.MainContentViewModel as MainTabStatusViewModel
import app.logging.Logger
import com.google.protobuf.GeneratedMessageLite
import app.tunnel.TunnelDelegate
import net.melsatia.RequestCallback
import app.ipc.client.ProtoSourceHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import hello.common_config.`HelloUserCommonConfig$RpcBatchCommonConfigForClientReq` as RpcBatchCommonConfigForClientReq
import hello.common_config.`HelloUserCommonConfig$RpcBatchCommonConfigForClientRes` as RpcBatchCommonConfigForClientRes

suspend fun MainTabStatusViewModel.fetchBottomBarConfig() {
	// A call made while a request is outstanding returns at once, so concurrent callers send only
	// one request.
	if (isBottomBarConfigFetching) {
		Logger.info("MainTabStatusViewModel", "fetchBottomBarConfig isBottomBarConfigFetching ignore")
		return
	}
	isBottomBarConfigFetching = true
	// 2000000012 is the common config type of the bottom bar.
	val req = RpcBatchCommonConfigForClientReq.newBuilder()
		.setSeqid(ProtoSourceHelper.getInstance().getNextSeqId()).setPlatform(1).addTypes(2000000012L).build()
	Logger.info("MainTabStatusViewModel", "fetchBottomBarConfig req:" + req)
	// Bridges the callback API into the coroutine: onError resumes with null and onResponse with
	// the message, so the cast below sees the typed response or null.
	val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { continuation ->
		TunnelDelegate.instance.sendPbWithHeaders(
			"hello.common_config/RpcHelloUserCommonConfigService/RpcBatchCommonConfigForClient",
			req,
			null,
			object : RequestCallback<RpcBatchCommonConfigForClientRes>() {
				override fun onError(code: Int) {
					continuation.resume(null)
				}

				override fun onResponse(res: RpcBatchCommonConfigForClientRes) {
					continuation.resume(res)
				}
			}
		)
	} as RpcBatchCommonConfigForClientRes?
	Logger.info("MainTabStatusViewModel", "fetchBottomBarConfig res:" + res)
	// The flag is cleared before any result check, so an error, a non-200 code or a parse failure
	// still allows the next fetch.
	isBottomBarConfigFetching = false
	if (res != null && res.rescode == 200) {
		val configs = res.configsMap[2000000012L]
		val configItemsList = configs?.configItemsList
		// A missing entry for the type or an empty list returns without emitting.
		if (configItemsList == null || configItemsList.isEmpty()) {
			return
		}
		try {
			// Only the first item is used; any parse exception is caught below and only logged, so
			// nothing is emitted.
			val json = JsonUtils.parseObject(configItemsList.first())
			val config = BottomBarConfig()
			config.fontColor = json.optString("font_color")
			// A missing tab object leaves its URLs null through the safe calls; star, message and
			// me have no slide URL.
			val homepage = json.optJSONObject("homepage")
			config.indexUrl = homepage?.optString("un_select_url")
			config.indexSelectUrl = homepage?.optString("selected_url")
			config.indexSlideUrl = homepage?.optString("slide_url")
			val postDynamic = json.optJSONObject("post_dynamic")
			config.momentUrl = postDynamic?.optString("un_select_url")
			config.momentSelectUrl = postDynamic?.optString("selected_url")
			config.momentSlideUrl = postDynamic?.optString("slide_url")
			val star = json.optJSONObject("star")
			config.moreFunctionUrl = star?.optString("un_select_url")
			config.moreFunctionSelectUrl = star?.optString("selected_url")
			val message = json.optJSONObject("message")
			config.messageUrl = message?.optString("un_select_url")
			config.messageSelectUrl = message?.optString("selected_url")
			val me = json.optJSONObject("me")
			config.mineUrl = me?.optString("un_select_url")
			config.mineSelectUrl = me?.optString("selected_url")
			emit(bottomBarConfig, config)
		} catch (e: Exception) {
			Logger.info("MainTabStatusViewModel", "fetchBottomBarConfig exception:" + e.message)
		}
	}
}
