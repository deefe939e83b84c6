/*
 * Runs CheckRemainingTimesAction for the given view model inside a coroutine launched on that
 * model's scope.
 */
package anonymous.banner

import com.yy.huanju.torveVia.banner.CheckRemainingTimesAction
import kotlinx.coroutines.launch

class BannerRefreshRunnable(val viewModel: AnonBannerCountdownViewModel) : Runnable {
    override fun run() {
        viewModel.scope().launch { CheckRemainingTimesAction(viewModel).run() }
    }
}
