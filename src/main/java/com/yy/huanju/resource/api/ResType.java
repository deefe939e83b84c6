/*
 * Two resource kinds, UNKNOWN and INSTRUMENTAL, with no data attached.
 */
package com.yy.huanju.resource.api;

import kotlin.Metadata;

@Metadata
public enum ResType {
    UNKNOWN,
    INSTRUMENTAL
}
