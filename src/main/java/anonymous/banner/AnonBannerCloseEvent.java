/*
 * Event value that is posted to close the current anonymous banner. Equality and hashing depend
 * only on byUser, so two events with the same flag are equal.
 */
package anonymous.banner;

import kotlin.Metadata;

/**
 * 用于关闭当前匿名channel Banner的消息事件
 *
 * @param byUser 是否是用户点击了按钮，区分埋点
 */
@Metadata
public final class AnonBannerCloseEvent {

    public final boolean byUser;

    public AnonBannerCloseEvent(boolean byUser) {
        this.byUser = byUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnonBannerCloseEvent)) {
            return false;
        }
        AnonBannerCloseEvent anonBannerCloseEvent = (AnonBannerCloseEvent) other;
        return this.byUser == anonBannerCloseEvent.byUser;
    }

    /**
     * Gives 1 for true and 0 for false, which matches equals comparing only byUser.
     */
    @Override
    public int hashCode() {
        boolean byUser = this.byUser;
        if (byUser) {
            return 1;
        }
        return byUser ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AnonBannerCloseEvent(byUser=" + this.byUser + ')';
    }
}
