/*
 * Shows a given string as the text of the password view in the owner's footer layout, replacing
 * whatever it held.
 */
package com.yy.huanju.component.roomManage.lock.v2

import android.widget.TextView
import com.yy.huanju.R
import q.y.a.roomlock.whitelist.PasswordRoomLockView

class PasswordTextSetter(private val owner: PasswordRoomLockView) : Function1<String, Unit> {
    override fun invoke(str: String) {
        owner.passwordLayout.footerLayout.findViewById<TextView>(R.id.password).text = str
    }
}
