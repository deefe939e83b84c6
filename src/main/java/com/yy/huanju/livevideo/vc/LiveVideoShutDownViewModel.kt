/*
 * Loads the room owner's user info into contactData in the view model's scope.
 */
package com.yy.huanju.livevideo.vc

import q.y.a.k3.publish.ContactViewModel
import app.core.main.room.session.helper.getOwnerUid
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import kotlinx.coroutines.launch

/**
 * 获取房主信息	
 */
fun ContactViewModel.getOwnerUserInfo() {
    scope().launch {
        updateValue(contactData, MicUserInfoCacheHelper.getUserInfoSuspend(getOwnerUid()))
    }
}
