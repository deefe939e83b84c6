/*
 * Three viewer roles: comment owner, moment owner, or anyone else.
 */
package com.yy.huanju.video.viewmodel;

import kotlin.Metadata;

@Metadata
public enum MoreFunctionShowType {
    COMMENT_OWNER,
    MOMENT_OWNER,
    OTHER
}
