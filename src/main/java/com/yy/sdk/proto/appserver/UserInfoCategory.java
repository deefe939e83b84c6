/*
 * Enumerates user profile fields by their two-byte code and maps a received code back to its
 * constant through a table built at class load. Unknown codes fall back to a sentinel rather than
 * failing.
 */
package com.yy.sdk.proto.appserver;

import android.util.SparseArray;

public enum UserInfoCategory {
    USERINFO_UNKNOWN((short) -1),
    USERINFO_GENDER((short) 1),
    USERINFO_CITY((short) 2),
    USERINFO_COMPANY((short) 3),
    USERINFO_POSITION((short) 4),
    USERINFO_EMAIL((short) 5),
    USERINFO_PASSWORD((short) 6),
    USERINFO_NAME((short) 7),
    USERINFO_SEARCH_FLAG((short) 8),
    USERINFO_BUDDY_CHECK((short) 9),
    USERINFO_CONTACT_FLAG((short) 10),
    USERINFO_IN_PEER_BLACK((short) 11),
    USERINFO_STATUS((short) 12),
    USERINFO_PLACES((short) 13),
    USERINFO_ADDRESS((short) 14);
    
    /**
     * Holds every constant keyed by its short code, USERINFO_UNKNOWN under -1 included.
     */
    private static final SparseArray<UserInfoCategory> shortToTypeMap = new SparseArray();
    private final short value;

    static {
        for (UserInfoCategory type : values()) {
            shortToTypeMap.put(type.value, type);
        }
    }

    private UserInfoCategory(Short value) {
        this.value = value;
    }

    /**
     * Unlike the byte-coded enums, an unmatched code such as 15 yields USERINFO_UNKNOWN instead of
     * throwing, so callers never get null.
     */
    public static UserInfoCategory fromshort(short value) {
        UserInfoCategory type = shortToTypeMap.get(value);
        if (type != null) {
            return type;
        }
        return USERINFO_UNKNOWN;
    }

    public Short shortValue() {
        return this.value;
    }
}
