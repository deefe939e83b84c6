/*
 * Publishes the dress state for a seat. showDress wraps the theme config and wear index into an
 * immutable MicDressData and sets it on one stream, while hideDress sets TRUE on a separate hide
 * stream. The two streams are independent, so showing a dress does not reset the hide stream's
 * value.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.dress;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.sdk.module.theme.ThemeConfig;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.DressView;

@Metadata
public final class DressViewModel extends BaseDecorateViewModel implements DressView {
    private final SafeLiveData<MicDressData> mDressInfoLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> mHideDressViewLD = new SafeLiveData<>();

    public final SafeLiveData<MicDressData> getMDressInfoLD() {
        return this.mDressInfoLD;
    }

    public final SafeLiveData<Boolean> getMHideDressViewLD() {
        return this.mHideDressViewLD;
    }

    @Metadata
    public static final class MicDressData {
        public final ThemeConfig themeInfo;
        public final int wearIndex;

        public MicDressData(ThemeConfig themeConfig, int index) {
            // Null theme configs are rejected here, which lets hashCode call themeInfo.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(themeConfig, "themeInfo");
            this.themeInfo = themeConfig;
            this.wearIndex = index;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MicDressData)) {
                return false;
            }
            MicDressData micDressData = (MicDressData) obj;
            if (!Intrinsics.areEqual(this.themeInfo, micDressData.themeInfo)) {
                return false;
            }
            return this.wearIndex == micDressData.wearIndex;
        }

        public int hashCode() {
            // Uses the usual multiply-by-31 combination; for example, a theme hash of 7 and a wear
            // index of 2 give 7 * 31 + 2 = 219.
            return (this.themeInfo.hashCode() * 31) + this.wearIndex;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MicDressData(themeInfo=");
            sb.append(this.themeInfo);
            sb.append(", wearIndex=");
            sb.append(this.wearIndex);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public void showDress(ThemeConfig themeConfig, int wearIndex) {
        Intrinsics.checkNotNullParameter(themeConfig, "themeConfig");
        this.mDressInfoLD.setValue(new MicDressData(themeConfig, wearIndex));
    }

    @Override
    public void hideDress() {
        // Only TRUE is ever written, so every hide carries the same value.
        this.mHideDressViewLD.setValue(Boolean.TRUE);
    }
}
