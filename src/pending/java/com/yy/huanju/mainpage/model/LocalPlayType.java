package com.yy.huanju.mainpage.model;

import b0.c;

/**
 * Enum with no constants.
 */
@c
public enum LocalPlayType {
}
