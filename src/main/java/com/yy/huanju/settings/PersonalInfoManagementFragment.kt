/*
 * Shows the signed-in user's personal information as labelled rows and handles exporting it as an
 * image and browsing past exports. Row labels are set when the view is inflated. Row values are
 * filled by observing an activity-scoped PersonalInfoManagementViewModel, which also drives the
 * loading dialog, the top bar and the upload that follows authentication. Export and record-browse
 * clicks ask the view model to run its checks, and the PersonalInfoExportListener callbacks react
 * to the outcomes by capturing the info container, opening a web page or showing a limit dialog.
 */
package com.yy.huanju.settings

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import app.AppUtils
import app.ui.binding.PersonalInfoBinding
import app.download2.DateUtils2
import q.y.a.eventcenter.EventObserverDisposable
import q.y.a.eventcenter.EventRegistry
import app.settings.export.PersonalInfoExportListener
import com.yy.huanju.settings.viewmodel.PersonalInfoManagementViewModel
import com.yy.huanju.settings.viewmodel.uploadPersonalInfoImage
import app.webview.launch.WebLauncher
import app.dialog2.LoadingDialog

import app.core.LoginChecker
import app.apm.util.AppUtils2
import app.util.toLongOrDefault
import app.lifecycle.binding.bindLifecycle

import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.settings.event.ExportLimitType
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.utils.Report
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3

import dora.voice.changer.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * Screen for viewing and exporting personal info; as a PersonalInfoExportListener it receives
 * export-check, authentication and completion callbacks alongside its own click handling.
 */
class PersonalInfoManagementFragment : BaseFragment(), PersonalInfoExportListener {

    companion object {
        const val TAG = "PersonalInfoManagementFragment"
    }

    /**
     * Set in onViewCreated, so any access before then, including from a listener callback, throws.
     */
    private lateinit var mViewModel: PersonalInfoManagementViewModel
    private lateinit var mViewBinding: PersonalInfoBinding
    /**
     * Non-null only while a loading dialog is owned by this screen; show and dismiss use it to
     * avoid stacking dialogs.
     */
    private var mProgressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // register this fragment as an event observer bound to its lifecycle
        val handler = EventRegistry.mainHandler
        EventObserverDisposable(this).bindLifecycle(lifecycle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the host activity title before the layout is inflated.
        activity?.title = AppUtils2.getString(R.string.bqw)
        mViewBinding = PersonalInfoBinding.inflate(inflater)
        // Labels go on right after inflation, before any data arrives, so rows are never
        // unlabelled; values are filled later by the personalInfo observer.
        initPersonalInfoTitle()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, not the fragment, so its state outlives this view and is shared
        // with anything else using the same activity; the !! throws if the fragment is detached.
        mViewModel = activity!!.let {
            ViewModelProviders.of(it).get(PersonalInfoManagementViewModel::class.java)
        }
        // Must follow the view model assignment because every observer reads mViewModel.
        initPersonalInfoContent()
        initObserver()
        initClickEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initObserver() {
        AppUtils2.observeLiveData(mViewModel.topBarVisible, viewLifecycleOwner) {
            activity?.findViewById<View>(R.id.v_top_bar)?.visibility = if (it) View.VISIBLE else View.GONE
        }

        AppUtils2.observeLiveData(mViewModel.loading, viewLifecycleOwner) {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }

        // LiveData replays its last value when a new view observes it, so the handled flag makes
        // each authentication success trigger only one capture and upload.
        AppUtils2.observeLiveData(mViewModel.authenticationSuccess, viewLifecycleOwner) { authenticationSuccessEvent ->
            if (!authenticationSuccessEvent.handled) {
                handlePersonalInfoImageUpload()
                authenticationSuccessEvent.handled = true
            }
        }
    }

    private fun initPersonalInfoContent() {
        AppUtils2.observeLiveData(mViewModel.personalInfo, viewLifecycleOwner) {
            mViewBinding.itemFourth.setPersonalInfoTextContent(it.helloid)
            mViewBinding.itemEighth.setPersonalInfoTextContent(it.name)

            // The avatar row is updated only when a URL exists; the verified mark is on only when
            // headSts is exactly "1".
            it.headIconUrl?.let { url ->
                mViewBinding.itemThird.apply {
                    setPersonalInfoAvatarContent(url)
                    setPersonalInfoAvatarVerifyStatus("1" == it.headSts)
                }
            }

            // Gender values 1 and 2 get their own strings; any other value, such as 0, falls back
            // to the same placeholder b8y used for other missing fields.
            mViewBinding.itemSecond.setPersonalInfoTextContent(
                when (it.gender) {
                    1 -> {
                        AppUtils2.getString(R.string.t3)
                    }

                    2 -> {
                        AppUtils2.getString(R.string.t2)
                    }

                    else -> {
                        AppUtils2.getString(R.string.b8y)
                    }
                }
            )

            mViewBinding.itemNinth.setPersonalInfoTextContent(
                it.myIntro ?: AppUtils2.getString(R.string.b8y)
            )

            // A null field yields no tags, and blank pieces are dropped, so "a||b|" becomes the
            // two tags "a" and "b".
            mViewBinding.itemSeventh.setPersonalInfoTagContent(
                it.strongPoint?.split(Regex("\\|"))?.filter { tag -> tag.isNotBlank() } ?: emptyList()
            )

            // birthday is packed as year (14 bits), month (4 bits) and day (5 bits)
            mViewBinding.itemFirst.setPersonalInfoTextContent(
                ((it.birthday.shr(9) and 0x3FFF).toString() + "-" +
                        (it.birthday.shr(5) and 0xF).toString() + "-" +
                        (it.birthday and 0x1F).toString())
                    .let { birthday ->
                        if (birthday == "0-0-0") {
                            AppUtils2.getString(R.string.b8y)
                        } else {
                            birthday
                        }
                    }
            )
            mViewBinding.itemSixth.setPersonalInfoTextContent(it.haunt ?: AppUtils2.getString(R.string.b8y))
            mViewBinding.itemFifth.setPersonalInfoTextContent(it.hobby ?: AppUtils2.getString(R.string.b8y))
            // The stored register time is treated as seconds and scaled to milliseconds before
            // formatting.
            mViewBinding.itemEleventh.setPersonalInfoTextContent(
                DateUtils2.formatTime(it.mRegisterTime.toLongOrDefault() * 1000, "yyyy-MM-dd HH:mm")
            )
            mViewBinding.itemTenth.setPersonalInfoTextContent(it.registerMode)
        }
    }

    private fun initPersonalInfoTitle() {
        mViewBinding.itemFourth.setPersonalInfoTitle(R.string.b9e)

        mViewBinding.itemEighth.setPersonalInfoTitle(R.string.b9i)

        mViewBinding.itemThird.setPersonalInfoTitle(R.string.b9d)

        mViewBinding.itemSecond.setPersonalInfoTitle(R.string.b9c)

        mViewBinding.itemNinth.setPersonalInfoTitle(R.string.b9j)

        mViewBinding.itemSeventh.setPersonalInfoTitle(R.string.b9h)

        mViewBinding.itemFirst.setPersonalInfoTitle(R.string.b9b)

        mViewBinding.itemSixth.setPersonalInfoTitle(R.string.b9g)

        mViewBinding.itemFifth.setPersonalInfoTitle(R.string.b9f)

        mViewBinding.itemEleventh.setPersonalInfoTitle(R.string.b9l)

        mViewBinding.itemTenth.setPersonalInfoTitle(R.string.b9k)
    }

    private fun initClickEvent() {
        mViewBinding.run {
            // Login is checked first so a signed-out user only gets a toast, with no check or stat
            // report.
            titleText.setOnClickListener {
                if (!LoginChecker.isLoggedIn()) {
                    HelloToast.showResToastDelayedDefault(R.string.e9)
                    return@setOnClickListener
                }

                mViewModel.checkIfAllowExportPersonalInfo()
                reportExportPersonalInfoClickStat()
            }
            subtitleText.setOnClickListener {
                if (!LoginChecker.isLoggedIn()) {
                    HelloToast.showResToastDelayedDefault(R.string.e9)
                    return@setOnClickListener
                }

                // The view model decides whether authentication is needed before records can be
                // browsed; onBrowseExportRecordLimitCheckComplete then picks the page to open.
                mViewModel.checkIfNeedAuthenticationWhenBrowseRecord()
                reportBrowseRecordClickStat()
            }
        }
    }

    private fun reportExportPersonalInfoClickStat() {
        SettingStatReport.SETTING_ACTION_31.Report().report()
    }

    private fun reportBrowseRecordClickStat() {
        // Reports the record-browse click with click_page set to "0".
        SettingStatReport.SETTING_ACTION_32.Report(extras = mapOf("click_page" to "0")).report()
    }

    /**
     * NO_LIMIT captures and uploads at once, IN_LIMIT_INTERVAL_TIME only informs the user, and
     * NEED_AUTHENTICATION opens the web authentication page, after which
     * notifyUploadPersonalInfoImage can resume the upload.
     */
    override fun onExportLimitCheckComplete(exportLimit: ExportLimitType) {
        when (exportLimit) {
            ExportLimitType.NO_LIMIT -> {
                handlePersonalInfoImageUpload()
            }

            ExportLimitType.IN_LIMIT_INTERVAL_TIME -> {
                val title = AppUtils2.getString(R.string.b96)
                val message = AppUtils2.getFormattedString(
                    R.string.b95,
                    mViewModel.countdownSeconds.let {
                        // The remaining wait is shown as a whole count in the largest unit that
                        // fits, with integer division: 45 shows 45 seconds, 90 shows 1 minute,
                        // 7200 shows 2 hours and 172800 shows 2 days.
                        when {
                            it < 60 -> "${it}秒"
                            it < 3600 -> "${it / 60}分钟"
                            it < 3600 * 24 -> "${it / 3600}小时"
                            else -> {
                                "${(it / (3600 * 24))}天"
                            }
                        }
                    }
                )
                val confirm = AppUtils2.getString(R.string.b94)
                CommonDialogV3.newInstance(
                    title,
                    message,
                    Gravity.CENTER,
                    confirm, null, true,
                    null, null, true,
                    null, false, null, null, null, false, null, true, null, true, null, true
                )
                    .show(childFragmentManager)
            }

            ExportLimitType.NEED_AUTHENTICATION -> {
                WebLauncher.openWebPage(
                    activity,
                    "https://h5-static.example/live/app-47300/index.html#/auth"
                )
            }
        }
    }

    override fun onBrowseExportRecordLimitCheckComplete(isAuthRequired: Boolean) {
        // Opens the authentication page with a record action when auth is required, otherwise the
        // record page directly.
        val url = if (isAuthRequired) {
            "https://h5-static.example/live/app-47300/index.html#/auth?action=record"
        } else {
            "https://h5-static.example/live/app-47300/index.html#/record"
        }
        WebLauncher.openWebPage(
            activity,
            url
        )
    }

    override fun notifyUploadPersonalInfoImage() {
        // authentication success, so launch to upload info image.
        mViewModel.setLiveValue(
            mViewModel.authenticationSuccess,
            PersonalInfoManagementViewModel.AuthenticationSuccessEvent()
        )
    }

    override fun reexportPersonalInfo() {
        // Skipped when the fragment is no longer attached, because the capture needs this
        // fragment's view.
        if (!isAdded || isDetached) {
            return
        }

        // With no image URL yet, the screen is captured and uploaded again; otherwise the existing
        // URL is sent without a new capture.
        if (mViewModel.imageUrl.value == null) {
            handlePersonalInfoImageUpload()
        } else {
            mViewModel.uploadPersonInfoImageUrl()
        }
    }

    private fun handlePersonalInfoImageUpload() {
        // Runs in the app-wide scope, so the capture and upload are not cancelled when this view
        // is destroyed. The view is captured on the main thread. A null bitmap skips the
        // upload.
        appScope.launch {
            var personalInfoImage: Bitmap? = null
            withContext(AppDispatchers.UI) {
                personalInfoImage = AppUtils.captureView(mViewBinding.linearContainer)
            }

            personalInfoImage?.let {
                mViewModel.uploadPersonalInfoImage(it)
            }
        }
    }

    private fun dismissProgressDialog() {
        mProgressDialog?.let {
            // The progress is reset to 0 after dismissing, and the field is cleared even if the
            // dialog was not showing, so the next show builds a new dialog.
            if (it.isShowing) {
                it.dismiss()
                it.setProgress(0)
            }
            mProgressDialog = null
        }
    }

    private fun showExportResult() {
        // Allowing state loss lets the result fragment be shown even if the callback arrives after
        // the activity saved its state.
        childFragmentManager.beginTransaction()
            .replace(R.id.export_result_fragment_container, PersonalInfoExportResultFragment())
            .commitAllowingStateLoss()

        // Hiding the top bar goes through the view model, so the topBarVisible observer applies it
        // to the activity's v_top_bar.
        mViewModel.setLiveValue(mViewModel.topBarVisible, false)
    }

    private fun showProgressDialog() {
        // A repeated true from the loading LiveData keeps the existing dialog instead of opening a
        // second one.
        if (mProgressDialog == null) {
            val dialog = LoadingDialog(activity)
            // Not cancelable, so the user cannot dismiss it while an upload is running; only a
            // false loading value closes it.
            dialog.setCancelable(false)
            dialog.message = AppUtils2.getString(R.string.b97)
            mProgressDialog = dialog
            dialog.show()
        }
    }

    /**
     * The result page is shown for both success and failure; only the reported load_result
     * differs, "1" or "0".
     */
    override fun onExportComplete(isSuccess: Boolean) {
        showExportResult()
        reportExportPersonalInfoPageLoadStat(isSuccess)
    }

    private fun reportExportPersonalInfoPageLoadStat(isSuccess: Boolean) {
        SettingStatReport.SETTING_ACTION_34.Report(
            extras = mapOf("load_result" to if (isSuccess) "1" else "0")
        ).report()
    }
}
