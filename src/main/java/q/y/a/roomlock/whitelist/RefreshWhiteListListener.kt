/*
 * Pull to refresh on the privacy whitelist: marks the view model initialized, then requests the
 * whitelist with false as its argument.
 */
package q.y.a.roomlock.whitelist

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshWhiteListListener(val lockView: PrivacyRoomLockView) : OnRefreshListener {
    override fun onRefresh(refreshEvent: RefreshLayout) {
        lockView.fragment.viewModel?.isInitialized = true
        lockView.fragment.viewModel?.apply { getPrivateLockRoomWhiteListReq(false) }
    }
}
