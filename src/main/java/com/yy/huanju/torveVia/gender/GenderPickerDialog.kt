/*
 * Shows a gender picker that saves the chosen gender and then either starts matching or asks the
 * visitor bridge to recheck the personal info. The factory methods put either a from string or a
 * match source name into the arguments, and onCreate turns that name into the view model's
 * matchSource. A tap on male or female publishes 1 or 2 to the view model's matchStatus. An
 * observer set up in onViewCreated maps that value to onSelected, which sets the highlight and
 * enables submit. Submit reads the status, sends a report unless from is "visitor", saves a
 * nonzero choice and dismisses the dialog, while close first asks for confirmation.
 */
package com.yy.huanju.torveVia.gender

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.yy.huanju.torveVia.matching.api.EMatchSource
import anonymous.matching2.MatchController
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import app.callbacks.RennoRexUtils
import app.contactinfo.album.ContactProfileService
import app.ui.binding.GenderPickerBinding
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.bridge.FlutterRouter
import app.bridge.handler.VisitorRecheckCallback
import app.apm.util.AppUtils2 as AppUtils
import app.service.ServiceLocator

class GenderPickerDialog : SafeDialogFragment(), View.OnClickListener {
    companion object {
        const val KEY_SOURCE = "key_source"
        const val KEY_FROM = "key_from"

        @JvmStatic
        fun createDialog(from: String?): GenderPickerDialog {
            val bd = Bundle()
            bd.putString(KEY_FROM, from ?: "")
            val ins = GenderPickerDialog()
            ins.arguments = bd
            return ins
        }

        @JvmStatic
        fun createDialog(source: EMatchSource?): GenderPickerDialog {
            val bd = Bundle()
            bd.putString(KEY_SOURCE, (source ?: EMatchSource.MAINPAGE_ENTRANCE).name)
            val ins = GenderPickerDialog()
            ins.arguments = bd
            return ins
        }
    }

    /**
     * Turns true on the first selection, so the resource swap in onSelected runs only once.
     */
    private var setSelector = false

    private lateinit var binding: GenderPickerBinding

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(GenderPickerViewModel::class.java)
    }

    private fun onSelected(male: Boolean, female: Boolean) {
        // The first call swaps the icons and loads color state lists for the labels. Later calls
        // only toggle isSelected, and the color state lists restyle the text from that.
        if (!setSelector) {
            setSelector = true
            binding.maleIcon.setImageResource(R.drawable.yf)
            binding.maleTv.setTextColor(AppUtils.getResources().getColorStateList(R.color.ae))
            binding.femaleIcon.setImageResource(R.drawable.v7)
            binding.femaleTv.setTextColor(AppUtils.getResources().getColorStateList(R.color.ad))
        }
        binding.maleIcon.isSelected = male
        binding.maleTv.isSelected = male

        binding.femaleIcon.isSelected = female
        binding.femaleTv.isSelected = female

        // enable next-step button
        binding.tvSubmit.isEnabled = male || female
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.genderMaleView.id -> {
                // The observer in onViewCreated turns 1 into a male selection and 2 into a female
                // selection.
                viewModel.publish(viewModel.matchStatus, 1)

            }
            binding.genderFemaleView.id -> {
                viewModel.publish(viewModel.matchStatus, 2)
            }
            binding.tvSubmit.id -> {
                val ctx = activity ?: return
                val from = arguments?.getString(KEY_FROM)
                // An unset status counts as 0, meaning nothing is chosen.
                val sex = viewModel.matchStatus.value ?: 0
                // The visitor flow skips the done report. Every other caller, including one built
                // from a match source, sends it with the raw 0, 1 or 2.
                if (from != "visitor") {
                    val builder = TorveViaStatReport.GENDER_PICKER_DONE.Builder()
                    builder.map["gender_info"] = sex.toString()
                    builder.send()
                }
                // With 0 nothing is saved, but the dialog is still dismissed below.
                if (sex != 0) {
                    val param: MutableMap<String, String> = mutableMapOf()
                    param["sex"] = sex.toString()
                    // The lambda runs after the save. It stores the gender locally, then takes the
                    // visitor bridge path or starts matching with matchSource. If the service
                    // lookup returns null, nothing is saved.
                    ServiceLocator.get(ContactProfileService::class.java)?.saveProfileInfo(param) {
                        RennoRexUtils.setMyGender(sex)
                        if (from == "visitor") {
                            FlutterRouter.visitorBridge.postBridgeCall(
                                "recheckPersonalInfoIsCompleted",
                                mutableMapOf<String, Any>(),
                                VisitorRecheckCallback()
                            )
                        } else {
                            ServiceLocator.get(MatchController::class.java)
                                ?.startMatch(ctx, viewModel.matchSource, true)
                        }
                    }
                }
                // The dialog dismisses right away without waiting for the save callback, which
                // keeps the activity captured in ctx.
                dismiss()
            }
            // This asks before leaving. Positive only reports option 0 and keeps the picker open.
            // Negative reports option 1 and dismisses the picker.
            binding.close.id -> {
                CommonDialogV3.Builder().apply {
                    this.message = AppUtils.getString(R.string.cs)
                    this.positiveText = AppUtils.getString(R.string.cu)
                    this.negativeText = AppUtils.getString(R.string.dc)
                    this.showDefaultCancel = true
                    this.gravity = Gravity.CENTER
                    this.onPositive = {
                        TorveViaStatReport.GENDER_PICKER_HESITATION.Builder(option = 0)
                            .send()
                    }
                    this.onNegative = {
                        TorveViaStatReport.GENDER_PICKER_HESITATION.Builder(option = 1)
                            .send()
                        dismiss()
                    }
                    this.cancelable = true
                }.show(fragmentManager)

            }
        }

    }

    /**
     * The source name stored by the factory is turned back into the enum. If the arguments lack
     * it, the default name is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // match source
        viewModel.matchSource = EMatchSource.valueOf(
            arguments?.getString(KEY_SOURCE, EMatchSource.MAINPAGE_ENTRANCE.name) ?: EMatchSource.MAINPAGE_ENTRANCE.name
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog being built uses it.
        setStyle(STYLE_NORMAL, R.style.tt)
        val dialogFragment = super.onCreateDialog(savedInstanceState)
        return dialogFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.d9, null, false)

        binding = GenderPickerBinding.bind(view)
        binding.tvSubmit.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        binding.genderFemaleView.setOnClickListener(this)
        binding.genderMaleView.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because of distinctUntilChanged, publishing the same value again does not rerun
        // onSelected. Any value other than 1 or 2 clears both options and disables submit.
        AppUtils.distinctUntilChanged(viewModel.matchStatus).observe(this) { status ->
            when (status) {
                1 -> {
                    onSelected(true, false)
                }
                2 -> {
                    onSelected(false, true)
                }
                else -> {
                    onSelected(false, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
