/*
 * Shows a panel inside the live video seats layout that displays a stream address and key. The
 * panel lets the user copy either value, refresh the key behind a countdown, and open a help web
 * page. The panel comes from a ViewStub that is inflated lazily on first use in onCreate, starts
 * hidden, and hides again when tapped. Two sources write the same address and key text views: the
 * fragment's liveVideoInfo and this component's addressData, so whichever emits last is what
 * shows. Visibility is driven by the address click event, the play status and a play-method event
 * from a JaldeVikTemplateViewModel scoped to the chat room fragment.
 */
package com.yy.huanju.livevideo.vc

import android.content.res.Resources
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewStub

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.livevideo.vc.base.BaseLiveVideoViewComponent
import com.yy.huanju.util.HelloToast
import com.yy.huanju.webcomponent.RoomWebViewDialog
import com.yy.huanju.widget.dialog.CommonDialogV3

import app.core.AppState
import app.apm.util.AppUtils2.getFormattedString as formatResString
import app.apm.util.AppUtils2.getString as getResString
import platform.core.common.utils.observeNotNull
import sg.bigo.arch.mvvm.viewModels
import app.AppUtils
import app.apm.util.AppUtils2
import app.mvvm.util.ViewModelUtils
import dora.voice.changer.R
import app.ui.binding.LiveVideoSeatsBinding
import app.ui.binding.PublishStreamAddressBinding
import app.download2.DeviceUtils
import app.helper.observeToastText
import q.y.a.k3.publish.PublishStreamAddressViewModel
import app.jaldevik.JaldeVikTemplateViewModel
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.chatroom.im.RoomModeKt as ScreenModeHelper
import app.webview.client.WebViewDialogUtilKt as WebViewDialogUtil

import kotlin.LazyThreadSafetyMode
import kotlin.math.min

import sg.bigo.hello.framework.context.AppContext

class PublishStreamAddressVC(lifecycleOwner: LifecycleOwner, private val binding: LiveVideoSeatsBinding) :
    BaseLiveVideoViewComponent(lifecycleOwner) {

    /**
     * A ViewStub can inflate only once, so every later access goes through this cached binding.
     * NONE mode does no locking, so only one thread should touch it.
     */
    private val inflateBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflateView =
            binding.root.findViewById<ViewStub>(R.id.publish_stream_address_vs).inflate()
        PublishStreamAddressBinding.bind(inflateView)
    }

    private val viewModel: PublishStreamAddressViewModel by viewModels()

    /**
     * Stays null when the activity is not a ChatRoomActivity or has no current chat room fragment,
     * and then the play-method subscription in initObserver is skipped.
     */
    private var mJaldeVikViewModel: JaldeVikTemplateViewModel? = null

    override fun onCreate() {
        super.onCreate()
        (activity as? ChatRoomActivity)?.curChatRoomFragment?.let {
            // 只能在主线程获取 ViewModel
            if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
            // Scoping to the fragment means any other caller using the same fragment as owner gets
            // this same instance.
            val model = ViewModelProvider(it).get(JaldeVikTemplateViewModel::class.java)
            ViewModelUtils.initModel(model)
            mJaldeVikViewModel = model
        }
        // Starts hidden; only the observers in initObserver make it visible.
        inflateBinding.root.visibility = View.GONE
        // Tapping the panel background dismisses it, while the copy, refresh and help views handle
        // their own clicks.
        inflateBinding.root.setOnClickListener {
            it.visibility = View.GONE
        }
        inflateBinding.copyAddress.setOnClickListener {
            DeviceUtils.copyToClipboard(
                AppUtils2.getContext(),
                inflateBinding.address.text.toString()
            )
            HelloToast.showToast(R.string.vx)
        }
        inflateBinding.copyKey.setOnClickListener {
            DeviceUtils.copyToClipboard(AppUtils2.getContext(), inflateBinding.key.text.toString())
            HelloToast.showToast(R.string.vx)
        }

        // In mode 0, refreshAction runs only from the dialog's positive button; in any other mode
        // it runs at once.
        inflateBinding.refreshKey.setOnClickListener {
            val roomMode = app.chatroom.im.RoomModeKt.mode
            if (roomMode == 0) {
                // 先弹窗确认，再刷新
                val positiveAction = {
                    refreshAction()
                }

                val dialog = CommonDialogV3.newInstance(
                    null,
                    getResString(R.string.alh),
                    Gravity.CENTER,
                    getResString(R.string.alf),
                    positiveAction,
                    true,
                    getResString(R.string.aln),
                    null, false, null, false, null, null, null, false,
                    null, false, null, false, null, true
                )
                dialog.show(activity?.supportFragmentManager)
            } else {
                refreshAction()
            }
        }
        // 点击帮助，跳转H5
        inflateBinding.tip.setOnClickListener {
            // If there is no top activity, the tap does nothing.
            val topActivity = AppState.getTopActivity()
            val url = "https://h5.live.example/help/index.html"
            val fakeUri = 795412
            if (topActivity != null) {
                val displayMetrics = Resources.getSystem().displayMetrics
                // In mode two the page opens as an END-gravity side dialog whose width is the
                // screen height, e.g. 2340 on a 1080x2340 screen.
                if (ScreenModeHelper.isModeTwo()) {
                    // 侧边弹窗的宽度取屏幕高度
                    val dialogWidth = displayMetrics.heightPixels
                    Log.i("RoomWebViewDialogUtil", "width = $dialogWidth")
                    // Skips the dialog when the reported height is not positive.
                    if (dialogWidth > 0) {
                        val dialog = RoomWebViewDialog.newInstance(url, dialogWidth, -1)
                        AppUtils.putIntArg(dialog, "key_dialog_type", 2)
                        dialog.setDialogGravity(Gravity.END)
                        AppUtils.putIntArg(dialog, "key_fake_uir", fakeUri)
                        val currentActivity = AppState.getTopActivity()
                        // The dialog is created either way but shown only when the top activity is
                        // a BaseActivity.
                        if (currentActivity is BaseActivity<*>) {
                            dialog.show(currentActivity.supportFragmentManager, "WebViewDialog")
                        }
                    }
                } else {
                    WebViewDialogUtil.showDialogWithHeight(
                        topActivity,
                        min(
                            displayMetrics.heightPixels * 76.0 / 100,
                            1040 * (displayMetrics.widthPixels / 750.0)
                        ).toInt(),
                        url,
                        fakeUri,
                        null
                    )
                }
            }
        }
        // Registered after inflation and click setup, so every observer writes into an existing
        // binding.
        initObserver()
    }

    private fun initObserver() {
        // Null values are ignored, so the last non-null address and key stay shown.
        fragmentViewModel.liveVideoInfo.observeNotNull(lifecycleOwner) {
            inflateBinding.address.text = it.address
            inflateBinding.key.text = it.secret
        }

        fragmentViewModel.addressClickEvent.observeLambda(lifecycleOwner) {
            inflateBinding.root.visibility = View.VISIBLE
        }

        // Writes the same views as liveVideoInfo, so the later emission overwrites the earlier
        // one.
        viewModel.addressData.observe(lifecycleOwner, {
            inflateBinding.address.text = it.first
            inflateBinding.key.text = it.second
        })

        // A positive value, e.g. 5, is formatted into the button label; zero or less re-enables
        // the button that refreshAction disabled and restores its label.
        viewModel.countdownData.observe(lifecycleOwner, {
            if (it > 0) {
                inflateBinding.refreshKey.text = formatResString(R.string.pk, it.toString())
            } else {
                inflateBinding.refreshKey.isEnabled = true
                inflateBinding.refreshKey.text = getResString(R.string.alg)
            }
        })

        viewModel.messageData.observeToastText(viewLifecycleOwner)
        // Has no effect until live video has started; after that, 0 shows the panel and any other
        // value hides it.
        fragmentViewModel.playStatus.observe(lifecycleOwner, { roomType ->
            if (ProtoHelper.isLiveVideoStarted()) {
                inflateBinding.root.visibility =
                    if (roomType == 0) View.VISIBLE else View.GONE
            }
        })

        // Only the value 4 shows the panel, and only once live video has started; other values are
        // ignored.
        mJaldeVikViewModel?.playMethodEvent?.subscribe(viewLifecycleOwner) {
            if (it == 4) {
                if (ProtoHelper.isLiveVideoStarted()) {
                    inflateBinding.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Disabling first blocks repeat taps until the countdown observer sees zero or less and
     * enables the button again.
     */
    private fun refreshAction() {
        inflateBinding.refreshKey.isEnabled = false
        viewModel.refreshKey()
        //开始倒计时
        viewModel.startRefreshCountDown()
    }
}
