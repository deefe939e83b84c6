/*
 * View contract for the ban screen: it redraws from two flags and displays a tip string.
 */
package contactinfo.ban;

import app.profile.contract.ContactView;
import kotlin.Metadata;

@Metadata
public interface ContactInfoBanView extends ContactView {
    void refreshUI(boolean remoteState, boolean hasContactInfo);

    void showBanTips(String tips);
}
