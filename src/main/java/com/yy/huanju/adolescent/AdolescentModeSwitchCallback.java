/*
 * Handles the adolescent-mode switch reply on the UI side, where both handlers leave their result
 * unused.
 */
package com.yy.huanju.adolescent;

import app.proto.adolescent.AdolescentModeSwitchRes;

import sg.bigo.svcapi.RequestUICallback;

public class AdolescentModeSwitchCallback extends RequestUICallback<AdolescentModeSwitchRes> {
    @Override
    public void onUIResponse(AdolescentModeSwitchRes response) {
    }

    /**
     * A timeout produces no visible effect, just like a response.
     */
    @Override
    public void onUITimeout() {
    }
}
