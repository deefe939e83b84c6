/*
 * Four status constants with no behavior of their own.
 */
package com.yy.huanju.mainpage;

import kotlin.Metadata;

@Metadata
public enum SafeCenterStatus {
    NOT_REAL_NAME_AUTH,
    NOT_BIND_PHONE,
    NOT_OPEN_USERNAME,
    NO_STATUS
}
