package q.y.a.roomlock.whitelist

import app.voice.core.widget.refresh.api.RefreshEvent
import app.voice.core.widget.refresh.listener.SyviNexPageView

class RefreshWhiteListListener(val lockView: PrivacyRoomLockView) : SyviNexPageView {
    override fun onRefresh(refreshEvent: RefreshEvent) {
        // Both steps are skipped when the fragment has no view model.
        lockView.fragment.viewModel?.isInitialized = true
        lockView.fragment.viewModel?.apply { getPrivateLockRoomWhiteListReq(false) }
    }
}
