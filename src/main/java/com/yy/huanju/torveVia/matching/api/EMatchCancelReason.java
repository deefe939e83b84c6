/*
 * Fixed set of match-cancel reasons, each carrying the string returned by getDesc.
 */
package com.yy.huanju.torveVia.matching.api;

public enum EMatchCancelReason {
    BACKGROUND("background"),
    MATCHDONE("matchDone"),
    USER("user"),
    INTERRUPT("interrupt"),
    ENTERROOM("enterRoom"),
    STARTCHECK("startCheck"),
    INTROLINK("introLink"),
    ABNORMALQUITDIALOG("abnormalQuitDialog");
    
    private final String desc;

    EMatchCancelReason(String str) {
        this.desc = str;
    }

    public final String getDesc() {
        return this.desc;
    }
}
