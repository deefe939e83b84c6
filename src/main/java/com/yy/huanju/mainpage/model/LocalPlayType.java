/*
 * Declares an enum type that has no constants, so it has no values.
 */
package com.yy.huanju.mainpage.model;

import kotlin.Metadata;

@Metadata
public enum LocalPlayType {
}
