/*
 * Relays the config answer from GameProfileConfigManager to the PartnerListCallback of the loader
 * that the holder points at: on success the config goes to onDetailLoaded, and on failure
 * onConfigMissing is called. The chain is read when the answer arrives, so the loader's listener
 * must still be set at that point.
 */
package app.sydatec.profile.upload;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;

import app.lordanor.DetailConfig;

public class ProfileConfigCallback implements GameProfileConfigManager.GameConfigCallback {
    public final ProfilePresenterHolder holder;

    public ProfileConfigCallback(ProfilePresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(DetailConfig newBuilder) {
        this.holder.presenter.listener.onDetailLoaded(newBuilder);
    }

    @Override
    public void onFailure() {
        this.holder.presenter.listener.onConfigMissing();
    }
}
