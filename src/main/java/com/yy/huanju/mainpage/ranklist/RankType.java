/*
 * Two rank kinds, TYPE_TOTAL and TYPE_GIFT, carrying no extra data.
 */
package com.yy.huanju.mainpage.ranklist;

import kotlin.Metadata;

@Metadata
public enum RankType {
    TYPE_TOTAL,
    TYPE_GIFT
}
