/*
 * Car row from an activity: it adds an activity name to the base fields and reports its own layout
 * id as the item type. That id separates it from the purchase rows, and MineActivityCarHolder
 * reads the name through getActivityName.
 */
package com.yy.huanju.syvinex.car.view.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import dora.voice.changer.R;

import app.util.CommonUtils;

@Metadata
public final class MineActivityCarItem extends BaseMineCarItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Static layout id that getItemType returns for every instance.
     */
    public static final int TAG = R.layout.lx;
    private final String activityName;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public MineActivityCarItem(int carId, String imgUrl, String carName, boolean isCurcar, boolean usableOrNot, int countDown, int status, int carType, String activityName) {
        super(carId, imgUrl, carName, isCurcar, usableOrNot, countDown, status, carType);
        // Runs after super(), so the base constructor has already checked imgUrl and carName
        // before activityName is stored.
        CommonUtils.checkSixArgs(imgUrl, "imgUrl", carName, "carName", activityName, "activityName");
        this.activityName = activityName;
    }

    public final String getActivityName() {
        return this.activityName;
    }

    @Override
    public int getItemType() {
        return TAG;
    }
}
