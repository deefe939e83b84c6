/*
 * Receives the profile save result code and logs it. Only a code of 0 stores the chosen gender
 * locally.
 */
package com.yy.huanju.component.numeric

import app.callbacks.RennoRexUtils
import app.util.CommonUtils

internal class GenderUpdateCallback(private val gender: Int) :
    Function1<Int, Unit> {
    override fun invoke(resCode: Int) {
        CommonUtils.logWithInt("IContactProtoApi update -> ", resCode, "NumericComponent")
        if (resCode == 0) {
            RennoRexUtils.setMyGender(gender)
        }
    }

}
