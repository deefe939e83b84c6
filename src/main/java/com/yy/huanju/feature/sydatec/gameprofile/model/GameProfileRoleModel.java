/*
 * Empty model for the role editor; it only hands the lifecycle and an optional RoleBaseListener to
 * BaseMode.
 */
package com.yy.huanju.feature.sydatec.gameprofile.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import q.y.a.l2.a.profile.listener.RoleBaseListener;

import sg.bigo.core.mvp.mode.BaseMode;

public class GameProfileRoleModel extends BaseMode<RoleBaseListener> {
    public GameProfileRoleModel(Lifecycle lifecycle, @Nullable RoleBaseListener baseListener) {
        super(lifecycle, baseListener);
    }
}
