/*
 * Immutable data row holding a car's display fields for a recycler list. The constructor takes
 * twelve values and rejects nulls for the nine strings, and final getters return the values
 * unchanged. getItemType returns one static layout resource id, so every instance of this class
 * reports the same item type.
 */
package com.yy.huanju.syvinex.car.view.itemview;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

@Metadata
public final class CarActivityBean implements BaseItemData {
    /**
     * Kotlin companion holder: it carries no state, and its constructor ignores its argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Layout resource id used as the item type. Because it is static, every instance shares it,
     * and it never varies per row.
     */
    public static final int TAG = R.layout.lw;
    private final String activityLink;
    private final String animationUrl;
    private final int animationTss;
    private final String carDescription;
    private final int carId;
    private final String carImageUrl;
    private final String carName;
    private final String dynamicAnimationBanner;
    private final String dynamicAnimationUrl;
    /**
     * Stored apart from carImageUrl. Both come in as separate constructor arguments with separate
     * getters, and nothing in this class links them.
     */
    private final String imgUrl;
    private final boolean isButtonDisplay;
    private final String mp4Url;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Each String parameter is null-checked in parameter order before any field is assigned, so
     * the first null throws and no partly built object escapes. carId, animationTss and
     * isButtonDisplay are primitives and need no check.
     */
    public CarActivityBean(int carId, String carName, String carImageUrl, String carDescription, String activityLink, boolean isButtonDisplay, String dynamicAnimationUrl, String dynamicAnimationBanner, String mp4Url, String animationUrl, int animationTss, String imgUrl) {
        Intrinsics.checkNotNullParameter(carName, "carName");
        Intrinsics.checkNotNullParameter(carImageUrl, "carImageUrl");
        Intrinsics.checkNotNullParameter(carDescription, "carDescription");
        Intrinsics.checkNotNullParameter(activityLink, "activityLink");
        Intrinsics.checkNotNullParameter(dynamicAnimationUrl, "dynamicAnimationUrl");
        Intrinsics.checkNotNullParameter(dynamicAnimationBanner, "dynamicAnimationBanner");
        Intrinsics.checkNotNullParameter(mp4Url, "mp4Url");
        Intrinsics.checkNotNullParameter(animationUrl, "animationUrl");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        this.carId = carId;
        this.carName = carName;
        this.carImageUrl = carImageUrl;
        this.carDescription = carDescription;
        this.activityLink = activityLink;
        this.isButtonDisplay = isButtonDisplay;
        this.dynamicAnimationUrl = dynamicAnimationUrl;
        this.dynamicAnimationBanner = dynamicAnimationBanner;
        this.mp4Url = mp4Url;
        this.animationUrl = animationUrl;
        this.animationTss = animationTss;
        this.imgUrl = imgUrl;
    }

    public final String getActivityLink() {
        return this.activityLink;
    }

    public final int getAnimationTss() {
        return this.animationTss;
    }

    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    public final String getCarDescription() {
        return this.carDescription;
    }

    public final int getCarId() {
        return this.carId;
    }

    public final String getCarImageUrl() {
        return this.carImageUrl;
    }

    public final String getCarName() {
        return this.carName;
    }

    public final String getDynamicAnimationBanner() {
        return this.dynamicAnimationBanner;
    }

    public final String getDynamicAnimationUrl() {
        return this.dynamicAnimationUrl;
    }

    /**
     * Returns the shared static TAG rather than a per-instance value, so any two instances compare
     * equal by type.
     */
    @Override
    public int getItemType() {
        return TAG;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getMp4Url() {
        return this.mp4Url;
    }

    public final boolean isButtonDisplay() {
        return this.isButtonDisplay;
    }
}
