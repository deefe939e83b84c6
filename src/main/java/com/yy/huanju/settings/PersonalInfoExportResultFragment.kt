/*
 * Shows the result of a personal-info export, driven by a PersonalInfoManagementViewModel shared
 * through the hosting activity. isExportSuccess switches the screen between a success layout,
 * where the link is visible and the button dismisses, and a failure layout, where the link is
 * hidden and the button dismisses and asks for a re-export. exportUrl fills the link text with a
 * clickable span that opens the URL. Dismissal removes this fragment from the parent's container
 * and posts dismissEvent to the view model.
 */
package com.yy.huanju.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import app.apm.util.AppUtils2
import app.logging.ScreenUtils
import app.core.LoginChecker
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.settings.export.PersonalInfoExportListener
import app.ui.binding.PersonalInfoExportResultBinding
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.settings.utils.SettingStatReport
import com.yy.huanju.settings.utils.Report
import com.yy.huanju.settings.viewmodel.PersonalInfoManagementViewModel
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

class PersonalInfoExportResultFragment : BaseFragment() {

    private lateinit var mViewBinding: PersonalInfoExportResultBinding
    /**
     * Obtained from the activity's ViewModelProviders, so other fragments of the same activity get
     * this same instance.
     */
    private lateinit var mViewModel: PersonalInfoManagementViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = PersonalInfoExportResultBinding.inflate(inflater)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before initObserver and initClickEvent, which both read mViewModel; otherwise
        // lateinit access throws.
        mViewModel = ViewModelProviders.of(activity!!)[PersonalInfoManagementViewModel::class.java]
        initObserver()
        initClickEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is removed if there is no parent or its container is empty, but dismissEvent is
     * still posted; commitAllowingStateLoss lets removal run even after state was saved.
     */
    private fun dismissExportResult() {
        parentFragment?.childFragmentManager?.findFragmentById(R.id.export_result_fragment_container)?.let {
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss()
        }
        mViewModel.setLiveValue(mViewModel.dismissEvent, true)
    }

    private fun initClickEvent() {
        mViewBinding.apply {
            ivExportResultClose.setOnClickListener {
                dismissExportResult()
            }

            tvExportRecord.setOnClickListener {
                // When logged out, only a toast shows: no authentication check and no stat report.
                if (LoginChecker.isLoggedIn()) {
                    mViewModel.checkIfNeedAuthenticationWhenBrowseRecord()
                    // click_page is "1" only when isExportSuccess holds true; false or null sends
                    // "0".
                    SettingStatReport.SETTING_ACTION_32.Report(
                        extras = mapOf("click_page" to if ((mViewModel.isExportSuccess.value == true)) "1" else "0")
                    ).report()
                } else {
                    HelloToast.showResToast(R.string.e9)
                }
            }
        }
    }

    private fun initObserver() {
        // Each emission resets logo, texts and margin and rewires tvConfirmOrReexport's listener,
        // so the button always acts on the latest result.
        mViewModel.isExportSuccess.observe(this) {
            mViewBinding.apply {
                if (it) {
                    ivExportResultLogo.setImageResource(R.drawable.axb)
                    tvExportResultTitle.text = AppUtils2.getString2(R.string.b9_)
                    tvExportImageUrl.visibility = View.VISIBLE
                    tvExportResultContent.text = AppUtils2.getString2(R.string.b99)
                    // 修改文字部分的topMargin
                    (tvExportResultContent.layoutParams as ConstraintLayout.LayoutParams).also { para ->
                        para.topMargin = ScreenUtils.dpToPx(40)
                        // Reassigning the mutated params makes the view request a new layout; the
                        // cast requires a ConstraintLayout parent.
                        tvExportResultContent.layoutParams = para
                    }
                    tvConfirmOrReexport.text = AppUtils2.getString2(R.string.b90)
                    tvConfirmOrReexport.setOnClickListener {
                        dismissExportResult()
                    }
                } else {
                    ivExportResultLogo.setImageResource(R.drawable.ax9)
                    tvExportResultTitle.text = AppUtils2.getString2(R.string.b92)
                    // Hides the link on failure even if the exportUrl observer has filled it.
                    tvExportImageUrl.visibility = View.GONE
                    tvExportResultContent.text = AppUtils2.getString2(R.string.b91)
                    // 修改文字部分的topMargin
                    (tvExportResultContent.layoutParams as ConstraintLayout.LayoutParams).also { para ->
                        para.topMargin = ScreenUtils.dpToPx(69)
                        tvExportResultContent.layoutParams = para
                    }
                    tvConfirmOrReexport.text = AppUtils2.getString2(R.string.b9a)
                    tvConfirmOrReexport.setOnClickListener {
                        if (LoginChecker.isLoggedIn()) {
                            // Dismisses first, then notifies PersonalInfoExportListener
                            // subscribers through EventCenter to start a new export.
                            dismissExportResult()
                            EventCenter.publish(PersonalInfoExportListener::class.java).reexportPersonalInfo()
                        } else {
                            HelloToast.showResToast(R.string.e9)
                        }
                    }
                }
            }
        }

        mViewModel.exportUrl.observe(this, Observer {
            // A null or empty URL leaves the previous link text as it was.
            if (!it.isNullOrEmpty()) {
                // 高亮显示urlLink
                val exportUrlText = AppUtils2.getFormattedString(R.string.b93, it)
                val highLightText = SpannableStringBuilder(exportUrlText)
                //url部分的string
                val urlDescription = it
                //设置点击事件
                val clickableSpan = object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(urlDescription)
                        startActivity(intent)
                        SettingStatReport.SETTING_ACTION_35.Report().report()
                    }

                    // Runs on every draw of the span, dropping the underline and applying the link
                    // color.
                    override fun updateDrawState(drawState: TextPaint) {
                        super.updateDrawState(drawState)
                        drawState.apply {
                            //去掉下划线
                            isUnderlineText = false
                            color = AppUtils2.getColor2(R.color.gp)
                        }
                    }
                }
                // Characters from index 8 to the end are clickable, e.g. 8..29 of a 30-character
                // string; INCLUSIVE at the end lets appended text join the span.
                highLightText.setSpan(clickableSpan, 8, exportUrlText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                mViewBinding.tvExportImageUrl.apply {
                    setText(highLightText)
                    // Without LinkMovementMethod, taps are not passed to the ClickableSpan; it is
                    // set only once.
                    if (movementMethod !is LinkMovementMethod) {
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        })
    }
}
