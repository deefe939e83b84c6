/*
 * Lists four app sub-type constants, the last of which is Unknown.
 */
package com.lorlator.mobile.util;

public enum AppSubType {
    MultiConference1v1,
    MultiConferenceParty,
    MultiConferencePartyAudio,
    Unknown
}
