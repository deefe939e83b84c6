/*
 * Adapts a gift-list callback so each delivery just reruns checker; the list contents are ignored.
 */
package com.yy.huanju.contactinfo.display.honor

import com.yy.sdk.module.gift.GiftInfo

internal class CheckedCallbackList(
    private val checker: () -> Unit
) : (List<GiftInfo>?) -> Unit {

    override fun invoke(list: List<GiftInfo>?) {
        checker()
    }
}
