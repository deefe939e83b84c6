/*
 * Shows the saved accounts in a list and lets the user delete one or switch to it, driven by
 * SwitchAccountViewModel's LiveData. onCreate inflates the binding, then initView builds the top
 * bar, the edit toggle and the adapter, then initObserver subscribes, and only then is the account
 * list requested. A switch result ends this screen either way: success restarts MainActivity in a
 * cleared task, failure opens LoginActivity with an error tip. Deleting goes through a
 * confirmation dialog opened whenever the view model emits a selected account.
 */
package com.draravik.loginNew.multiaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultiTopBarListBinding
import app.logging.ScreenUtils.dpToPx
import app.common.client.getErrorMessage
import app.helper.observeToastResId
import app.login.multiaccount.AccountBean
import app.login.multiaccount.AccountConstantsHolder
import app.login.multiaccount.MultiAccountAddBinder
import app.login.multiaccount.MultiAccountDescBinder
import app.login.multiaccount.MultiAccountUserBinder
import app.login.multiaccount.SwitchAccountPlaceholder
import com.draravik.MainActivity
import com.draravik.loginNew.LoginActivity
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.utils.Report
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.buildTransparentDivider
import dora.voice.changer.R
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.getString as getResString
import app.apm.util.AppUtils2.obtainViewModel
import service.plugin.Plugin as IBasePresenter
import kotlin.LazyThreadSafetyMode
import sg.bigo.arch.adapter.MultiTypeListAdapter

class SwitchAccountActivity : WhiteStatusBarActivity<IBasePresenter>() {

    companion object {
        /**
         * Plain launch with no extras or flags, so this screen stacks on top of the caller.
         */
        @JvmStatic
        fun navigate(activity: Activity) {
            val intent = Intent(activity, SwitchAccountActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView; the accountList observer submits into it, so initView must run before
     * initObserver or access throws.
     */
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    /**
     * Built on first access without locking; the first access is the binder registration in
     * initView.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, SwitchAccountViewModel::class.java, null)
    }

    /**
     * A resCode of 0 is the success path; any other code goes to login. For example, code 7 with
     * an empty message finds no mapped string, fails the takeIf check and falls back to
     * getErrorMessage(this, 7).
     */
    private fun handleSwitchResult(switchResult: SwitchAccountViewModel.SwitchResult) {
        if (switchResult.resCode == 0) {
            //切换成功
            SettingStatReport.SETTING_ACTION_45.Report().report()
            HelloToast.showTextToastDelayedDefault(switchResult.message, 0, 200L, 2)
            val intent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK removes every activity in the task, so MainActivity
                // becomes its root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("is_from_switch_account", true)
            }
            startActivity(intent)
            finish()
        } else {
            // Codes 40 and 430 get fixed strings; other codes use the server message.
            val tips = when (switchResult.resCode) {
                40 -> getResString(R.string.amy)
                430 -> getResString(R.string.an4)
                else -> switchResult.message
            }.takeIf { !it.isNullOrEmpty() } ?: getErrorMessage(this, switchResult.resCode)
            // LoginActivity reads the tip under this extra key; this screen finishes so back does
            // not return to it.
            val intent = Intent(this@SwitchAccountActivity, LoginActivity::class.java)
            intent.putExtra(
                "EXTRA_SWITCH_ACCOUNT_ERROR_TIPS", tips
            )
            startActivity(intent)
            finish()
        }
    }

    private fun initObserver() {
        viewModel.editBtnText.observe(this) {
            binding.editBtn.text = it
        }
        viewModel.accountList.observe(this) { list ->
            listAdapter.submitList(list, true)
        }
        // Starts the login flow for adding an account.
        viewModel.dismissEvent.observeEvent(this) {
            LoginActivity.startActivityForSwitchAccount(this)
        }

        // Each emitted account opens a new delete dialog.
        viewModel.selectedAccount.observe(this) {
            showDeleteAccountDialog(it)
        }

        viewModel.isLoading.observe(this) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Any step other than 3 opens LoginActivity; this screen is not finished.
        viewModel.loginStep.observe(this) { loginStep ->
            if (loginStep != 3) {
                LoginActivity.startActivity(this)
            }
        }

        viewModel.errorCodeEvent.observeToastResId(this)

        viewModel.switchResult.observe(this) { switchResult ->
            handleSwitchResult(switchResult)
        }
    }

    private fun initView() {
        binding.topBar.apply {
            setTitle(R.string.brl)
            applyDefaultStyle()
            setShowConnectionEnabled(true)
            setCompoundDrawablesForBack(R.drawable.b7_)
            setBackgroundColorRes(R.color.ru)
        }

        // A null edit state counts as off, so the first tap turns edit mode on. The report gets 0
        // when entering edit mode and 1 when leaving.
        binding.editBtn.setOnClickListener {
            // Toggling edit mode flips the sign of the edit state
            val editState = viewModel.editState.value
            viewModel.updateLiveData(viewModel.editState, editState != true)
            SettingStatReport.SETTING_ACTION_39.Report(
                null, null, null, null, null, null, null, null, if (editState != true) 0 else 1
            ).report()
        }

        binding.accountList.apply {
            buildTransparentDivider(dpToPx(8), dpToPx(16), dpToPx(43))
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Each list item's class picks its binder, so the view model's list may hold only these
        // three types.
        listAdapter = MultiTypeListAdapter<Any>().apply {
            register(AccountBean::class.java, MultiAccountUserBinder(viewModel))
            register(SwitchAccountPlaceholder::class.java, MultiAccountAddBinder(viewModel))
            register(AccountConstantsHolder::class.java, MultiAccountDescBinder(viewModel))
        }

        binding.accountList.adapter = listAdapter
    }

    private fun showDeleteAccountDialog(account: AccountBean) {
        // 0 for the current account, 1 for any other, used by all three reports in this method.
        val windowType = if (account.isCurrent) 0 else 1
        CommonDialogV3.newInstance(
            getFormattedString(
                R.string.ax5, account.nickname
            ),
            if (account.isCurrent) getResString(R.string.ax3) else getResString(R.string.ax4),
            Gravity.CENTER,
            getResString(R.string.ax2),
            {
                // Removal happens only on the confirm button.
                viewModel.removeSelectedAccount(account)
                SettingStatReport.SETTING_ACTION_44.Report(
                    clickType = 1, windowType = windowType
                ).report()
            },
            true,
            getResString(R.string.i5),
            {
                SettingStatReport.SETTING_ACTION_44.Report(
                    clickType = 0, windowType = windowType
                ).report()
            },
            false, null, false, null, null, null, false, null, false, null, false, null, true
        ).show(supportFragmentManager)
        // Sent when the dialog opens, before either button is pressed.
        SettingStatReport.SETTING_ACTION_43.Report(windowType = windowType).report()
    }


    /**
     * Set in onCreate before initView, which reads it first.
     */
    private lateinit var binding: MultiTopBarListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiTopBarListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        initObserver()
        // Requested last so the observers are already attached when the list arrives.
        viewModel.getAccountList()
    }
}
