/*
 * Empty model for the game profile screen; it only hands the lifecycle and an optional
 * ProfileBaseListener to BaseMode.
 */
package com.yy.huanju.feature.sydatec.gameprofile.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import q.y.a.l2.a.profile.listener.ProfileBaseListener;

import sg.bigo.core.mvp.mode.BaseMode;

public class GameProfileModel extends BaseMode<ProfileBaseListener> {
    public GameProfileModel(Lifecycle lifecycle, @Nullable ProfileBaseListener baseListener) {
        super(lifecycle, baseListener);
    }
}
