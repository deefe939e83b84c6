/*
 * The confirm action of the RennoRex conflict dialog: when invoked it calls
 * RoomTagImpl.confirmAction again with the stored tag id and callback, and true as third argument.
 */
package com.yy.huanju.chatroom.tag.impl

// 切换抢唱前冲突确认弹窗的确认回调
class CheckRoomPlayBeforeChangeToRennoRexDialogAction(
        private val impl: RoomTagImpl,
        private val secondaryTagId: Long,
        private val callback: ((isResultSuc: Boolean, isNeedShowTipMsg: Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        impl.confirmAction(
                secondaryTagId,
                callback,
                true
        )
    }
}
