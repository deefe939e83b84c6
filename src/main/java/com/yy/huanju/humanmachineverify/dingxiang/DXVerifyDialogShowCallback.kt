/*
 * A VerifyResult callback that does nothing with any result.
 */
package com.yy.huanju.humanmachineverify.dingxiang

import app.soldezo.VerifyResult

object DXVerifyDialogShowCallback : Function1<VerifyResult, Unit> {
    override fun invoke(result: VerifyResult) {
    }
}
