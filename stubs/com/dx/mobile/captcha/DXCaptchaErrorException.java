// Stand-in for the DingXiang captcha SDK's error for a wrong setup of the captcha view (such as a
// missing appId); it carries only its message.
package com.dx.mobile.captcha;

public class DXCaptchaErrorException extends RuntimeException {
    public DXCaptchaErrorException(String message) {
        super(message);
    }
}
