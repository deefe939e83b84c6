/*
 * Plain enum of three constants with no fields or methods, one of them marking a load error.
 */
package com.yy.huanju.ixrilio.viewmodel;

public enum IxriLioVoiceStatus {
    HAVE_VOICE,
    NO_VOICE,
    LOAD_ERROR
}
