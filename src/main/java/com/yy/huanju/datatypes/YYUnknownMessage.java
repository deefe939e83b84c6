/*
 * Classifies messages as unknown: a message counts when it is a YYUnknownMessage or its SDK
 * message carries a type other than 1, 2, 3 or 18; unknown messages display one fixed resource
 * string.
 */
package com.yy.huanju.datatypes;

import android.content.Context;

import dora.voice.changer.R;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class YYUnknownMessage extends YYMessage {

    public static String getUnkownMsgString(Context context) {
        return context.getString(R.string.c2z);
    }

    /**
     * 判断消息是否为“未知类型消息”，依据SDK消息的type判断。
     */
    public static boolean isUnkownMessage(YYMessage yyMsg) {
        BigoMessage bigoMsg = yyMsg.getBigoMSG();
        return yyMsg instanceof YYUnknownMessage
                || (bigoMsg != null && bigoMsg.msgType != 1
                && bigoMsg.msgType != 2
                && bigoMsg.msgType != 3
                && bigoMsg.msgType != 18);

    }
}
