/*
 * The two possible outcomes of an album upload: success or failure.
 */
package com.yy.huanju.contactinfo.impl;

import kotlin.Metadata;

@Metadata
public enum UploadAlbumRes {
    SUCCESS,
    FAIL;

}
