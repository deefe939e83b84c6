/*
 * Loads four ranking feeds from a repository found through ServiceLocator and exposes their
 * top-three results and titles as LiveData for the rank list screen. Construction calls
 * refreshRankData. That method skips the call if the previous accepted refresh was within two
 * minutes, otherwise it launches three independent coroutines in viewModelScope. The first awaits
 * the total and weekly requests together and publishes a merged group plus a title list. The other
 * two read raw responses, parse the JSON body on the IO dispatcher, and close the response
 * afterwards.
 */
package com.yy.huanju.mainpage.ranklist

import androidx.lifecycle.viewModelScope
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import q.y.a.q3.ranklist.RankGuildData
import app.core.main.page.rank.RankListRepository
import q.y.a.q3.ranklist.RankTitle
import q.y.a.q3.ranklist.RankUserData
import q.y.a.q3.ranklist.RankUserGroup
import app.logging.Logger
import app.ranking.RankingResConfig
import app.main.common.json.JsonUtils
import dora.voice.changer.R
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import app.livedata.BaseViewModel
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator
import sg.bigo.kt.coroutine.AppDispatchers

class RankListViewModel : BaseViewModel() {

    /**
     * Holds the SystemClock.elapsedRealtime value of the last refresh that passed the throttle;
     * refreshRankData writes it before launching any request.
     */
    var lastRequestTime: Long = 0
    /**
     * Resolved on first use, which happens inside the launched coroutines; it throws
     * IllegalStateException if ServiceLocator has no RankListRepository.
     */
    private val rankListApi by lazy(LazyThreadSafetyMode.NONE) { ServiceLocator.get(RankListRepository::class.java) ?: throw IllegalStateException("No IRankList implementation detect") }
    val totalTop3LiveData = MutableLiveData<RankUserGroup>()
    val totalRankLiveData = MutableLiveData<RankTitle>()
    val guildTop3LiveData = MutableLiveData<RankGuildData>()
    val weekGiftTop3LiveData = MutableLiveData<RankUserGroup>()
    val weekGiftRankLiveData = MutableLiveData<RankTitle>()
    /**
     * Each object in data.rankInfo adds one title from gift_name and one RankUserData holding the
     * avatars of the first three rankList entries. For example, three rankInfo objects where the
     * second has no rankList yield two titles and two data entries.
     */
    private fun parseWeekGiftRankResponse(s: String) {
        try {
            val weekObj = JsonUtils.toJsonObjectSafe(s).optJSONObject("data") ?: return
            val rankInfo = weekObj.optJSONArray("rankInfo") ?: return
            val titles = ArrayList<String>()
            val data = ArrayList<RankUserData>()
            for (i in 0 until rankInfo.length()) {
                val info = rankInfo.optJSONObject(i) ?: continue
                val rank = info.optJSONArray("rankList")
                if (rank == null) {
                    Logger.w("RankListViewModel", "invalid json: $info, $rank")
                    continue
                }
                // optString gives an empty string when gift_name is absent, so a title is still
                // added and stays aligned with its data entry.
                titles.add(info.optString("gift_name"))
                data.add(RankUserData().apply {
                    // When rankList has fewer than three entries, the missing positions keep
                    // RankUserData's default avatar values.
                    rank.optJSONObject(0)?.let {
                        no1AvatarUrl = it.optString("avatar")
                    }
                    rank.optJSONObject(1)?.let {
                        no2AvatarUrl = it.optString("avatar")
                    }
                    rank.optJSONObject(2)?.let {
                        no3AvatarUrl = it.optString("avatar")
                    }
                })
            }
            Logger.i("RankListViewModel", "user.size = ${data.size}, title.size = ${titles.size}")
            if (data.size != titles.size) {
                Logger.w("RankListViewModel", "size not match, there may be some exception happened!")
            }
            // This still publishes when rankInfo is empty, sending an empty group and an empty
            // title list.
            publish(weekGiftTop3LiveData, RankUserGroup(data))
            publish(weekGiftRankLiveData, RankTitle(RankType.TYPE_GIFT, titles))
        } catch (e: JSONException) {
            Logger.e("RankListViewModel", "parseGiftRankResponse", e)
        }
    }

    /**
     * Reads logos from the first three objects of data.list. If the list has two items,
     * no3GuildLogo keeps its default value. JSON errors are logged and nothing is published.
     */
    private fun parseGuildRankResponse(s: String) {
        try {
            val weekObj = JsonUtils.toJsonObjectSafe(s).optJSONObject("data") ?: return
            val list = weekObj.optJSONArray("list") ?: return
            val guild = RankGuildData()
            Logger.i("RankListViewModel", "guild.size = ${list.length()}")
            list.optJSONObject(0)?.let {
                guild.no1GuildLogo = it.optString("logo")
            }
            list.optJSONObject(1)?.let {
                guild.no2GuildLogo = it.optString("logo")
            }
            list.optJSONObject(2)?.let {
                guild.no3GuildLogo = it.optString("logo")
            }
            if (list.length() != 0) {
                publish(guildTop3LiveData, guild)
            }
        } catch (e: JSONException) {
            Logger.e("RankListViewModel", "parseGiftRankResponse", e)
        }
    }

    /**
     * The first refresh starts when the ViewModel is created; later calls from the screen go
     * through the same throttle.
     */
    init {
        refreshRankData()
    }

    fun refreshRankData() {
        val nowTime = SystemClock.elapsedRealtime()
        // Requests are throttled to at most one every two minutes
        if (nowTime - lastRequestTime <= 120_000L) {
            return
        }
        lastRequestTime = nowTime

        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently; mergeFrom
            // takes the weekly result first, then the total result.
            val totalDeferred = async { rankListApi.getRankTotalTop3() }
            val weekDeferred = async { rankListApi.getRankWeekTop3() }

            publish(totalTop3LiveData, RankUserGroup.mergeFrom(
                weekDeferred.await(),
                totalDeferred.await()
            ))
            val summary = RankingResConfig.ranking?.rankingsBlock?.get("overall_rank")?.summary
            val defaultSummary = ResourceUtils.getResources().getStringArray(R.array.overall_ranking_summary)
            publish(totalRankLiveData, RankTitle(RankType.TYPE_TOTAL,
                if (summary.isNullOrEmpty() || summary.size != defaultSummary.size) defaultSummary.asList().toList() else summary
            ))
        }

        viewModelScope.launch {
            // A null response ends only this coroutine; the other two feeds carry on
            // independently.
            val response = rankListApi.getRankGuildTop3()
            if (response == null) {
                Logger.w("RankListViewModel", "getRankGuildTop3Data null response!")
                return@launch
            }
            try {
                withContext(AppDispatchers.IO) {
                    try {
                        // A null body is parsed as an empty string. IOException from reading the
                        // body is caught here, while JSONException is caught inside the parser.
                        parseGuildRankResponse(response.body?.string() ?: "")
                    } catch (e: IOException) {
                        Logger.e("RankListViewModel", "getRankGuildTop3Data", e)
                    }
                }
            } finally {
                // Closed whatever the outcome, also when the scope is cancelled or parsing throws.
                response.close()
            }
        }

        viewModelScope.launch {
            val response = rankListApi.getRankGiftWeekTop3()
            if (response == null) {
                Logger.w("RankListViewModel", "getRankWeekGiftTop3Data null response!")
                return@launch
            }
            try {
                withContext(AppDispatchers.IO) {
                    try {
                        parseWeekGiftRankResponse(response.body?.string() ?: "")
                    } catch (e: IOException) {
                        Logger.e("RankListViewModel", "getRankWeekGiftTop3Data", e)
                    }
                }
            } finally {
                response.close()
            }
        }
    }
}
