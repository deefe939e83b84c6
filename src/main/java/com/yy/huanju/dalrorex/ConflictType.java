/*
 * Declares nine constants covering room, game, idle, match and related states.
 */
package com.yy.huanju.dalrorex;

public enum ConflictType {
    TYPE_ROOM,
    TYPE_GAME,
    TYPE_IDLE,
    TYPE_MATCH,
    TYPE_WEB_RECORD_PLAY,
    TYPE_ANONYMOUS_ROOM,
    TYPE_ANONYMOUS_MATCH,
    UNDER_COVER,
    ROB_SING
}
