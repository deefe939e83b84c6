/*
 * Runs the main screen's startup guide popups and the weekly sign-in status fetch, listening for
 * link connection and visitor state changes. onYYCreate registers the user-config callback. Once
 * the decor view runs its posted task, it registers the connection listener, pulls configs on a
 * worker thread when connected, and tries the sign fetch. initSignViewModel supplies the
 * controller that fetch uses. Popups are queued on MainPopupManager with judge lambdas that gate
 * when each may show, and onDestroy removes the callback and the listeners.
 */
package com.yy.huanju.main.component.guide

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.threading.unregisterListener
import app.threading.isLinkdConnected as isLinkdReady
import app.AppUtils as SharedPrefsHelper
import app.callbacks.RennoRexUtils as AccountHelper
import com.yy.huanju.fgservice.AppCommonConfigFetcher
import app.config3.UserConfigFetcher
import app.main.component.base.GuideComponent
import app.main.guide.scrolltop.GuideTaskRunnable
import app.main.guide.scrolltop.MainGuideSignObserver
import q.y.a.popup.ResetPopupTask
import app.popup.newuser.AdolescentModePopup
import app.popup.newuser.CrashGuidePopup
import app.popup.newuser.DailySignGuidePopup
import app.popup.newuser.DailySignPopup
import app.popup.newuser.FloatApplyPermissionPopup
import app.popup.newuser.HangingRoomSettingGuidePopup
import app.popup.newuser.MiuiHideModePopup
import app.popup.newuser.NewUserReceptionPopup
import app.popup.newuser.PrivacyPopup
import app.popup.newuser.RealNameAuthPopup
import app.pref.Preferences
import q.y.a.privacy.PrivacyState
import app.pelverix.WeekSignViewModelBase
import app.pelverix.repo.WeekSignRepository
import app.core.AppState as ActivityUtils
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import com.draravik.MainActivity
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.mainpopup.MainPopupManager
import com.yy.huanju.mainpopup.popup.AbnormalExitQuickEnterRoomGuidePopup
import com.yy.huanju.mainpopup.popup.ActivityWebPopup
import com.yy.huanju.rewardsystem.WeekSignStatusViewModel
import com.yy.huanju.visitor.VisitorStateManager
import app.lifecycle.viewmodel.BaseViewModel
import app.apm.util.AppUtils2
import app.crash.core.MiscUtils
import app.core.AppState
import app.logging.Logger
import net.renvatec.listener.LinkdConnListener
import app.service.ServiceLocator
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.hello.framework.context.AppContext

class MainGuideComponent : GuideComponent(2, 0, 0), LinkdConnListener, VisitorStateListener {
	/**
	 * Set once showGuidePopup queues the adolescent mode popup and never reset here, so that popup
	 * is queued at most once per component.
	 */
	var popupShown = false
	/**
	 * Last connection state seen, written under this object's lock by the listener callback and
	 * the worker runnable, so a repeated state does not refetch.
	 */
	var isLinkdConnected = false
	@JvmField
	var signGuideController: WeekSignViewModelBase? = null
	/**
	 * Limits the sign fetch to one request until a visitor idle state clears it.
	 */
	var hasFetchedSignStatus = false
	/**
	 * On success the real-name popup may show only when the saved flag is 1 and this is not the
	 * first login. The first-login flag is cleared along the way, so a later success can qualify.
	 * On timeout the popup gets a judge that always refuses.
	 */
	val mOnPullAppUserConfigResult = object : UserConfigFetcher.UserConfigCallback {
		override fun onSucceed() {
			val popEnable = SharedPrefsHelper.getSharedPreferences(
				this@MainGuideComponent.getActivity().applicationContext, "chatroom_info", 0
			).getInt("realname_auth_pop_enable", 0)
			val userPrefs = Preferences.UserPrefHolder.instance
			val isMyFirstLogin = userPrefs.isUserFirstLogin.get()
			if (isMyFirstLogin) {
				userPrefs.isUserFirstLogin.set(false)
			}
			MainPopupManager.addPopupWithJudge(RealNameAuthPopup()) { popEnable == 1 && !isMyFirstLogin }
		}

		override fun onTimeOut() {
			MainPopupManager.addPopupWithJudge(RealNameAuthPopup()) { false }
		}
	}

	override fun initSignViewModel(savedInstanceState: Bundle?) {
		Logger.info("MainGuideComponent", "initSignViewModel -> ")
		val repository = ServiceLocator.get(WeekSignRepository::class.java)
		repository?.init()
		val activity: FragmentActivity = getActivity()
		// Off the main thread only debug builds throw; release builds go on to ViewModelProvider.
		if (Thread.currentThread() != Looper.getMainLooper().thread) {
			if (AppContext.isDebug) {
				throw RuntimeException("getModel must call in mainThread")
			}
		}
		val viewModel: BaseViewModel = ViewModelProvider(activity).get(WeekSignStatusViewModel::class.java)
		MiscUtils.ensureStarted(viewModel)
		val model = viewModel as WeekSignStatusViewModel
		model.signInStatus.observe(getActivity(), MainGuideSignObserver(this))
		signGuideController = model
		VisitorStateManager.addListener(this)
	}

	override fun onCreateView() {
		val judge = { ActivityUtils.isActivityResumed(getActivity()) }
		buildStaticPopups()
		judge()
	}

	override fun onDestroy() {
		val fetcher = UserConfigFetcher.getInstance(AppState.getContext())
		fetcher.callbacks.remove(mOnPullAppUserConfigResult)
		AppUtils2.removeCallbacks(ResetPopupTask.instance)
		unregisterListener(this)
		VisitorStateManager.removeListener(this)
	}

	override fun showGuidePopup() {
		if (popupShown) {
			return
		}
		// Needs at least two live activities and a resumed activity; these early returns leave
		// popupShown false, so a later call can retry.
		if (BaseActivity.getAliveActivityCount() < 2) {
			return
		}
		if (!ActivityUtils.isActivityResumed(getActivity())) {
			return
		}
		popupShown = true
		MainPopupManager.addPopup(AdolescentModePopup())
	}

	override fun onResume() {
		Logger.info("MainGuideComponent", "onResume -> ")
		MainPopupManager.postPendingTask()
	}

	override fun onLinkdConnStat(stat: Int) {
		Logger.info("MainGuideComponent", "onLinkdConnStat() called with: stat = [" + stat + "]")
		// 2 is the connected state.
		val connected = stat == 2
		// Only a change of state is acted on, and only the move to connected tries the sign fetch.
		synchronized(this) {
			if (connected != isLinkdConnected) {
				isLinkdConnected = connected
				if (connected) {
					tryFetchSignStatus()
				}
			}
		}
	}

	override fun onVisitorStateChange(state: VisitorState) {
		Logger.info("MainGuideComponent", "onVisitorStateChange: " + state)
		// Other visitor states are ignored. On idle the static popups are queued again and the
		// fetch flag is cleared, so the sign status is requested anew if the link is up.
		if (state is VisitorState.IdleState) {
			buildStaticPopups()
			hasFetchedSignStatus = false
			tryFetchSignStatus()
		}
	}

	override fun onYYCreate() {
		val fetcher = UserConfigFetcher.getInstance(getActivity())
		val listener = mOnPullAppUserConfigResult
		if (!fetcher.callbacks.contains(listener)) {
			fetcher.callbacks.add(listener)
		}
		// Runs later from the decor view's message queue and is skipped if the activity is no
		// longer a live MainActivity.
		val onDecorViewShown: () -> Unit = onShown@{
			if (isActivityInvalid()) {
				Logger.error("MainGuideComponent", "onYYCreate -> delayWhenDecorViewShow: activity isInvalid")
				return@onShown
			}
			Logger.info("MainGuideComponent", "onYYCreate -> delayWhenDecorViewShow")
			app.threading.registerListener(this)
			val executors = AppExecutors.getInstance()
			val type = TaskType.WORK
			val runnable = Runnable {
				if (isActivityInvalid()) {
					return@Runnable
				}
				// Refreshes the cached state under the same lock as onLinkdConnStat, so the two
				// writers do not interleave.
				val connected = synchronized(this@MainGuideComponent) {
					isLinkdConnected = app.threading.isLinkdConnected()
					isLinkdConnected
				}
				if (connected) {
					UserConfigFetcher.getInstance(getActivity().applicationContext).pullUserConfigs()
					AppCommonConfigFetcher.pullCommonConfigs()
				}
			}
			executors.execute(type, AppExecutors.RunnableTask(executors, runnable), null, null)
			// Runs on the posting thread right after the worker task is queued, without waiting
			// for it; tryFetchSignStatus checks the connection itself.
			tryFetchSignStatus()
		}
		val window = getActivity().window
		// Without a window or decor view the posted task never runs, so there is no listener
		// registration, config pull or sign fetch.
		if (window != null) {
			val decorView = window.decorView
			if (decorView != null) {
				decorView.post(GuideTaskRunnable(onDecorViewShown))
			}
		}
	}

	/**
	 * Called from onCreateView and on visitor idle. Every popup except the sign guide needs only a
	 * resumed activity. Until privacy is agreed, the real-name and daily-sign popups are added
	 * with judges that always refuse.
	 */
	fun buildStaticPopups() {
		val judge = { ActivityUtils.isActivityResumed(getActivity()) }
		val popupManager = MainPopupManager
		popupManager.addPopupWithJudge(ActivityWebPopup(), judge)
		popupManager.addPopupWithJudge(FloatApplyPermissionPopup(), judge)
		popupManager.addPopupWithJudge(PrivacyPopup(), judge)
		popupManager.addPopupWithJudge(CrashGuidePopup(), judge)
		popupManager.addPopupWithJudge(MiuiHideModePopup(), judge)
		popupManager.addPopupWithJudge(HangingRoomSettingGuidePopup(), judge)
		popupManager.addPopupWithJudge(AbnormalExitQuickEnterRoomGuidePopup(), judge)
		popupManager.addPopupWithJudge(NewUserReceptionPopup(), judge)
		// The sign guide needs the new sign-in feature on, the guide not yet marked seen in user
		// prefs, and a resumed activity.
		val signGuideJudge = {
			HelloAppConfig.INSTANCE.getNewSignIn() &&
				!Preferences.UserPrefHolder.instance.newSignInGuide.get() &&
				ActivityUtils.isActivityResumed(getActivity())
		}
		popupManager.addPopupWithJudge(DailySignGuidePopup(), signGuideJudge)
		if (!PrivacyState.isAgreed()) {
			popupManager.addPopupWithJudge(RealNameAuthPopup()) { false }
			popupManager.addPopupWithJudge(DailySignPopup(null)) { false }
		}
	}

	/**
	 * Needs the link ready and connected and no earlier fetch. The flag is set before the
	 * controller check, so a call made while the controller is still null uses up the fetch
	 * without requesting anything.
	 */
	fun tryFetchSignStatus() {
		if (!isLinkdReady()) {
			return
		}
		if (!app.threading.isLinkdConnected()) {
			return
		}
		if (hasFetchedSignStatus) {
			return
		}
		hasFetchedSignStatus = true
		val controller = signGuideController
		if (controller != null) {
			controller.setSignInDays(AccountHelper.getCurrentUid())
		}
	}

	/**
	 * True unless the host is a MainActivity that is neither finished nor finishing, the same test
	 * InitSignViewModelJudge applies.
	 */
	fun isActivityInvalid(): Boolean {
		val activity = getActivity()
		val mainActivity: BaseActivity<*>? = if (activity is MainActivity) activity else null
		return !(mainActivity != null && !mainActivity.isFinishedOrFinishing())
	}

	override fun onLinkdConnCookieChanged(code: Int, cookie: ByteArray?) {}
}
