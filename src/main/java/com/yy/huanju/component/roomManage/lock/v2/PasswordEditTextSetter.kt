/*
 * Fills the password input inside the owner's button container with a given string.
 */
package com.yy.huanju.component.roomManage.lock.v2

import com.yy.huanju.R
import com.yy.huanju.widget.compat.CompatEditText
import q.y.a.roomlock.whitelist.PasswordRoomLockView

class PasswordEditTextSetter(private val owner: PasswordRoomLockView) : Function1<String, Unit> {
    override fun invoke(str: String) {
        val compatEditText = owner.passwordLayout.buttonContainer.findViewById<CompatEditText>(R.id.et_chatroom_edit)
        compatEditText.setText(str)
        // Moves the cursor past the last character, e.g. index 4 for "1234", so typing continues
        // at the end.
        compatEditText.setSelection(str.length)
    }
}
