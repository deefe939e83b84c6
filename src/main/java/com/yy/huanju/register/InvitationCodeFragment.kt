/*
 * Shows the invitation-code screen: the user types a code, submits it or skips. The Next button is
 * enabled only while the field has text. Submitting goes to the view model, whose isSubmitting
 * toggles the activity's progress view and whose submitResultCode picks a toast and decides
 * whether to leave. Skipping and some result codes navigate through a ProfileNavigator proxy built
 * over an event publisher. Most steps also send a stat event.
 */
package com.yy.huanju.register

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.InvitationCodeBinding
import q.y.a.eventcenter.EventRegistry
import app.stat2.ReportStat
import app.login.signup.ProfileNavigator
import app.web.WebPageLauncher
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.event.Publisher
import com.yy.huanju.mainpage.invitationcode.InvitationCodeStat
import com.yy.huanju.mainpage.invitationcode.InvitationCodeViewModel
import dora.voice.changer.R
import java.lang.reflect.Proxy
import app.apm.util.AppUtils2
import app.livestats.StatisManager
import app.core.ToastUtil

class InvitationCodeFragment : BaseFragment() {
    private lateinit var binding: InvitationCodeBinding
    /**
     * Lazy, so the view model is first created when onViewCreated starts observing it.
     */
    private val viewModel: InvitationCodeViewModel by lazy {
        AppUtils2.getViewModel<InvitationCodeViewModel>(this, InvitationCodeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InvitationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.let {
            // Sets the starting state from any text already there, since the watcher added in
            // initEvent only reacts to later edits.
            it.tvNext.isEnabled = it.etContent.text.toString().isNotEmpty()
            it.tvNext.setOnClickListener { _ ->
                reportSubmit()
                if (binding.etContent.text.toString().isNotEmpty()) {
                    viewModel.submitInvitationCode(binding.etContent.text.toString())
                    // "1" records the submit choice; skip records "0".
                    reportDialogSelectAction("1")
                }
            }
            it.tvSkip.setOnClickListener { _ ->
                jumpToRoomOrMainPage()
                reportClickSkip("1")
                reportDialogSelectAction("0")
            }
            it.tvIntro.setOnClickListener { _ ->
                WebPageLauncher.openWebPage(context, "https://h5-static.invite.example/live/hello/app-52613/introduce.html#/", "", true)
            }
        }
        // These observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.isSubmitting.observe(viewLifecycleOwner) {
            if (it) {
                (activity as? BaseActivity<*>)?.showProgress()
            } else {
                (activity as? BaseActivity<*>)?.hideProgress()
            }
        }
        viewModel.submitResultCode.observe(viewLifecycleOwner) {
            // 200, 402 and 451 show a toast and leave the screen. 401, 403, 404, 406 and any other
            // code only toast, so the user can edit and retry; for example, 404 shows the same
            // message as 401 and stays.
            when (it) {
                200 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aji), 0)
                    jumpToRoomOrMainPage()
                }
                402 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aj9), 0)
                    jumpToRoomOrMainPage()
                }
                403 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.ajc), 0)
                }
                404,
                401 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.ajf), 0)
                }
                406 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aj_), 0)
                }
                451 -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.aja), 0)
                    jumpToRoomOrMainPage()
                }
                else -> {
                    ToastUtil.show(AppUtils2.getString2(R.string.ajb), 0)
                }
            }
            // Sent for every result, with the field's text read now, which may differ from the
            // submitted code if it was edited meanwhile.
            reportSubmitEnd("1", it)
        }
        initEvent()
        reportEditDisplay("1")
        // Sent each time the view is created, so a re-created view reports again.
        ReportStat.report(92, null)
    }

    private fun initEvent() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The clear icon is shown only while there is text.
                binding.ivClear.visibility = if (!TextUtils.isEmpty(p0)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvNext.isEnabled = !TextUtils.isEmpty(p0)
            }

        })

        binding.ivClear.setOnClickListener {
            // Clearing fires onTextChanged, which hides the icon and disables Next.
            binding.etContent.setText("")
        }
    }


    /**
     * All four report methods send the same event id and differ by the action value; a null source
     * is left out of the map.
     */
    private fun reportEditDisplay(source: String?) {
        val map = LinkedHashMap<String, String>()
        map["action"] = InvitationCodeStat.INVITATION_CODE_DISPLAY.action.toString()
        if (source != null) {
            map["source"] = source
        }
        StatisManager.instance.reportEvent("0501029", map)
    }

    private fun reportClickSkip(source: String?) {
        val map = LinkedHashMap<String, String>()
        map["action"] = InvitationCodeStat.CLICK_JUMP_OVER.action.toString()
        if (source != null) {
            map["source"] = source
        }
        StatisManager.instance.reportEvent("0501029", map)
    }

    private fun reportSubmit() {
        val inviteCode = binding.etContent.text.toString()
        val map = LinkedHashMap<String, String>()
        map["action"] = InvitationCodeStat.SEND_INVITATION_CODE_REQ.action.toString()
        map["source"] = "1"
        map["invite_code"] = inviteCode
        StatisManager.instance.reportEvent("0501029", map)
    }

    /**
     * Source and error code are added only when non-null, while the invite code is always
     * included, even if empty.
     */
    private fun reportSubmitEnd(source: String?, resultCode: Int?) {
        val inviteCode = binding.etContent.text.toString()
        val map = LinkedHashMap<String, String>()
        map["action"] = InvitationCodeStat.SEND_INVITATION_CODE_RES.action.toString()
        if (source != null) {
            map["source"] = source
        }
        if (resultCode != null) {
            map["error_code"] = resultCode.toString()
        }
        map["invite_code"] = inviteCode
        StatisManager.instance.reportEvent("0501029", map)
    }

    private fun jumpToRoomOrMainPage() {
        // The publisher is created on first use and stored in the shared registry, so later calls
        // reuse the same one.
        val publishers = EventRegistry.publishers
        var publisher = publishers[ProfileNavigator::class.java] as Publisher<*>?
        if (publisher == null) {
            publisher = Publisher(ProfileNavigator::class.java, EventRegistry.observers)
            publishers[ProfileNavigator::class.java] = publisher
        }
        // The navigator is a proxy that forwards the call to the publisher
        val navigator = Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf(publisher.eventClass), publisher) as ProfileNavigator
        // Both arguments are passed as null.
        navigator.jumpToRoomOrMainPage(null, null)
    }

    private fun reportDialogSelectAction(action: String?) {
        // linkedMapOf keeps the single window_choice entry, which is null if action is null.
        ReportStat.report(
            93,
            linkedMapOf("window_choice" to action)
        )
    }

    /**
     * Only calls the superclass; the observers registered on viewLifecycleOwner need no manual
     * removal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
