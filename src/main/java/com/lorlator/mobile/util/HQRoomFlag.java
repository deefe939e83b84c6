/*
 * Four room quality levels: NonHQ first, then HQV1 to HQV3.
 */
package com.lorlator.mobile.util;

public enum HQRoomFlag {
    NonHQ,
    HQV1,
    HQV2,
    HQV3
}
