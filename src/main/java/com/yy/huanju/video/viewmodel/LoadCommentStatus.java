/*
 * Three outcomes of loading comments: some found, none, or failure.
 */
package com.yy.huanju.video.viewmodel;

import kotlin.Metadata;

@Metadata
public enum LoadCommentStatus {
    HAVE_COMMENT,
    NO_COMMENT,
    LOAD_FAIL
}
