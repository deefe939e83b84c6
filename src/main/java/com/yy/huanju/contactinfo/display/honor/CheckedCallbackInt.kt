/*
 * Adapts a nullable-Int callback so each call just runs checker, ignoring the value.
 */
package com.yy.huanju.contactinfo.display.honor

internal class CheckedCallbackInt(
    private val checker: () -> Unit
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        checker()
    }
}
