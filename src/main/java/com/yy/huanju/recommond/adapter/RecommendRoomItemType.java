/*
 * Tags a list row as either an ITEM or a TITLE.
 */
package com.yy.huanju.recommond.adapter;

import kotlin.Metadata;

@Metadata
public enum RecommendRoomItemType {
    ITEM,
    TITLE
}
