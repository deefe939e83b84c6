/*
 * A constraint-layout card that inflates a layout with one switch image, adds it as a child and
 * fetches a PribeZoSwitchViewModel for its context when it is built. The host must call
 * bindLifecycleOwner, which syncs the switch state, installs the click listener and starts
 * observing the view model's message and enabled live data. checkSwitchStatus clears the cached
 * display preference and hides the float window when needsStatusBarCompat reports true. It then
 * publishes the preference to floatWindowEnabled, and the observer maps that value to one of two
 * drawables.
 */
package com.yy.huanju.pribezo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import app.ui.binding.CardBinding
import app.drabelor.util.PribeZoUtil
import app.helper.observeToastText
import app.logging.Logger
import app.media.transfer.VoiceUtils
import app.pref.Preferences
import drabelor.switchview.DrabeLorSwitchClickListener
import drabelor.viewmodel.adapter.PribeZoSwitchViewModel
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.lifecycle.viewmodel.ViewModelProviderHelper

public class PribeZoSwitchView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Being lateinit, reading it before bindLifecycleOwner throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var mLifecycleOwner: LifecycleOwner
    public var binding: CardBinding
    public var viewModel: PribeZoSwitchViewModel? = null

    init {
        // Inflated without a parent and not attached, then added explicitly below so its root
        // becomes this layout's only inflated child.
        val view = LayoutInflater.from(context).inflate(R.layout.a5s, null, false)
        val id = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_voice_switch).let { android: ImageView? ->
            if (android == null) {
                val rName = view.resources.getResourceName(R.id.iv_voice_switch)
                // Construction fails at once if the layout lacks the switch image, and the message
                // names the missing resource.
                throw NullPointerException("Missing required view with ID: " + rName)
            }
            else {
                android as ImageView
            }
        }
        val constraintLayout = view as ConstraintLayout
        val binding = CardBinding(constraintLayout, id, constraintLayout)
        this.binding = binding
        addView(binding.root)
        // May stay null; members that use it check for null first, so a missing view model leaves
        // the card without state or click effect.
        viewModel = ViewModelProviderHelper.getViewModel(context, PribeZoSwitchViewModel::class.java)
    }

    public fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner, pageName: String) {
        this.mLifecycleOwner = lifecycleOwner
        // The state is synced before the observers attach, so the icon observer receives the
        // current value when it registers.
        checkSwitchStatus()
        binding.contentLayout.setOnClickListener(DrabeLorSwitchClickListener(this, pageName))
        viewModel?.let { windowSwitchViewModel ->
            windowSwitchViewModel.messageData.observeToastText(this.mLifecycleOwner)
            AppUtils2.observeLiveData(windowSwitchViewModel.floatWindowEnabled, this.mLifecycleOwner) { enabled ->
                binding.ivVoiceSwitch.setImageResource(if (enabled) R.drawable.b28 else R.drawable.b27)
            }
        }
    }

    public fun checkSwitchStatus() {
        viewModel?.let { windowSwitchViewModel ->
            val isSystemFloatWindowPermissionClose = VoiceUtils.needsStatusBarCompat()
            Logger.e("PribeZoSwitchViewModel", "checkSwitchStatus isSystemFloatWindowPermissionClose:" + isSystemFloatWindowPermissionClose + ", pribeZoDisplay:" + Preferences.cachePrefs.pribeZoDisplay.get());
            if (isSystemFloatWindowPermissionClose) {
                Preferences.cachePrefs.pribeZoDisplay.set(false);
                PribeZoUtil.hideFloatWindow();
            }
            // The preference is read again after the possible reset, so a stored true with
            // needsStatusBarCompat true publishes false.
            windowSwitchViewModel.setLiveValue(windowSwitchViewModel.floatWindowEnabled, Preferences.cachePrefs.pribeZoDisplay.get());
        }
    }

    public companion object {
        public const val DEFAULT_STATE: Int = 0
    }
}
