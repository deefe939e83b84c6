/*
 * Lifecycle-bound callback that receives the GetRoomGiftDiamondAck of a successful limited-gift
 * info request.
 */
package app.gift.limited.dialog;

import app.gift.pcs.GetRoomGiftDiamondAck;
import service.lifecycle.LifecycleHolder;

public interface LimitedGiftInfoListener extends LifecycleHolder {
    void onGetLimitedGiftInfoSuccess(GetRoomGiftDiamondAck giftDiamondAck);
}
