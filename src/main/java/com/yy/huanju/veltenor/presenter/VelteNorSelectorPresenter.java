/*
 * Turns the model's game-type results into display names for a GameResourceCallback view and
 * blocks overlapping pulls. pullGameType sets mIsPulling before asking the model, and either model
 * callback clears it. Game types 1 to 4 each map to a string resource. A failure reaches the view
 * only if no list has been shown yet and the code is not 201.
 */
package com.yy.huanju.veltenor.presenter;

import androidx.lifecycle.Lifecycle;

import app.veltenor.callback.GameResourceCallback;
import app.veltenor.callback.GameTypeCallback;
import kotlin.collections.MapsKt;

import com.yy.huanju.veltenor.model.VelteNorSelectorModel;
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.apm.util.AppUtils2;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public final class VelteNorSelectorPresenter extends BasePresenterImpl<GameResourceCallback, VelteNorSelectorModel> implements GameTypeCallback {
    /**
     * Once true it stays true for this presenter, so failures after any shown list, cached or
     * fresh, are not passed to the view.
     */
    private boolean mHasShowType;
    private boolean mIsPulling;
    private final Map<Integer, String> sGameMap = MapsKt.mapOf(new Pair(1, AppUtils2.getString(R.string.b54)), new Pair(2, AppUtils2.getString(R.string.b4t)), new Pair(3, AppUtils2.getString(R.string.b4p)), new Pair(4, AppUtils2.getString(R.string.b55)));

    public VelteNorSelectorPresenter(GameResourceCallback gameResourceCallback, long roomId) {
        super(gameResourceCallback);
        Lifecycle lifecycle = getLifecycle();
        this.mProxy = new VelteNorSelectorModel(lifecycle, this, roomId);
    }

    @Override
    public void onGetGameType(List<? extends T_NumericalGameConfig> list) {
        this.mIsPulling = false;
        ArrayList arrayList = new ArrayList();
        // A config whose game_type is outside 1 to 4 gets no name but stays in the list passed
        // along, so names and configs can differ in length. For example, types 1 and 5 give one
        // name and two configs.
        for (T_NumericalGameConfig t_NumericalGameConfig : list) {
            String gameName = this.sGameMap.get(Integer.valueOf(t_NumericalGameConfig.game_type));
            if (gameName != null) {
                arrayList.add(gameName);
            }
        }
        this.mHasShowType = true;
        GameResourceCallback gameResourceCallback = this.mView;
        if (gameResourceCallback == null) {
            return;
        }
        gameResourceCallback.onGetGameResources(arrayList, list);
    }

    @Override
    public void onGetGameTypeFail(int errorCode) {
        this.mIsPulling = false;
        // Code 201 ends the pull without notifying the view.
        if (errorCode == 201) {
            return;
        }
        if (!this.mHasShowType) {
            GameResourceCallback gameResourceCallback = this.mView;
            if (gameResourceCallback == null) {
                return;
            }
            gameResourceCallback.onGetGameResourceFail(errorCode);
        }
    }

    public void pullGameType() {
        // A second call while a request is still pending is dropped.
        if (this.mIsPulling) {
            return;
        }
        this.mIsPulling = true;
        VelteNorSelectorModel velteNorSelectorModel = this.mProxy;
        if (velteNorSelectorModel == null) {
            return;
        }
        velteNorSelectorModel.pullGameType();
    }
}
