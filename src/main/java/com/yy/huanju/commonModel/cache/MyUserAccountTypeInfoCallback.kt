/*
 * Batch callback that stores the current user's entry, looked up by unsigned uid, into
 * UserAccountTypeInfoUtil.myAccountTypeInfo, or null when the map lacks it.
 */
package com.yy.huanju.commonModel.cache

import app.message.ipc.MessageIpcUtils
import app.callbacks.RennoRexUtils
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo

object MyUserAccountTypeInfoCallback :BatchUserAccountTypeInfoCallback {
    override fun invoke(infoMap: Map<Long, UserAccountTypeInfo>) {
        UserAccountTypeInfoUtil.myAccountTypeInfo =
            infoMap[MessageIpcUtils.toUnsignedLong(RennoRexUtils.getMyUid())]
    }
}
