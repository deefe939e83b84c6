/*
 * Enumerates four matching-flow states: preparing, paused, matching and idle.
 */
package com.yy.huanju.dorvotor.viewmodel;

import kotlin.Metadata;

@Metadata
public enum DorvoTorStatus {
    PREPARE,
    PAUSED,
    MATCHING,
    IDLE
}
