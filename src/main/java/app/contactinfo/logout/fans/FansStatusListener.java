/*
 * Contact view that also receives a fans status value through onFansStatusReplay.
 */
package app.contactinfo.logout.fans;

import kotlin.Metadata;

import app.profile.contract.ContactView;

@Metadata
public interface FansStatusListener extends ContactView {

    void onFansStatusReplay(int status);
}
