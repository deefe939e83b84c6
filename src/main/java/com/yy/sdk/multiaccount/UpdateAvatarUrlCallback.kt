/*
 * When invoked, it sets the held account's avatarUrl to the given url string.
 */
package com.yy.sdk.multiaccount

internal class UpdateAvatarUrlCallback(private val curData: AccountData, private val url: String) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        curData.avatarUrl = url
        "updateAvatarUrl curData:${curData}"
    }
}
