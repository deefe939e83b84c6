/*
 * Handles the UI-thread reply to the list-module status pull. It stores listModuleStatus as an int
 * in the user-list-module preferences, marks the user as newly registered when userModuleStatus is
 * 2, and then tells every listener registered on UserListModuleStatusFetcher that the status
 * changed. A null reply or a timeout is only logged, so stored values and listeners stay
 * untouched.
 */
package com.yy.huanju.fgservice.usermodulestatus

import app.logging.Logger
import app.pref.Preferences
import app.roomlist.proto.PullUserListModuleStatusRes
import app.roomlist.proto.UserListModuleStatusFetcher
import app.util.CommonUtils
import app.util.getPrefKeyPrefix
import com.yy.huanju.sharepreference.SharePrefManager
import sg.bigo.svcapi.RequestUICallback

class PullStatusCallback : RequestUICallback<PullUserListModuleStatusRes>() {
    override fun onUIResponse(res: PullUserListModuleStatusRes?) {
        Logger.info("UserListModuleStatusFetcher", "pull user list module status, res: $res")
        if (res == null) {
            Logger.error("UserListModuleStatusFetcher", "pull user list module status -> null res")
            return
        }
        // 保存 listModuleStatus 到当前用户的偏好设置
        val listModuleStatus = res.listModuleStatus as Int
        val key = CommonUtils.getPrefKeyPrefix() + "user_list_module_stat"
        val sharedPreferences = Preferences.userListModule.getPrefs()
        // A missing SharedPreferences only skips the save; the new-user flag and the listeners
        // below still run.
        if (sharedPreferences == null) {
            Logger.error("huanju-pref", "cannot set $key, null sp")
        } else {
            sharedPreferences.edit().putInt(key, listModuleStatus).apply()
        }
        // 新老用户标识由 userModuleStatus 控制
        SharePrefManager.setUserIsNewRegister(res!!.userModuleStatus == 2)
        // Listeners run after both writes, so they can read the new values.
        for (listener in UserListModuleStatusFetcher.listeners) {
            listener.onChanged()
        }
    }

    override fun onUITimeout() {
        Logger.error("UserListModuleStatusFetcher", "pull user list module status -> time out")
    }
}
