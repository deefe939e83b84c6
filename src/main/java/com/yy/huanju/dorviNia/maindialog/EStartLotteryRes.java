/*
 * Six result constants, three named FAILED_, carrying no fields or behaviour.
 */
package com.yy.huanju.dorviNia.maindialog;

import kotlin.Metadata;

@Metadata
public enum EStartLotteryRes {
    FAILED_GANG_UP_ROOM,
    FAILED_NO_PERMISSION,
    FAILED_OTHER,
    SUCCESS,
    FINISH,
    SETTING
}
