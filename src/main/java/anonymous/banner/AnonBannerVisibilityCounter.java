/*
 * Tracks one banner's visibility and folds it into AnonBannerManager's shared activeCount.
 * bannerVisibleData gets true when the count leaves zero and false when it comes back to zero.
 */
package anonymous.banner;

import kotlin.Metadata;
import app.livedata.BaseViewModel;

import java.util.Objects;

@Metadata
public final class AnonBannerVisibilityCounter {

    /** 当前是否在显示 */
    public boolean visible;

    /** 更新显示状态，并维护全局的显示计数：从 0 变为显示时通知显示，计数归 0 时通知隐藏 */
    public final void setVisible(boolean isVisible) {
        visible = isVisible;
        BaseViewModel manager = AnonBannerManager.INSTANCE;
        Objects.requireNonNull(manager);
        int count = AnonBannerManager.activeCount;
        // wasZero is read before the update. A first show (0 to 1) emits TRUE, a hide from 1 to 0
        // emits FALSE, and a hide from 2 to 1 emits nothing.
        boolean wasZero = count == 0;
        // Each call moves the count by one whatever the previous visible value was, so shows and
        // hides must be paired to keep it balanced.
        AnonBannerManager.activeCount = count + (!isVisible ? -1 : 1);
        if (wasZero && isVisible) {
            manager.emit(AnonBannerManager.bannerVisibleData, Boolean.TRUE);
        }
        if (AnonBannerManager.activeCount == 0 && !isVisible) {
            manager.emit(AnonBannerManager.bannerVisibleData, Boolean.FALSE);
        }
    }
}
