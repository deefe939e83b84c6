/*
 * Refreshes the search discovery list on a timer: each run of the shared instance calls
 * getDiscoveryInfo and then reposts itself on the main handler.
 */
package app.config3

import app.core.MainThreadHandler
import com.yy.huanju.fgservice.SearchDiscoveryListFetcher

class SearchDiscoveryRefresher : Runnable {
    companion object {
        val instance = SearchDiscoveryRefresher()
    }

    override fun run() {
        SearchDiscoveryListFetcher.run {
            // Clearing pending posts first leaves one scheduled run; 10 * 60 * 1000 ms repeats
            // every ten minutes.
            MainThreadHandler.MainHandler.removeCallbacks(SearchDiscoveryRefresher.instance)
            getDiscoveryInfo()
            MainThreadHandler.MainHandler.postDelayed(SearchDiscoveryRefresher.instance, 10 * 60 * 1000L)
        }
    }
}
