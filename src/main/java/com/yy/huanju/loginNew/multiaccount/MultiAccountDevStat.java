package com.yy.huanju.loginNew.multiaccount;

/**
 * Actions of the multi-account developer stat (event 050103005), reported with their action number.
 */
public enum MultiAccountDevStat {
    CLICK_ADD_ACCOUNT(1);

    public final int action;

    MultiAccountDevStat(int action) {
        this.action = action;
    }
}
