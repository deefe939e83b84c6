/*
 * A no-argument callback whose invocation has no effect.
 */
package com.yy.huanju.pribezo.viewmodel

class PackageDetailEmptyAction3: () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
