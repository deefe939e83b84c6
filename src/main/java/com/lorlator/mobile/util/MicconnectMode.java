/*
 * Lists three constants: MC_NO_MICCONNECT, MC_USER_MICCONNECT and MC_PC_MICCONNECT.
 */
package com.lorlator.mobile.util;

public enum MicconnectMode {
    MC_NO_MICCONNECT,
    MC_USER_MICCONNECT,
    MC_PC_MICCONNECT
}
