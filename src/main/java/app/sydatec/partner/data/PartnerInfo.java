/*
 * Pairs a GamePartnerInfo with a selection flag; both fields are public and can be changed after
 * construction.
 */
package app.sydatec.partner.data;

import app.lordanor.GamePartnerInfo;

public class PartnerInfo {
    public GamePartnerInfo profile;
    public boolean selected = false;

    public PartnerInfo(GamePartnerInfo profile, boolean selected) {
        this.profile = profile;
        this.selected = selected;
    }
}
