/*
 * Activity that adds nothing to its base class except a static Companion holder, whose constructor
 * takes a Kotlin DefaultConstructorMarker and ignores it.
 */
package com.draravik.mobile.android.flutter.terra.container;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.draravik.kyiv.FLBAppCompatActivity;

public class TerraAppCompatActivity extends FLBAppCompatActivity {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
