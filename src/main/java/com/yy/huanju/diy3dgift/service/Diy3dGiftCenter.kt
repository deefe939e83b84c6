/*
 * Fetches DIY 3D gift lists, gift details and skin details, and sends buy and signature-check
 * requests, each as one proto request per step through ensureSendCoroutine. A list pull first gets
 * gift ids, then getAllCustomizeGiftInfo turns them into GiftInfo objects and refills giftCache;
 * the async variant also starts material downloads and preloads URLs. Skin lookups chain a skin-id
 * request into a skin-info request and store results in skinCache. Both caches are shared
 * in-memory state that reset() empties; a buy answered with resCode 503 also empties giftCache.
 * Only resCode 200 counts as success, and failures become empty lists or null-filled results.
 */
package com.yy.huanju.diy3dgift.service

import app.core.protocol.gift.store.GiftInfo as BuyGiftInfo
import app.main.core.diygift.DiyGiftState
import app.main.core.diygift.api.BuyGiftService
import app.main.core.diygift.api.BuyResult
import app.main.core.diygift.api.SignatureCheckResult
import app.main.core.diygift.proto.BuyGiftRequest
import app.main.core.diygift.proto.BuyGiftResponse
import app.main.core.diygift.proto.CustomizeGiftRequest
import app.main.core.diygift.proto.CustomizeGiftResponse
import app.main.core.diygift.proto.GiftInfo
import app.main.core.diygift.proto.PullGiftListRequest
import app.main.core.diygift.proto.PullGiftListResponse
import app.main.core.diygift.proto.SignatureCheckRequest
import app.main.core.diygift.proto.SignatureCheckResponse
import app.main.core.diygift.proto.SkinInfo
import app.main.core.diygift.proto.SkinInfoRequest
import app.main.core.diygift.proto.SkinInfoResponse
import app.main.core.diygift.proto.SkinListRequest
import app.main.core.diygift.proto.SkinListResponse
import app.main.core.diygift.resource.DownloadListener
import app.main.core.diygift.resource.PreloadTask
import app.main.core.diygift.resource.ResultCallback
import main.app.core.gift.GiftUtils
import app.logging.Logger
import app.util.CommonUtils as ViewModelHelper
import com.yy.huanju.diy3dgift.download.Diy3dGiftDownloadManager
import kotlinx.coroutines.launch
import org.json.JSONException
import app.ipc.client.ProtoSourceHelper
import com.yy.huanju.kotlinex.ensureSendCoroutine
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

class Diy3dGiftCenter : BuyGiftService {

    /**
     * Written only by getAllCustomizeGiftInfo, which clears and refills it on each success. The
     * same list object is returned by pullAllDiyGiftListSync and getCachedGiftList, so callers see
     * later refills and clears.
     */
    @JvmField
    val giftCache: MutableList<GiftInfo> = mutableListOf()

    /**
     * Keyed by giftId and filled only by getSkinInfoByGiftId; emptied by reset().
     */
    @JvmField
    val skinCache: MutableMap<Int, List<SkinInfo>> = mutableMapOf()

    /**
     * Launches on the background dispatcher and returns at once. It never reads the cache, so
     * every call refetches the list and restarts downloads.
     */
    override fun pullAllDiyGiftListAsync() {

        appScope.launch(AppDispatchers.background()) {

            val request = PullGiftListRequest().apply {
                uid = ViewModelHelper.getMyUid()
            }

            Logger.info(TAG, "$request")

            val response = ProtoSourceHelper.getInstance().ensureSendCoroutine<PullGiftListResponse>(request)

            Logger.info(TAG, "$response")

            // A null response or any code other than 200 ends the coroutine without touching
            // giftCache.
            if (response == null || response.resCode != 200) {
                Logger.error(TAG, "pullAllDiyGiftListAsync failed -> resCode = ${response?.resCode}")
                return@launch
            }

            // Also replaces giftCache on success; on failure it returns an empty list, so the loop
            // below does nothing.
            val giftInfoList = getAllCustomizeGiftInfo(response.giftIds)

            giftInfoList.forEach {
                // Starts one download per gift, keyed by giftKey, from the URL that GiftUtils
                // picks out of the material map.
                Diy3dGiftDownloadManager.startDownload(
                    it.giftKey,
                    true,
                    GiftUtils.getMaterialUrl(it.materialMap),
                    DownloadListener()
                )
                val materialMap = it.materialMap
                // Example: a map with entries under keys 301 and 302 yields only the 302 URL, and
                // an empty map yields no URLs.
                val unSupportUrls: List<String> = if (materialMap.isEmpty()) {
                    emptyList()
                } else {
                    try {
                        // materials other than type 301 are unsupported
                        val urls = ArrayList<String>()
                        for ((key, value) in materialMap) {
                            if (key.toInt() != 301) {
                                urls.add(value)
                            }
                        }
                        urls
                    } catch (e: JSONException) {
                        Logger.exception("DiyGiftProtoHelper", "get unSupport material urls failed ", e)
                        emptyList()
                    }
                }
                // Only a non-empty URL list submits a PreloadTask to the IO executor.
                unSupportUrls.takeIf { urls -> urls.isNotEmpty() }?.let { urls ->
                    val executors = AppExecutors.getInstance()
                    executors.submit(
                        TaskType.IO,
                        AppExecutors.RunnableTask(executors, PreloadTask(urls)),
                        null,
                        ResultCallback
                    )
                }
            }
        }
    }

    /**
     * Any non-empty cache is returned without a request. A failed request returns an empty list
     * and leaves the cache as it was.
     */
    override suspend fun pullAllDiyGiftListSync(): List<GiftInfo> {

        if (giftCache.isNotEmpty()) {
            Logger.info(TAG, "gift hit in cache")
            return giftCache
        }

        val request = PullGiftListRequest().apply {
            uid = ViewModelHelper.getMyUid()
        }

        Logger.info(TAG, "$request")

        val response = ProtoSourceHelper.getInstance().ensureSendCoroutine<PullGiftListResponse>(request)

        Logger.info(TAG, "$response")

        if (response == null || response.resCode != 200) {
            Logger.error(TAG, "pullAllDiyGiftListAsync failed -> resCode = ${response?.resCode}")
            return emptyList()
        }

        return getAllCustomizeGiftInfo(response.giftIds)
    }

    override fun getCachedGiftList(): List<GiftInfo> {
        return giftCache
    }

    /**
     * Uses two requests in a row: one for the gift's skin ids, then one for the details of those
     * ids.
     */
    override suspend fun getSkinInfoByGiftId(giftId: Int): List<SkinInfo> {

        // Only successful results with at least one skin id are cached per giftId, so a stored
        // list is returned without a new request.
        skinCache[giftId]?.let {
            Logger.info(TAG, "skin hit in cache")
            return it
        }

        // If this first request fails, the id list is empty and the info request is still sent
        // with no ids.
        val skinIdList = getSkinListByGiftId(giftId)

        val request = SkinInfoRequest().apply {
            skinIds = skinIdList.toList()
        }

        Logger.info(TAG, "$request")

        val response = ProtoSourceHelper.getInstance().ensureSendCoroutine<SkinInfoResponse>(request)

        Logger.info(TAG, "$response")

        if (response != null && response.resCode == 200) {
            // The result keeps the order of skinIdList and is capped at its first 100 entries. Ids
            // missing from the map become a default SkinInfo. Example: ids [5, 9] with only 5 in
            // the map give [info for 5, SkinInfo()].
            skinIdList.map {
                response.skinInfoMap[it] ?: SkinInfo()
            }.take(100).apply {
                if (skinIdList.isNotEmpty()) {
                    skinCache[giftId] = this
                }
                return this
            }
        }

        Logger.error(TAG, "getSkinInfoById failed -> resCode = ${response?.resCode}")
        return emptyList()
    }

    /**
     * Drops both caches, so the next sync pull or skin lookup sends new requests.
     */
    override fun reset() {
        giftCache.clear()
        skinCache.clear()

        // clear the current DIY gift selection
        DiyGiftState.guid = 0
        DiyGiftState.giftId = 0
        DiyGiftState.isExpired = false
        DiyGiftState.subGiftType = 0
        DiyGiftState.skinIds = IntArray(0)
        DiyGiftState.isFlashExpired = false
        DiyGiftState.backgroundUrl = ""
        DiyGiftState.extraInfo = ""
    }

    /**
     * Sets buyFlag to 1 on the caller's own GiftInfo object before sending it.
     */
    override suspend fun buyDiyGift(giftInfo: BuyGiftInfo): BuyResult {

        val request = BuyGiftRequest().apply {
            this.giftInfo = giftInfo
            giftInfo.buyFlag = 1
        }

        Logger.info(TAG, "$request")

        val response = ProtoSourceHelper.getInstance().ensureSendCoroutine<BuyGiftResponse>(request)

        Logger.info(TAG, "$response")

        // Emptying giftCache makes the next pullAllDiyGiftListSync call fetch the list again.
        if (response?.resCode == 503) {
            giftCache.clear()
        }

        // A null response gives a BuyResult whose code and gift info are both null.
        return BuyResult(response?.resCode, response?.giftInfo)
    }

    override suspend fun checkSignatureSensitive(signature: String): SignatureCheckResult {

        val request = SignatureCheckRequest().apply {
            this.signature = signature
        }

        Logger.info(TAG, "$request")

        val response = ProtoSourceHelper.getInstance().ensureSendCoroutine<SignatureCheckResponse>(request)

        Logger.info(TAG, "$response")

        // The signature counts as sensitive only when the flag equals 1. A null response yields a
        // null code and false.
        return SignatureCheckResult(response?.resCode, response?.sensitiveFlag == 1)
    }

    /**
     * Returns one GiftInfo per requested id, in request order, so a duplicate id appears twice.
     * Ids missing from the map get a default GiftInfo. Only a 200 response changes giftCache.
     */
    suspend fun getAllCustomizeGiftInfo(giftIdList: List<Int>): List<GiftInfo> =
        ProtoSourceHelper.getInstance()
            .ensureSendCoroutine<CustomizeGiftResponse>(CustomizeGiftRequest().apply {
                giftIds = giftIdList

                Logger.info(TAG, "$this")
            }).let { response ->

                Logger.info(TAG, "$response")

                if (response != null && response.resCode == 200) {
                    giftIdList.map {
                        response.giftInfoMap[it] ?: GiftInfo()
                    }.apply {
                        giftCache.clear()
                        giftCache.addAll(this)
                        // Returns from getAllCustomizeGiftInfo itself, so the error log below runs
                        // only on failure.
                        return this
                    }
                }

                Logger.error(TAG, "getAllCustomizeGiftInfo failed -> resCode = ${response?.resCode}")
                emptyList()
            }

    /**
     * Asks for the skin ids of one gift for the current uid. The list comes back exactly as the
     * server sends it, or empty on failure.
     */
    suspend fun getSkinListByGiftId(giftId: Int): List<Int> =
        ProtoSourceHelper.getInstance()
            .ensureSendCoroutine<SkinListResponse>(SkinListRequest().apply {
                this.giftId = giftId
                uid = ViewModelHelper.getMyUid()

                Logger.info(TAG, "$this")
            }).let { response ->
                Logger.info(TAG, "$response")

                if (response != null && response.resCode == 200) {
                    return response.skinIds
                }

                Logger.error(TAG, "getSkinListByGiftId failed -> resCode = ${response?.resCode}")
                emptyList()
            }

    companion object {
        private const val TAG = "Diy3dGiftCenter"
    }
}
