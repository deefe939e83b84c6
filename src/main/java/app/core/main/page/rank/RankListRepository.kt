package app.core.main.page.rank

import com.yy.sdk.module.userinfo.RankHelloListInfo
import okhttp3.Response

/**
 * Rank lists of the main page: total and week top lists over the proto link, guild and gift week
 * tops as raw HTTP responses (the caller reads and closes the body).
 */
interface RankListRepository {
    suspend fun getRankGuildTop3(): Response?
    suspend fun getRankTotalTop3(): List<RankHelloListInfo>?
    suspend fun getRankWeekTop3(): List<RankHelloListInfo>?
    suspend fun getRankGiftWeekTop3(): Response?
}
