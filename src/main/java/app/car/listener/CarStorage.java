/*
 * Stores purchased-car info by car id, with a single get and set and a batch load of many ids that
 * reports through an AvatarCache.BatchCallback.
 */
package app.car.listener;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.List;

import app.avatarbox.loader.AvatarCache;

@kotlin.Metadata
public interface CarStorage {
    CBPurchasedCarInfoV3 getCarInfo(int carId);

    void setCarInfo(int carId, CBPurchasedCarInfoV3 carInfo);

    void loadCarInfos(List<Integer> carIds, boolean force, AvatarCache.BatchCallback<CBPurchasedCarInfoV3> callback);
}
