/*
 * Holds a back reference to the ProfileController that created it; the field is public and can be
 * reassigned.
 */
package app.sydatec.profile.upload;

import app.sydatec.profile.controller.ProfileController;

public class ProfileModelHolder {
    public ProfileController model;

    public ProfileModelHolder(ProfileController model) {
        this.model = model;
    }
}
