/*
 * Implements the search handlers of SearchBridgeDelegate. Each handler reads named arguments from
 * a MethodCall2 and answers through its MethodResult. Discovery-word handlers either ask the
 * server with HelloSearchDiscoveryWordsReq or read the list stored by SharePrefManager. History
 * handlers delegate to the searchRecords, saveSearchRecord and clearSearchRecords helpers. The
 * class keeps no fields, so any shared state lives in those stores, and only
 * checkSearchDiscoryWords answers later, from a network callback.
 */
package sg.bigo.flutterservice.bridge

import android.content.Intent
import android.net.Uri
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.PanelItem
import app.logging.Logger
import search.pcs.HelloSearchDiscoveryWordsReq
import search.pcs.HelloSearchDiscoveryWordsRes
import com.yy.huanju.rennorex.utils.clearSearchRecords
import com.yy.huanju.rennorex.utils.searchRecords
import com.yy.huanju.rennorex.utils.saveSearchRecord
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo
import app.core.AppState
import app.crash.core.MiscUtils
import bridge.module.MethodCall2
import bridge.module.MethodResult
import app.service.ServiceLocator
import app.ipc.client.ProtoSourceHelper
import sg.bigo.flutterservice.protos.`SearchModule$SearchDiscoryWord` as SearchDiscoryWord
import sg.bigo.svcapi.RequestCallback

/**
 * Every handler answers its result exactly once on the paths shown.
 */
class SearchBridge : SearchBridgeDelegate() {
    /**
     * Decides whether the given keyword id is among the discovery words by asking the server. The
     * answer is sent from the callback, after this method has already returned.
     */
    override fun checkSearchDiscoryWords(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        val searchKeyWordIdArg = call.getValue<Any>("searchKeyWordId")
        // the channel may deliver small ids as Int
        val searchKeyWordId = if (searchKeyWordIdArg is Int) searchKeyWordIdArg.toLong() else searchKeyWordIdArg as Long
        ProtoSourceHelper.getInstance().send(HelloSearchDiscoveryWordsReq(), object : RequestCallback<HelloSearchDiscoveryWordsRes> () {
            override fun onTimeout() {
                Logger.logInfo("SearchBridge", "checkSearchDiscoryWords: onTimeout")
                // On timeout the locally stored list is searched instead, so an id from an earlier
                // saved list can still answer true while the server is unreachable.
                val userSearchDiscoveryList: List<HelloSearchDiscoveryInfo>? = SharePrefManager.getUserSearchDiscoveryList()
                if (userSearchDiscoveryList == null || userSearchDiscoveryList.isEmpty()) {
                    result.sendSuccess(false)
                    return
                }
                for (discoveryEntity in userSearchDiscoveryList) {
                    if (discoveryEntity.id == searchKeyWordId) {
                        result.sendSuccess(true)
                        return
                    }
                }
                result.sendSuccess(false)
            }

            override fun onResponse(response: HelloSearchDiscoveryWordsRes?) {
                // A null response or a non-200 resCode is answered with false.
                if (response == null || response.resCode != 200) {
                    result.sendSuccess(false)
                    return
                }
                Logger.logInfo("SearchBridge", "checkSearchDiscoryWords: success")
                // A successful response with no entries answers false, the same as a miss. The
                // stored list is not consulted on this path.
                if (response.searchDiscoveryInfos == null || response.searchDiscoveryInfos.isEmpty()) {
                    result.sendSuccess(false)
                    return
                }
                // The scan compares ids as Long and stops at the first match. For example, id 7
                // against entries with ids 3 and 7 answers true on the second entry.
                for (searchDiscoveryInfo in response.searchDiscoveryInfos) {
                    if (searchDiscoveryInfo.id == searchKeyWordId) {
                        result.sendSuccess(true)
                        return
                    }
                }
                result.sendSuccess(false)
            }

        })
    }

    /**
     * Answers success whether or not a dialer was shown, so the caller cannot tell an empty
     * hotline or a missing top activity from a real dial.
     */
    override fun callUserCareHotLine(call: MethodCall2<*>, result: MethodResult<Void>) {
        val hotLine = call.getValue<String>("hotline")
        if (hotLine == null || hotLine.isEmpty()) {
            Logger.logWarning("SearchBridge", "callUserCareHotLine isNullOrEmpty")
            result.sendSuccess(null)
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$hotLine")
        }
        AppState.getTopActivity()?.startActivity(intent)
        result.sendSuccess(null)
    }

    /**
     * Serializes each stored discovery entry into SearchDiscoryWord protobuf bytes. Null entries
     * are skipped. A missing list answers an empty list rather than an error.
     */
    override fun getAllSearchDiscoryWords(call: MethodCall2<*>, result: MethodResult<List<ByteArray>>) {
        val res = mutableListOf<ByteArray>()
        val userSearchDiscoveryList: List<HelloSearchDiscoveryInfo?>? = SharePrefManager.getUserSearchDiscoveryList()
        if (userSearchDiscoveryList != null) {
            for (discoveryEntity in userSearchDiscoveryList) {
                if (discoveryEntity == null) {
                    continue
                }
                res.add(
                    SearchDiscoryWord.newBuilder()
                        .setSearchWord(discoveryEntity.searchWord ?: "")
                        .setJumpWay(discoveryEntity.jumpWay)
                        .setUrl(discoveryEntity.url ?: "")
                        .setSearchWordId(discoveryEntity.id)
                        .putAllExtraMap(discoveryEntity.extras)
                        .build().toByteArray()
                )
            }
        }
        result.sendSuccess(res)
    }

    override fun getAllSearchHistory(call: MethodCall2<*>, result: MethodResult<List<String>>) {
        // Returns the records from the searchRecords helper unchanged, in the order it provides
        // them.
        result.sendSuccess(searchRecords)
    }

    /**
     * Finds the display name of a label among the panel items of room tag "0", "1" or "2". Any
     * other tag, a missing panel service or no matching item answers an empty string.
     */
    override fun getSecondaryLabel(call: MethodCall2<*>, result: MethodResult<String?>) {
        val searchRoomTag = call.getValue<String>("searchRoomTag")
        val searchLabelId: String? = call.getValue("searchLabelId")

        var list = emptyList<PanelItem>()

        // the room tag string selects which top tag's labels are listed
        val panelService = ServiceLocator.getService<GroupChatPanel>(GroupChatPanel::class.java)
        if (panelService != null && searchRoomTag != null) {
            when (searchRoomTag) {
                "0" -> {
                    list = panelService.listItems(0)
                }
                "1" -> {
                    list = panelService.listItems(1)
                }
                "2" -> {
                    list = panelService.listItems(2)
                }
            }
        }
        for (name in list) {
            // Parses searchLabelId with MiscUtils.toLongOrDefault (default 0L) on every iteration.
            // For example, "12" matches an item whose tagId is 12.
            if (searchLabelId != null && name.tagId == MiscUtils.toLongOrDefault(searchLabelId, 0L, 0)) {
                result.sendSuccess(name.name)
                return
            }
        }

        result.sendSuccess("")
    }

    override fun performClearSearchHistory(call: MethodCall2<*>, result: MethodResult<Void>) {
        // History is cleared before success is sent, so the caller sees an empty history if it
        // reads the records right after the answer.
        clearSearchRecords()
        result.sendSuccess(null)
    }

    override fun performDeleteSearchKeywordFromSearchHistory(call: MethodCall2<*>, result: MethodResult<Void>) {
        val keyword = call.getValue<String>("searchKeyWord")
        if (keyword == null || keyword.isEmpty()) {
            Logger.logWarning("SearchBridge", "performDeleteSearchKeywordFromSearchHistory: keyword isNullOrEmpty")
            result.sendSuccess(null)
            return
        }
        // Passes false where performSearch passes true for the same helper. That flag is the only
        // difference between deleting a keyword here and recording a search.
        saveSearchRecord(keyword, false)
        result.sendSuccess(null)
    }

    override fun performSearch(call: MethodCall2<*>, result: MethodResult<Void>) {
        val keyword = call.getValue<String>("searchKeyWord")
        if (keyword == null || keyword.isEmpty()) {
            Logger.logWarning("SearchBridge", "performSearch: keyword isNullOrEmpty")
            result.sendSuccess(null)
            return
        }
        // Only records the keyword with the flag true and answers success. No search is run in
        // this handler.
        saveSearchRecord(keyword, true)
        result.sendSuccess(null)
    }
}
