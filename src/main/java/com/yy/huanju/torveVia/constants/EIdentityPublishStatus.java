/*
 * Maps integer publish-status codes to enum constants and falls back to UN_KNOW for anything it
 * does not recognise. A static block indexes every constant by its code once, when the class
 * loads. The Companion lookup reads that index.
 */
package com.yy.huanju.torveVia.constants;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata
public enum EIdentityPublishStatus {
    /**
     * -1 is a real code, so fromValue(-1) finds UN_KNOW in the map, not only through the fallback.
     */
    UN_KNOW(-1),
    NOT_PUBLISH(0),
    PUBLISHED(1),
    HAS_INVITE_PUBLISH(100);
    
    public static final Lookup Companion = new Lookup(null);
    private static final Map<Integer, EIdentityPublishStatus> valueMap;
    private final int status;

    static {
        EIdentityPublishStatus[] values = values();
        // The capacity is at least 16 whatever mapCapacity returns. The codes are distinct, so the
        // map ends with one entry per constant; a repeated code would overwrite the earlier entry.
        int capacity = MapsKt.mapCapacity(4);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (EIdentityPublishStatus eIdentityPublishStatus : values) {
            linkedHashMap.put(Integer.valueOf(eIdentityPublishStatus.status), eIdentityPublishStatus);
        }
        valueMap = linkedHashMap;
    }

    EIdentityPublishStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }

    @Metadata
    public static final class Lookup {
        public Lookup(DefaultConstructorMarker marker) {
        }

        /**
         * For example, fromValue(100) gives HAS_INVITE_PUBLISH, while fromValue(5) and
         * fromValue(null) both give UN_KNOW, so callers never receive null.
         */
        public final EIdentityPublishStatus fromValue(Integer num) {
            if (num != null) {
                int intValue = num.intValue();
                EIdentityPublishStatus eIdentityPublishStatus = (EIdentityPublishStatus) EIdentityPublishStatus.valueMap.get(Integer.valueOf(intValue));
                return eIdentityPublishStatus == null ? EIdentityPublishStatus.UN_KNOW : eIdentityPublishStatus;
            }
            return EIdentityPublishStatus.UN_KNOW;
        }
    }
}
