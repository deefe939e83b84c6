/*
 * Three constants naming the limit state for an export; no behaviour attached.
 */
package com.yy.huanju.settings.event;

public enum ExportLimitType {
    NO_LIMIT,
    IN_LIMIT_INTERVAL_TIME,
    NEED_AUTHENTICATION
}
