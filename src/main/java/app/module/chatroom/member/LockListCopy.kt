package app.module.chatroom.member

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel.WhiteListBean

/**
 * A new mutable list with the same whitelist entries, so that emitting it to LiveData hands
 * observers a list other than the one being edited.
 */
fun List<WhiteListBean>.copyLockList(): MutableList<WhiteListBean> = toMutableList()
