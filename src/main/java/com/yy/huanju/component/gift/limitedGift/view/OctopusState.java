/*
 * Two named states, accumulative and triggered, with no data or behaviour attached.
 */
package com.yy.huanju.component.gift.limitedGift.view;

public enum OctopusState {
    OCTOPUS_ACCUMULATIVE_STATE,
    OCTOPUS_TRIGGERED_STATE
}
