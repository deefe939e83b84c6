package cn.com.chinatelecom.account.api.message;

import cn.com.chinatelecom.account.api.common.ErrorCode;

/** The text of a pre-code failure, as handed to the caller's result. */
public final class MessageProvider2 {
    private MessageProvider2() {
    }

    public static String getMessage(ErrorCode code) {
        return code.message();
    }
}
