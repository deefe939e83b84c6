/*
 * Four states with no fields, data or behaviour of their own.
 */
package com.yy.huanju.component.content;

import kotlin.Metadata;

@Metadata
public enum Status {
    Trigger,
    Entered,
    Leave_Success,
    Leave_Fail
    ;
}
