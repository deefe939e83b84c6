/*
 * Developer options screen built from the developer_main_page preference XML, which is handed to
 * BaseDeveloperFragment through getPreferencesResId.
 */
package com.yy.huanju.devoption;

import android.os.Bundle;

import dora.voice.changer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeveloperMainPageFragment extends BaseDeveloperFragment {
    /**
     * Companion object with no members; its constructor ignores the marker argument.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public int getPreferencesResId() {
        return R.xml.developer_main_page;
    }

    /**
     * No setup of its own beyond the superclass call.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
