/*
 * Shows a centered dialog that lets the user agree to or refuse a promote request from another
 * user, with both users' avatars and text styled from a per-promote config. onViewCreated reads
 * the peer uid, apply timestamp and promote id from the arguments. It asks the view model to pull
 * contact data for the peer, then wires the agree and refuse buttons to replyPromoteReq. Any reply
 * result observed from the view model dismisses the dialog. createViewBinding inflates the layout
 * by hand and fails fast if any required child view is absent.
 */
package com.yy.huanju.component.norlevia

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.AppUtils
import app.ui.binding.NorleViaInviteBinding
import q.y.a.t3.d1.c.i.promote.PromoteConfigHelper
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.dialog.CommonDialogFragment
import dora.voice.changer.R
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.obtainViewModelDefault
import app.core.DensityUtils

class NorleViaInviteDialog : CommonDialogFragment<NorleViaInviteBinding>() {
    companion object {
        const val TAG = "NorleViaInviteDialog"
        /**
         * Argument keys, each read back with getInt, so callers must store the values as Int or
         * they read as 0.
         */
        private const val KEY_PEER_UID = "key_peer_uid"
        private const val KEY_APPLY_TS = "key_apply_ts"
        private const val KEY_PROMOTE_ID = "key_promote_id"
    }

    /**
     * An unsynchronized lazy, so its first read must come from a single thread; here that is
     * onViewCreated.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModelDefault(
            this, NorleViaInviteDialogViewModel::class.java
        )
    }
    /**
     * The request identifiers are 0 until onViewCreated copies them from the arguments, and they
     * stay 0 for any missing argument.
     */
    private var peerUid = 0
    private var applyTs = 0
    private var promoteId = 0

    /**
     * Defaults give a centered 341 x 452 dp box with a half dim behind it; setting the properties
     * replaces these values.
     */
    override var width = DensityUtils.dp2px(341)
    override var height = DensityUtils.dp2px(452)
    override var gravity = Gravity.CENTER
    override var isCanceledOnTouchOutSide = true
    override var dimAmount = 0.5f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null arguments Bundle falls to 0 through the elvis operator, and an absent key also
        // yields 0 from getInt.
        peerUid = arguments?.getInt(KEY_PEER_UID) ?: 0
        applyTs = arguments?.getInt(KEY_APPLY_TS) ?: 0
        promoteId = arguments?.getInt(KEY_PROMOTE_ID) ?: 0
        viewModel.pull(peerUid)
        // Both buttons send the same three identifiers and differ only in the last flag: false
        // refuses, true agrees. The dialog stays open until replyResultData emits.
        binding.refuse.setOnClickListener {
            viewModel.replyPromoteReq(peerUid, applyTs, promoteId, false)
        }
        binding.agree.setOnClickListener {
            viewModel.replyPromoteReq(peerUid, applyTs, promoteId, true)
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The config is keyed by the promote id as a string, so promoteId 7 reads configs["7"].
        // With no entry, the background URL is null and every color below uses its literal hex
        // fallback.
        binding.bg.setImageUrl(PromoteConfigHelper.configs[promoteId.toString()]?.invite_bg_url)
        binding.text1.setTextColor(AppUtils.parseColor(PromoteConfigHelper.configs[promoteId.toString()]?.invite_text_color ?: "#FF682B2B"))
        binding.text1end.setTextColor(AppUtils.parseColor(PromoteConfigHelper.configs[promoteId.toString()]?.invite_text_color ?: "#FF682B2B"))
        binding.text2.setTextColor(AppUtils.parseColor(PromoteConfigHelper.configs[promoteId.toString()]?.invite_text_color ?: "#FF682B2B"))
        // The two strips behind text1 and text2 share the config's background color, which is
        // separate from the text color.
        binding.text1Bg.setBackgroundColor(AppUtils.parseColor(PromoteConfigHelper.configs[promoteId.toString()]?.invite_text_bg_color ?: "#66FFCE1B"))
        binding.text2Bg.setBackgroundColor(AppUtils.parseColor(PromoteConfigHelper.configs[promoteId.toString()]?.invite_text_bg_color ?: "#66FFCE1B"))
        // The promote name fills the format argument of the string resource, and it is empty when
        // the config has no entry.
        binding.text2.text = getFormattedString(
            R.string.fy,
            PromoteConfigHelper.configs[promoteId.toString()]?.promote_name ?: ""
        )
        binding.tip.setTextColor(AppUtils.parseColor(PromoteConfigHelper.configs[promoteId.toString()]?.invite_text_color ?: "#FF682B2B"))
        // The tip reuses the shared text color but is drawn at 40 percent opacity to set it apart
        // from the other text.
        binding.tip.alpha = 0.4F
        // pairData.first gives only avatar1; pairData.second gives both the nickname in text1 and
        // avatar2. Either side may be null.
        viewModel.contactPairData.observe(viewLifecycleOwner) { pairData ->
            binding.text1.text = pairData.second?.nickname
            binding.avatar1.setImageUrl(pairData.first?.headiconUrl)
            binding.avatar2.setImageUrl(pairData.second?.headiconUrl)
        }
        // Any reply result closes the dialog, for agree and refuse alike. Dismissal allows state
        // loss, so it does not throw once the state is saved.
        viewModel.replyResultData.observeLambda(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): NorleViaInviteBinding {
        // The view is inflated without attaching it to the container, which only supplies the
        // layout parameters.
        val rootView = inflater.inflate(R.layout.s8, container, false)
        val agreeId = R.id.agree
        // Every required child is looked up by id under the root. A missing one throws
        // NullPointerException naming the resource, so the layout must contain all twelve views.
        val agreeTextView = ViewBindings.findChildViewById<TextView>(rootView, agreeId)
        if (agreeTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(agreeId)}")
        }
        val avatar1Id = R.id.avatar1
        val avatar1 = ViewBindings.findChildViewById<HelloAvatar>(rootView, avatar1Id)
        if (avatar1 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(avatar1Id)}")
        }
        val avatar2Id = R.id.avatar2
        val avatar2 = ViewBindings.findChildViewById<HelloAvatar>(rootView, avatar2Id)
        if (avatar2 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(avatar2Id)}")
        }
        val bgId = R.id.bg
        val bgTextView = ViewBindings.findChildViewById<HelloImageView>(rootView, bgId)
        if (bgTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(bgId)}")
        }
        val closeId = R.id.close
        val closeImageView = ViewBindings.findChildViewById<ImageView>(rootView, closeId)
        if (closeImageView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(closeId)}")
        }
        val refuseId = R.id.refuse
        val refuseTextView = ViewBindings.findChildViewById<TextView>(rootView, refuseId)
        if (refuseTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(refuseId)}")
        }
        val text1Id = R.id.text1
        val text1 = ViewBindings.findChildViewById<TextView>(rootView, text1Id)
        if (text1 == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(text1Id)}")
        }
        val text1BgId = R.id.text1Bg
        // text1Bg and text2Bg are typed as plain View because only their background color is ever
        // set.
        val text1BgTextView = ViewBindings.findChildViewById<View>(rootView, text1BgId)
        if (text1BgTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(text1BgId)}")
        }
        val text1EndId = R.id.text1end
        val text1EndTextView = ViewBindings.findChildViewById<TextView>(rootView, text1EndId)
        if (text1EndTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(text1EndId)}")
        }
        val i10 = R.id.text2
        val text2TextView = ViewBindings.findChildViewById<TextView>(rootView, i10)
        if (text2TextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(i10)}")
        }
        val i11 = R.id.text2Bg
        val text2BgTextView = ViewBindings.findChildViewById<View>(rootView, i11)
        if (text2BgTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(i11)}")
        }
        val i12 = R.id.tip
        val tipTextView = ViewBindings.findChildViewById<TextView>(rootView, i12)
        if (tipTextView == null) {
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(i12)}")
        }
        // The root must be a ConstraintLayout or the cast throws ClassCastException. The arguments
        // are positional, so their order must match the binding's constructor.
        return NorleViaInviteBinding(
            rootView as ConstraintLayout,
            agreeTextView,
            avatar1,
            avatar2,
            bgTextView,
            closeImageView,
            refuseTextView,
            text1,
            text1BgTextView,
            text1EndTextView,
            text2TextView,
            text2BgTextView,
            tipTextView
        )
    }
}
