/*
 * When invoked, it sets the held account's loginTime to the given time value.
 */
package com.yy.sdk.multiaccount

internal class UpdateLoginTimeCallback(private val curData: AccountData, private val time: Long) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        curData.loginTime = time
        "updateLoginTime curData:${curData}"
    }
}
