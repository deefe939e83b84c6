/*
 * Stores a PartnerMarker callback and creates a ProfileModelHolder that points back to this
 * controller, so the two reference each other from construction on.
 */
package app.sydatec.profile.controller;

import app.sydatec.partner.callback.PartnerMarker;
import app.sydatec.profile.upload.ProfileModelHolder;

public class ProfileController {
    public PartnerMarker callback;
    public ProfileModelHolder holder = new ProfileModelHolder(this);

    public ProfileController(PartnerMarker callback) {
        this.callback = callback;
    }
}
