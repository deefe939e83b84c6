package app.car.listener;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.List;

import app.car.proto.CarActivityInfo;

@b0.Metadata
public class CarListListenerAdapter implements CarListListener {
    @Override
    public void onCBPurchasedCarList(List<? extends CBPurchasedCarInfoV3> list) {
    }

    @Override
    public void onGetGarageCarList(int resCode, List<? extends CarActivityInfo> list, long timestamp) {
    }
}
