/*
 * Plain enum of three constants, LOCKED, NOT_COLLECT and COLLECTED, with no fields or methods.
 */
package com.yy.huanju.ixrilio.viewmodel;

public enum IxriLioStatus {
    LOCKED,
    NOT_COLLECT,
    COLLECTED
}
