/*
 * Lists the display states for identity publishing, each paired with an integer code from -1 to 4
 * through getStatus; unlike EIdentityPublishStatus, it has no reverse lookup.
 */
package com.yy.huanju.torveVia.constants;

import kotlin.Metadata;

@Metadata
public enum EIdentityPublishUIStatus {
    UNKOWN(-1),
    NOT_PUBLISH(0),
    PUBLISHED(1),
    ALLOW_ADD_FRIEND(2),
    INVITED_FRIEND(3),
    ADDED_FRIEND(4);
    
    private final int status;

    EIdentityPublishUIStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
