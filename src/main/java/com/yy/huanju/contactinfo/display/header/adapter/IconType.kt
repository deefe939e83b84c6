package com.yy.huanju.contactinfo.display.header.adapter

/**
 * Kind of a header icon. Callers branch on and sort by the ordinal: 0 noble, 1 user level, 4 big client; ordinal 3
 * belongs to no icon of this version.
 */
enum class IconType {
    NOBLE, HONOR, PREMIUM, RESERVED, BIG_CLIENT
}
