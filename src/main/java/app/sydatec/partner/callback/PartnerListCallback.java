/*
 * Receives the outcome of a role config load: either the loaded config or notice that no config
 * came back.
 */
package app.sydatec.partner.callback;

import app.lordanor.DetailConfig;

public interface PartnerListCallback {
    void onDetailLoaded(DetailConfig newBuilder);

    void onConfigMissing();
}
