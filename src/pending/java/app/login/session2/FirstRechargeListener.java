package app.login.session2;

import b0.Metadata;

@Metadata
public interface FirstRechargeListener {
    /**
     * Receives whether the recharge is the first one for the user.
     */
    void onFirstRechargeStatus(boolean isFirst);
}
