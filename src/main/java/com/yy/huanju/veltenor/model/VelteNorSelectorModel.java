/*
 * Fetches the numeric game configurations for one room and passes the results to a
 * GameTypeCallback. pullGameType first hands any config cached in the VelteNorPresenter service to
 * the callback. It then sends a request whose gameMode carries the cached configVersion, or 0 when
 * nothing is cached. A 200 reply replaces the cache and is delivered again through onGetGameType.
 * Other outcomes go to onGetGameTypeFail with a code, so one call can yield a success from the
 * cache followed by a failure.
 */
package com.yy.huanju.veltenor.model;

import androidx.lifecycle.Lifecycle;

import app.logging.Logger;
import app.veltenor.callback.GameTypeCallback;
import q.y.a.f4.gamenotify.GetNumericalGameConfigRes;
import q.y.a.f4.gamenotify.VelteNorStartInfo;
import app.numeric.service.VelteNorPresenter;

import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import java.util.ArrayList;

import app.service.ServiceLocator;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.core.mvp.mode.BaseMode;
import sg.bigo.svcapi.RequestUICallback;

public final class VelteNorSelectorModel extends BaseMode<GameTypeCallback> {
    public static final Companion Companion = new Companion();
    public static final int PROTOCOL_VERSION = 1;
    private static final String TAG = "VelteNorSelectorModel";
    /**
     * This is the room the request is made for, fixed at construction.
     */
    private final long mRoomId;

    public static final class Companion {
        private Companion() {
        }
    }

    public VelteNorSelectorModel(Lifecycle lifecycle, GameTypeCallback gameTypeCallback, long roomId) {
        super(lifecycle, gameTypeCallback);
        this.mRoomId = roomId;
    }

    /**
     * The callback can fire up to twice per call: once synchronously from the cache, and once
     * later from the request callback on reply or timeout.
     */
    public final void pullGameType() {
        VelteNorPresenter velteNorPresenter = ServiceLocator.get(VelteNorPresenter.class);
        GetNumericalGameConfigRes getNumericalGameConfigRes = null;
        if (velteNorPresenter != null) {
            getNumericalGameConfigRes = velteNorPresenter.getGameTypeConfig();
        }
        // Show the cached config first, then refresh it from the server.
        if (getNumericalGameConfigRes != null) {
            GameTypeCallback gameTypeCallback = this.mPresenter;
            if (gameTypeCallback != null) {
                ArrayList<T_NumericalGameConfig> arrayList = getNumericalGameConfigRes.configs;
                gameTypeCallback.onGetGameType(arrayList);
            }
        }
        final VelteNorStartInfo velteNorStartInfo = new VelteNorStartInfo();
        velteNorStartInfo.roomId = this.mRoomId;
        // This request always uses gameType 1.
        velteNorStartInfo.gameType = 1;
        // Example: with a cached config whose configVersion is 5, the request carries gameMode 5.
        // With no service or no cached config it carries 0.
        velteNorStartInfo.gameMode = getNumericalGameConfigRes == null ? 0 : getNumericalGameConfigRes.configVersion;
        final RequestUICallback<GetNumericalGameConfigRes> requestUICallback = new RequestUICallback<GetNumericalGameConfigRes>() {
            @Override
            public void onUITimeout() {
                Logger.error(VelteNorSelectorModel.TAG, "get PCS_GetNumericalGameConfigReq time out");
                GameTypeCallback gameTypeCallback2 = VelteNorSelectorModel.this.mPresenter;
                if (gameTypeCallback2 == null) {
                    return;
                }
                // A timeout is reported as code 13, and nothing is retried here.
                gameTypeCallback2.onGetGameTypeFail(13);
            }

            @Override
            public void onUIResponse(GetNumericalGameConfigRes getNumericalGameConfigRes2) {
                // A null reply is reported as code 1.
                if (getNumericalGameConfigRes2 == null) {
                    GameTypeCallback gameTypeCallback2 = VelteNorSelectorModel.this.mPresenter;
                    if (gameTypeCallback2 == null) {
                        return;
                    }
                    gameTypeCallback2.onGetGameTypeFail(1);
                } else if (getNumericalGameConfigRes2.resCode == 200) {
                    VelteNorPresenter velteNorPresenter2 = ServiceLocator.get(VelteNorPresenter.class);
                    if (velteNorPresenter2 != null) {
                        velteNorPresenter2.setGameTypeConfig(getNumericalGameConfigRes2);
                    }
                    GameTypeCallback gameTypeCallback3 = VelteNorSelectorModel.this.mPresenter;
                    if (gameTypeCallback3 == null) {
                        return;
                    }
                    ArrayList<T_NumericalGameConfig> arrayList2 = getNumericalGameConfigRes2.configs;
                    gameTypeCallback3.onGetGameType(arrayList2);
                } else {
                    GameTypeCallback gameTypeCallback4 = VelteNorSelectorModel.this.mPresenter;
                    if (gameTypeCallback4 == null) {
                        return;
                    }
                    // Any other resCode is passed on unchanged, e.g. 201 reaches the callback as
                    // 201.
                    gameTypeCallback4.onGetGameTypeFail(getNumericalGameConfigRes2.resCode);
                }
            }
        };
        ProtoSourceHelper.getInstance().send(velteNorStartInfo, requestUICallback);
    }
}
