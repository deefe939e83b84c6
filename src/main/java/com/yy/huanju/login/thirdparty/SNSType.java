/*
 * Fixed set of SNS type constants, with NONE as one of them.
 */
package com.yy.huanju.login.thirdparty;

public enum SNSType {
    NONE,
    SNSSinaWeibo,
    SNSQQ,
    SNSWEIXIN,
    SNSRENREN,
    SNSONELOGIN
}
