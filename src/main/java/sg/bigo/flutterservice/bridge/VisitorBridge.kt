/*
 * Serves a Flutter visitor page: each override gets a call and a result channel and must answer on
 * that channel. The noble handlers run in the app coroutine scope, fetch the noble info provider
 * from the service locator, and read the current uid from the uid cache. When a lookup fails they
 * answer with defaults or false. The navigation handlers open a page or dialog on the top activity
 * and send an empty success right away, without waiting for it to appear. The tag page instead
 * pulls the user's info first and shows the fragment only from the pull callback.
 */
package sg.bigo.flutterservice.bridge

import android.os.Bundle
import app.message.ipc.MessageIpcUtils
import app.config.uidcache.ConfigUidCache
import q.y.a.sparse.KeyedSparseArray
import q.y.a.nobleui.NobleUtils
import contact.UserNobleInfoProvider
import app.callbacks.UserInfoPuller
import app.logging.Logger as LogUtil
import app.login.dispatch.ProtoHelper
import com.draravik.chat.TimelineActivity
import com.draravik.lorvoro.view.LorvoRoActivity
import com.yy.huanju.torveVia.gender.GenderPickerDialog
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.contactinfo.tag.personal.PersonalTagFragment
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.noble.impl.NobleLevelDataSource
import bridge.module.MethodCall2
import bridge.module.MethodResult
import app.service.ServiceLocator
import app.core.AppState as ActivityHelper
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

class VisitorBridge : VisitorBridgeDelegate() {
    /**
     * Answers with the found noble info for the current uid. If the provider service or the
     * record is missing, the defaults are sent.
     */
    override fun getPrivilegeAboutVisitor(call: MethodCall2<*>, result: MethodResult<MutableMap<String, Any>>) {
        // The defaults are built before the coroutine starts, so every exit sends a full map: days
        // 2, count 8 and the level 0 title.
        val privilegeInfo = HashMap<String, Any>().also {
            // Default privilege
            it[KEY_MAX_DISPLAY_DAYS] = 2
            it[KEY_MAX_DISPLAY_COUNT] = 8
            it[KEY_NOBLE_TITLE] = NobleUtils.getLevelDescription(0)
        }
        // The method returns before any result is sent; each path inside the coroutine sends
        // exactly once.
        appScope.launch {
            val userNobleInfoProvider =
                ServiceLocator.get(UserNobleInfoProvider::class.java) ?: run {
                    result.sendSuccess(privilegeInfo)
                    return@launch
                }
            val uid = ConfigUidCache.getInstance().uid
            // A null record keeps all three defaults.
            userNobleInfoProvider.getUserNobleInfo(uid)?.let { data ->
                privilegeInfo[KEY_NOBLE_TITLE] = NobleUtils.getLevelDescription(data.nobleLevel)
                NobleLevelDataSource.getInstance().getPrivilegeItem(
                    data.nobleLevel,
                    19,
                    0
                )?.let {
                    // The item's width becomes the day limit and its height becomes the visitor
                    // count limit.
                    privilegeInfo[KEY_MAX_DISPLAY_DAYS] = it.width
                    privilegeInfo[KEY_MAX_DISPLAY_COUNT] = it.height
                }
            }
            result.sendSuccess(privilegeInfo)
        }
    }

    /**
     * Completes with true for any noble level above zero, otherwise with false. False is also sent
     * when the provider service or the noble info record is missing.
     */
    override fun checkIsNobleUser(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        // Each of the three exits sends exactly one Boolean.
        appScope.launch {
            val userNobleInfoProvider =
                ServiceLocator.get(UserNobleInfoProvider::class.java) ?: run {
                    result.sendSuccess(false)
                    return@launch
                }
            val uid = ConfigUidCache.getInstance().uid
            (userNobleInfoProvider.getUserNobleInfo(uid) ?: run {
                result.sendSuccess(false)
                return@launch
            }).let {
                val nobleLevel = it.nobleLevel
                if (nobleLevel > 0) {
                    result.sendSuccess(true)
                } else {
                    // Only a level of zero or below reaches here, and the record is logged before
                    // false is sent.
                    LogUtil.d(TAG, "checkIsNobleUser, $it")
                    result.sendSuccess(false)
                }

            }
        }
    }

    override fun jumpToOpenNobelWebPage(call: MethodCall2<*>, result: MethodResult<Void>) {
        // Success is sent right after the open request, without confirming that the page opened.
        ProtoHelper.openNoblePage(ActivityHelper.getTopActivity(), 400, false)
        result.sendSuccess(null)
    }

    override fun showTagSelectPage(call: MethodCall2<*>, result: MethodResult<Void>) {
        // The pull runs asynchronously, so the success at the end of this method is sent before
        // either callback runs.
        UserInfoPuller.getInstance().pullUserInfo(
            ConfigUidCache.getInstance().uid,
            object : UserInfoPuller.PullCallback {
                override fun onSuccess(userInfos: KeyedSparseArray<ContactInfoStruct>?) {
                    LogUtil.e(TAG, "pull user info done.")
                    // A missing entry is only logged, and execution continues to the null-safe
                    // lookup below.
                    if (userInfos == null || userInfos.isEmpty() || userInfos[ConfigUidCache.getInstance().uid] == null) {
                        LogUtil.e(TAG, "pull user info null, uid: ${ConfigUidCache.getInstance().uid}")
                    }
                    if (userInfos != null) {
                        userInfos[ConfigUidCache.getInstance().uid]?.let {
                            // A null strongPoint is treated as empty, and "a|b" gives the tags [a,
                            // b].
                            val tags = it.strongPoint.orEmpty().split("|").toList()
                            PersonalTagFragment.show(
                                ActivityHelper.getTopActivity(),
                                tags,
                                null,
                                FLUTTER_VISITOR_PAGE
                            )
                        }

                    }

                }

                // A failed pull is only logged, so no page is shown and the caller has already
                // received success.
                override fun onError(code: Int) {
                    LogUtil.d(TAG, "onPullFailed: $code")
                }

            }
        )
        result.sendSuccess(null)
    }

    override fun gotoFindFriends(call: MethodCall2<*>, result: MethodResult<Void>) {
        // Without a top activity nothing opens, but success is still sent.
        ActivityHelper.getTopActivity()?.let { LorvoRoActivity.startLorvoRo(it, -1) }
        result.sendSuccess(null)
    }

    override fun showGenderSelectPage(call: MethodCall2<*>, result: MethodResult<Void>) {
        val activity = ActivityHelper.getTopActivity()
        // The dialog needs the BaseActivity's fragment manager; any other activity skips it
        // silently.
        if (activity is BaseActivity<*>) {
            val dialog = GenderPickerDialog().apply {
                arguments = Bundle().apply {
                    putString("key_from", FLUTTER_VISITOR_PAGE)
                }
            }
            dialog.show(activity.supportFragmentManager, null)
        }
        result.sendSuccess(null)
    }

    override fun toSendMsg(call: MethodCall2<*>, result: MethodResult<Void>) {
        // The cast throws when "uid" is absent or not an Int.
        val uid = call.getValue("uid") as Int
        // When phone binding is required, the scene is recorded and the bind dialog is shown, then
        // the method returns before opening the chat and without sending a result.
        if (BindPhoneInAppManager.Holder.instance.isNeedBindPhone) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.SEND_MSG)
            BindPhoneInAppManager.Holder.instance.showBindPhoneDialog(ActivityHelper.getTopActivity(), null)
            return
        }
        TimelineActivity.startTimeLineActivity(ActivityHelper.getTopActivity(), MessageIpcUtils.uidToChatId(uid))
        result.sendSuccess(null)
    }

    private companion object {
        private const val TAG = "VisitorBridge"

        /**
         * The same source tag is passed to both the tag fragment and the gender dialog.
         */
        private const val FLUTTER_VISITOR_PAGE = "visitor"

        private const val KEY_NOBLE_TITLE = "nobleTitleKey"

        // Visitor count of a nobility can see
        private const val KEY_MAX_DISPLAY_COUNT = "maxDisplayCountKey"

        // Visitor of how many days ago can be seen
        private const val KEY_MAX_DISPLAY_DAYS = "maxDisplayDaysKey"

    }
}
