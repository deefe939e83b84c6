/*
 * Immutable pair of a purchased-car list and a result code, with equals, hashCode and toString
 * based on both values.
 */
package app.car.listener.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.List;

import app.util.CommonUtils;

@Metadata
public final class CarActivityResult {
    public final List<CBPurchasedCarInfoV3> carList;
    public final int resCode;

    public CarActivityResult(List<? extends CBPurchasedCarInfoV3> carList, int resCode) {
        // A null list fails here at once, so carList is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(carList, "carList");
        // The cast only narrows the generic type; the caller's list is kept by reference, not
        // copied.
        this.carList = (List<CBPurchasedCarInfoV3>) carList;
        this.resCode = resCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarActivityResult)) {
            return false;
        }
        CarActivityResult carActivityResult = (CarActivityResult) obj;
        // areEqual is a null-safe equals, so the two lists are compared element by element.
        if (!Intrinsics.areEqual(this.carList, carActivityResult.carList)) {
            return false;
        }
        return this.resCode == carActivityResult.resCode;
    }

    @Override
    public int hashCode() {
        // Example: a list hash of 10 and a resCode of 2 give 10*31+2 = 312.
        return this.carList.hashCode() * 31 + this.resCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("CarActivityResult(carList=");
        builder.append(this.carList);
        builder.append(", resCode=");
        return CommonUtils.appendAndBuild(builder, this.resCode, ')');
    }
}
