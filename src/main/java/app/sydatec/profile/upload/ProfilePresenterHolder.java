/*
 * Holds a back reference to the ProfileLoader that created it; ProfileConfigCallback reaches the
 * loader's listener through it.
 */
package app.sydatec.profile.upload;

import app.sydatec.profile.controller.ProfileLoader;

public class ProfilePresenterHolder {
    public ProfileLoader presenter;

    public ProfilePresenterHolder(ProfileLoader presenter) {
        this.presenter = presenter;
    }
}
