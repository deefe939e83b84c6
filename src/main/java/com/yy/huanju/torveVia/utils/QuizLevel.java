/*
 * Six levels declared from SSS down to C; ordinal() follows that order.
 */
package com.yy.huanju.torveVia.utils;

import kotlin.Metadata;

@Metadata
public enum QuizLevel {
    SSS,
    SS,
    S,
    A,
    B,
    C
}
