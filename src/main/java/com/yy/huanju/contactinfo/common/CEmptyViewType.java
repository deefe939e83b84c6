/*
 * Four empty-state cases that ContactEmptyView.setEmptyType matches by ordinal to pick its texts
 * and images.
 */
package com.yy.huanju.contactinfo.common;

import kotlin.Metadata;

@Metadata
public enum CEmptyViewType {
    CAR_OTHER,
    CAR_MINE,
    GIFT_OTHER,
    GIFT_MINE,
}
