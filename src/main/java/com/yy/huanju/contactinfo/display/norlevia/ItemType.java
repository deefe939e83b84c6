/*
 * Enumerates three item kinds, NORMAL, EMPTY and LOCK, with no attached data.
 */
package com.yy.huanju.contactinfo.display.norlevia;

public enum ItemType {
    NORMAL,
    EMPTY,
    LOCK
}
