/*
 * When invoked, it sets the held account's cookie to the given byte array.
 */
package com.yy.sdk.multiaccount

internal class UpdateCookieCallback(private val curData: AccountData, private val cookie: ByteArray,
) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        curData.cookie = cookie
        "updateCookie curData:${curData}"
    }
}
