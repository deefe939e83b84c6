/*
 * Gives a no-op body for both CarListListener callbacks, so a subclass overrides only the one it
 * needs.
 */
package app.car.listener;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.List;

import app.car.proto.CarActivityInfo;

@kotlin.Metadata
public class CarListListenerAdapter implements CarListListener {
    @Override
    public void onCBPurchasedCarList(List<? extends CBPurchasedCarInfoV3> list) {
    }

    @Override
    public void onGetGarageCarList(int resCode, List<? extends CarActivityInfo> list, long timestamp) {
    }
}
