/*
 * Starts a role config load for one game and sends the answer to a PartnerListCallback. loadConfig
 * asks GameProfileConfigManager for the config, and the ProfileConfigCallback reaches back through
 * the ProfilePresenterHolder to this loader's listener. The holder is created in the constructor,
 * so loadConfig can be called right after construction.
 */
package app.sydatec.profile.controller;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;

import java.util.Objects;

import app.sydatec.partner.callback.PartnerListCallback;
import app.sydatec.profile.upload.ProfileConfigCallback;
import app.sydatec.profile.upload.ProfilePresenterHolder;

public class ProfileLoader {
    public PartnerListCallback listener;
    public ProfilePresenterHolder holder;

    public ProfileLoader(PartnerListCallback listener) {
        this.listener = listener;
        this.holder = new ProfilePresenterHolder(this);
    }

    public void loadConfig(int gameId) {
        ProfilePresenterHolder presenter = this.holder;
        // holder is a public field that could be set to null; this fails fast before any request
        // is made.
        Objects.requireNonNull(presenter);
        GameProfileConfigManager manager = GameProfileConfigManager.getInstance();
        ProfileConfigCallback callback = new ProfileConfigCallback(presenter);
        manager.getGameRoleConfig(gameId, callback);
    }
}
