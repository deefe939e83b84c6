/*
 * Two-valued enum distinguishing SELF from OTHER; it holds only these constants.
 */
package com.yy.huanju.torveVia.utils;

import kotlin.Metadata;

@Metadata
public enum QuizFrom {
    SELF,
    OTHER
}
