/*
 * Sets up a full-screen video page: it applies immersive system-UI flags and restores them when
 * the system changes them, adds the detail fragment once, makes the image a back button, and
 * drives that image's visibility and top margin from the activity-scoped view model. initScreen
 * stores the orientation in seekState before initObserver registers the margin observer.
 */
package com.yy.huanju.video.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ConstraintImageBinding
import app.core.DensityUtils.getStatusBarHeight
import com.yy.huanju.video.viewmodel.VideoPageVM
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getDimension
import lib.arch.mvvm.livedata.observeAlive as observeBy
import sg.bigo.arch.mvvm.ViewComponent

class VideoPageComponent(
    val binding: ConstraintImageBinding,
    lifecycleOwner: LifecycleOwner
) : ViewComponent(lifecycleOwner) {
    /**
     * Scoped to the activity, so all components of that activity share one instance; activity must
     * be non-null on first access or the !! throws.
     */
    private val viewModel: VideoPageVM by lazy {
        ViewModelProviders.of(activity!!).get(VideoPageVM::class.java)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initClickEvent() {
        binding.imageView.setOnClickListener {
            // Finishing is handed to the view model as a callback, so whether the activity closes
            // is decided there.
            viewModel.onBackPressed(activity!!) {
                activity!!.finish()
            }
        }
    }

    private fun initObserver() {
        // Only a changed value reaches the block; null counts as not hidden, so the image shows.
        viewModel.hideWidgetAfterInteract.distinctUntilChanged().observeBy(lifecycleOwner) { hidden ->
            binding.imageView.visibility = if (hidden == true) View.GONE else View.VISIBLE
        }
        // seekState carries an orientation here; for example, portrait with a 60 px status bar and
        // a 24 px dimension gives an 84 px top margin, while landscape gives 24 px.
        viewModel.seekState.observeBy(lifecycleOwner) { screenMode ->
            val statusBarHeight =
                if (screenMode == Configuration.ORIENTATION_PORTRAIT) getStatusBarHeight(activity) else 0
            val topMargin = statusBarHeight + getDimension(R.dimen.o1)
            val layoutParams = binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin.toInt()
            binding.imageView.layoutParams = layoutParams
        }
    }

    private fun initScreen() {
        var isFullMode: Int
        // Without a window or configuration it returns before setting seekState, so no orientation
        // reaches the margin observer from here.
        val decorView = activity?.window?.decorView ?: return
        val screenMode = activity?.resources?.configuration?.orientation ?: return
        // API 26 alone gets the fixed flag set, which hides the status bar in every orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            isFullMode = getViewVisibilitySdk26()
        } else {
            isFullMode = getViewVisibility(screenMode)
        }
        decorView.systemUiVisibility = isFullMode
        val systemVisibility = isFullMode
        // 系统栏状态被改变时 重新设置全屏标记
        decorView.setOnSystemUiVisibilityChangeListener {
            // Writing only on a difference keeps the listener from acting again on the callback
            // caused by its own write.
            if (systemVisibility != it) {
                decorView.systemUiVisibility = systemVisibility
            }
        }
        viewModel.setLiveValue(viewModel.seekState, screenMode)
    }

    private fun initView() {
        activity?.let {
            // Looking the fragment up first keeps a recreated activity, whose fragment manager
            // already restored one, from getting a second copy.
            val videoDetailFragment = it.supportFragmentManager.findFragmentById(R.id.video_detail_container)
            if (videoDetailFragment == null) {
                it.supportFragmentManager.beginTransaction().add(R.id.video_detail_container, VideoDetailFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initScreen()
        initView()
        initClickEvent()
        initObserver()
    }

    //根据屏幕方向计算全屏沉浸的标记
    private fun getViewVisibility(screenMode: Int): Int {
        // In portrait the status bar stays visible because FULLSCREEN is left out; the other flags
        // are set in both orientations.
        var flag = 0
        //0x00001000 粘性沉浸模式
        flag = flag or 0x00001000
        //非竖屏时 全屏 隐藏状态栏
        if (screenMode != Configuration.ORIENTATION_PORTRAIT) {
            flag = flag or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        //保持布局 稳定
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //隐藏导航栏
        flag = flag or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // 布局延伸到导航栏区域
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // 布局延伸到状态栏区域
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        return flag
    }

    private fun getViewVisibilitySdk26(): Int {
        val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        return flag
    }
}
