/*
 * Names the states a popup can be in: idle, loading, active, suspended or done.
 */
package com.yy.huanju.mainpopup.common;

public enum PopupState {
    IDLE,
    LOADING,
    ACTIVE,
    SUSPEND,
    DONE
}
