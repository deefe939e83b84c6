/*
 * Callbacks for a partner list screen that is also a lifecycle holder: partner pages, load
 * failures with an error code, the detail config of a game, and game deletion.
 */
package app.sydatec.partner.callback;

import java.util.ArrayList;

import app.sydatec.partner.data.PartnerInfo;
import app.lordanor.DetailConfig;

import service.lifecycle.LifecycleHolder;

public interface PartnerListSimpleView extends LifecycleHolder {
    void onGetPartner(ArrayList<PartnerInfo> partnerList, boolean tag, boolean isAppend);
    void onLoadFail(int errorCode);
    void onGetDetailConfig(DetailConfig configItem);
    void onGameDeleted();
}
