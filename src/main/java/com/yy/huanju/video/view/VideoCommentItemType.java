/*
 * Two kinds of comment list entries: ordinary items and a footer.
 */
package com.yy.huanju.video.view;

import kotlin.Metadata;

@Metadata
public enum VideoCommentItemType {
    ITEM,
    FOOTER
}
