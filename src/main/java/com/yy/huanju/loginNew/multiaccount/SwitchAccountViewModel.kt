package com.yy.huanju.loginNew.multiaccount

import android.os.RemoteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.callbacks.RennoRexUtils
import app.livedata.BaseViewModel
import app.livedata.NonNullMutableLiveData
import app.livedata.PublishLiveData
import app.logging.Logger
import app.login.YYGlobals
import app.login.model.SwitchAccountLogoutListener
import app.login.multiaccount.AccountBean
import app.login.multiaccount.AccountConstantsHolder
import app.login.multiaccount.LoginTimeComparator
import app.login.multiaccount.SwitchAccountContinuation
import app.login.multiaccount.SwitchAccountPlaceholder
import app.login.session.LoginManager
import app.login.ui.logout.LogoutListener
import app.login.ui.logout.UserLogoutHelper
import app.apm.util.AppUtils2
import app.threading.sendBytes
import com.yy.sdk.multiaccount.AccountData
import com.yy.sdk.util.NetWorkStateCache
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Model of the account switcher: the stored accounts (from the multi-account store, newest login
 * first), the edit mode, and the switch itself, which logs the current account out and logs the
 * chosen one in with the cookie kept for it, as the login flow's cookie login does.
 */
class SwitchAccountViewModel : BaseViewModel() {

    /** Outcome of a switch: 0 is success; [message] is the server text or the success text. */
    data class SwitchResult(val resCode: Int, val message: String)

    /** true while the list is in edit (delete) mode. */
    @JvmField val editState = NonNullMutableLiveData(false)
    @JvmField val editBtnText: LiveData<String> = editState.map {
        AppUtils2.getString(if (it) R.string.multi_account_done else R.string.multi_account_edit)
    }
    @JvmField val accountList = MutableLiveData<List<Any>>()
    @JvmField val dismissEvent: PublishData<Unit> = PublishLiveData()
    @JvmField val selectedAccount = MutableLiveData<AccountBean>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val loginStep = MutableLiveData<Int>()
    @JvmField val errorCodeEvent: PublishData<Int> = PublishLiveData()
    @JvmField val switchResult = MutableLiveData<SwitchResult>()

    fun <T> publishEvent(publishData: PublishData<T>, value: T) = emitPublish(publishData, value)

    private fun allAccounts(): List<AccountData> = try {
        YYGlobals.getMultiAccountManager()?.allAccounts ?: emptyList()
    } catch (e: RemoteException) {
        Logger.error("SwitchAccountViewModel", "getAllAccounts failed: $e")
        emptyList()
    }

    /** The stored accounts, newest login first, then the add entry and the description. */
    fun getAccountList() {
        val myUid = RennoRexUtils.getUid()
        val list = ArrayList<Any>()
        allAccounts().sortedWith(LoginTimeComparator<AccountData>()).mapTo(list) {
            AccountBean(it.uid, it.avatarUrl ?: "", it.nickName ?: "", it.helloId ?: "", it.uid == myUid,
                it.isThirdPartyLogin() == 1.toByte())
        }
        list.add(SwitchAccountPlaceholder())
        list.add(AccountConstantsHolder())
        emitLiveData(accountList, list)
    }

    /** Drops the account from the store; dropping the one in use logs it out first. */
    fun removeSelectedAccount(account: AccountBean) {
        try {
            YYGlobals.getMultiAccountManager()?.removeAccount(account.uid)
        } catch (e: RemoteException) {
            Logger.error("SwitchAccountViewModel", "removeAccount failed: $e")
        }
        if (!account.isCurrent) {
            getAccountList()
            return
        }
        emitLiveData(isLoading, true)
        UserLogoutHelper.instance.logout(4, object : LogoutListener {
            override fun onLogoutSuccess(result: Int) {
                emitLiveData(isLoading, false)
                emitLiveData(loginStep, LoginManager.Holder.INSTANCE.loginInfo.loginStatus)
            }

            override fun onLogoutFailed(type: Int, code: Int) {
                emitLiveData(isLoading, false)
                getAccountList()
            }
        })
    }

    fun switchAccount(account: AccountBean) {
        if (account.isCurrent) {
            return
        }
        val data = allAccounts().firstOrNull { it.uid == account.uid } ?: return
        if (!NetWorkStateCache.Holder.INSTANCE.isConnected()) {
            emitPublish(errorCodeEvent, R.string.c5g)
            return
        }
        scope.launch {
            emitLiveData(isLoading, true)
            val result = suspendCoroutine<SwitchResult> { cont ->
                val loginWithCookie = SwitchAccountLogoutListener(false) {
                    sendBytes(data.cookie, SwitchAccountContinuation(cont, account))
                }
                UserLogoutHelper.instance.logout(4, object : LogoutListener {
                    override fun onLogoutSuccess(result: Int) = loginWithCookie.onLogoutSuccess(result)

                    override fun onLogoutFailed(type: Int, code: Int) = cont.resume(SwitchResult(code, ""))
                })
            }
            emitLiveData(isLoading, false)
            emitLiveData(switchResult, result)
        }
    }
}
