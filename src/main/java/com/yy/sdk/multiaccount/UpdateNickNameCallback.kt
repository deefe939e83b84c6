/*
 * When invoked, it sets the held account's nickName to the given name string.
 */
package com.yy.sdk.multiaccount

internal class UpdateNickNameCallback(private val curData: AccountData, private val name: String) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        curData.nickName = name
        "updateNickName curData:${curData}"
    }
}
