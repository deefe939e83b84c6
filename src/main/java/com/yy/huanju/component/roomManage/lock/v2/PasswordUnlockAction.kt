/*
 * A no-argument callback that asks the owner's fragment to unlock, passing false to
 * performUnLockChatRoomClick.
 */
package com.yy.huanju.component.roomManage.lock.v2

import q.y.a.roomlock.whitelist.PasswordRoomLockView

class PasswordUnlockAction(private val owner: PasswordRoomLockView) : Function0<Unit> {
    override fun invoke() {
        owner.fragment.performUnLockChatRoomClick(false)
    }
}
