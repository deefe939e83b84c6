/*
 * An enum with two constants, WEB_CONFIG and LOCAL_CONFIG, and no fields or behavior of its own.
 */
package com.yy.huanju.mainpage.model;

import kotlin.Metadata;

@Metadata
public enum MorePlayType {
    WEB_CONFIG,
    LOCAL_CONFIG
}
