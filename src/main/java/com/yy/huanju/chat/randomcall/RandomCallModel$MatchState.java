/*
 * Lists the two match states, NORMAL and CALL, with no data or behavior.
 */
package com.yy.huanju.chat.randomcall;

/**
 * Description:匹配状态
 */
public enum RandomCallModel$MatchState {
    NORMAL,
    CALL
}
