/*
 * Empty observer: accepts a Boolean and does nothing with it.
 */
package com.yy.huanju.pribezo.view

public object DrabeLorPackageViewBoolObserver : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
    }
}
