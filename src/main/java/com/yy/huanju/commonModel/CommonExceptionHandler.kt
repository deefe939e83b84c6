/*
 * Holds one handler lambda for callers to pass around, whose behaviour depends on
 * DebugNotifier.debugEnabled as read at each call.
 */
package com.yy.huanju.commonModel

import solrilin.DebugNotifier
import app.logging.Logger

object CommonExceptionHandler {
    // 调试环境直接抛出，否则只记录日志
    val debugExceptionHandler: Function1<Throwable, Unit> = {
        if (DebugNotifier.debugEnabled){
            throw (it)
        }else{
            Logger.e("CommonExceptionHandler","catch throwable", it)
        }
    }

}
