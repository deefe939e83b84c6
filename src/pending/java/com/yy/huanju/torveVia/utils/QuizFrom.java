package com.yy.huanju.torveVia.utils;

import b0.Metadata;

/**
 * Tells whose quiz an entry came from.
 */
@Metadata
public enum QuizFrom {
    SELF,
    OTHER
}
