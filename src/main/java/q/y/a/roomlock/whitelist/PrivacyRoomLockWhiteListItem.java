/*
 * Wraps one whitelist entry from the room lock dialog's view model as a list item. Equality and
 * hashing come from the wrapped bean, so two items holding equal beans compare and hash alike.
 */
package q.y.a.roomlock.whitelist;

import app.util.CommonUtils;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyRoomLockWhiteListItem {

    public final RoomLockDialogViewModel.WhiteListBean whiteListBean;

    public PrivacyRoomLockWhiteListItem(RoomLockDialogViewModel.WhiteListBean whiteListBean) {
        this.whiteListBean = whiteListBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyRoomLockWhiteListItem)) {
            return false;
        }
        // Intrinsics.areEqual treats two null beans as equal and otherwise defers to the bean's
        // own equals.
        return Intrinsics.areEqual(this.whiteListBean, ((PrivacyRoomLockWhiteListItem) obj).whiteListBean);
    }

    @Override
    public int hashCode() {
        return this.whiteListBean.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PrivacyRoomLockWhiteListItem(whiteListBean=");
        builder.append(this.whiteListBean);
        builder.append(')');
        return builder.toString();
    }
}
