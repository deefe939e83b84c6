/*
 * Match entry sources, each mapped to the integer returned by getSource.
 */
package com.yy.huanju.torveVia.matching.api;

public enum EMatchSource {
    MAINPAGE_ENTRANCE(0),
    DEEPLINK(1),
    FLOAT_BUTTON(2),
    BANNER(3);
    
    private final int source;

    EMatchSource(int i) {
        this.source = i;
    }

    public final int getSource() {
        return this.source;
    }
}
