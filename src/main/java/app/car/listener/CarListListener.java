/*
 * Listener for car lists: the purchased cars, or the garage cars together with a result code and
 * timestamp.
 */
package app.car.listener;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.List;

import app.car.proto.CarActivityInfo;

@kotlin.Metadata
public interface CarListListener extends CarBaseListener {
    void onCBPurchasedCarList(List<? extends CBPurchasedCarInfoV3> carList);

    void onGetGarageCarList(int resCode, List<? extends CarActivityInfo> carList, long timestamp);
}
