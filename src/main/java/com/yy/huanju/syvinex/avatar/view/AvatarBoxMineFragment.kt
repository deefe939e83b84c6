/*
 * Shows the user's own avatar frames in a refreshable list that a presenter fills through
 * GarageAvatarListView callbacks. Tapping a frame opens a preview, and saving goes through a
 * confirm dialog before the presenter switches frames and reloads. A buy event from EventBus marks
 * the list stale, and the next onResume reloads it after a short delay. onDestroy drops the
 * adapter, presenter, listeners and handler and unregisters from EventBus.
 */
package com.yy.huanju.syvinex.avatar.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.avatar.shop.holder.AvatarAdapter
import app.avatar.shop.holder.AvatarFrameSelectListener
import app.avatar.shop.holder.AvatarPreviewListener
import app.avatar.shop.holder.GarageAvatarListView
import app.avatar.order.AvatarFrameOrder
import app.misc.checkNetworkConnected
import app.ui.gift.DividerItemDecoration2 as ItemDividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dora.voice.changer.R
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.syvinex.avatar.presenter.AvatarBoxMinePresenter
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.sdk.module.avatarbox.AvatarFrameInfo
import app.apm.util.AppUtils2 as ResourceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AvatarBoxMineFragment : BaseSyviNexPagerFragment(), GarageAvatarListView {

	/**
	 * 我的AvatarBox列表的Adapter
	 */
	private var mAvatarBoxMineAdapter: AvatarAdapter? = null

	/**
	 * 是否需要重新拉取数据列表
	 */
	private var mNeedPullList = false

	/**
	 *  Avatar列表的Presenter
	 */
	private var mAvatarBoxMinePresenter: AvatarBoxMinePresenter? = AvatarBoxMinePresenter(this, lifecycle)

	/**
	 * 保存动画框列表项监听者
	 */
	private var mSaveAvatarBoxListener: AvatarFrameSelectListener? = object : AvatarFrameSelectListener {
		override fun onAvatarFrameSelected(avatar: AvatarFrameInfo) {
			onSaveAvatar(avatar)
		}

	}

	/**
	 * 打开预览Avatar的列表项的监听者
	 */
	private var mApplyAvatarPreviewListener: AvatarPreviewListener? = object : AvatarPreviewListener{
		override fun applyAvatarPreview(selectedAvatar: AvatarFrameInfo) {
			// A preview needs a live activity and a network connection. If a preview is already
			// showing, a second tap opens nothing.
			val activity_ = activity
			if (activity_ != null && checkNetworkConnected(context)) {
				if (AvatarBoxMinePreviewFragment.isAvatarBoxMinePreviewShowing(activity_.supportFragmentManager)) {
					return
				}

				// Once onDestroy has cleared the save listener, no preview opens.
				mSaveAvatarBoxListener?.let {
					AvatarBoxMinePreviewFragment.show(activity_, selectedAvatar, it)
				}
			}
		}

	}


	companion object {

		const val TAG = "AvatarBoxMineFragment"

	}


	private fun pullMyAvatarListIfNeed() {
		if (mNeedPullList) {
			// The flag is cleared before posting. If the view is gone when the 500 ms delay ends,
			// the flag is set again so the next onResume retries.
			mNeedPullList = false

			mUIHandler.postDelayed({
				if (view != null) {
                                      scrollToRefresh()
				} else {
					mNeedPullList = true
				}
			}, 500)
		}
	}

	private fun saveAvatarBox(avatarFrameInfo: AvatarFrameInfo?) {
		// Any exception raised while building or sending the switch request is caught and dropped.
		try {
			mAvatarBoxMinePresenter?.run {
				// A null frame sends id 0. Code 200 reloads through the presenter, 502 scrolls to
				// the top and reloads, and other codes are ignored.
				switchAvatar(if (avatarFrameInfo != null) avatarFrameInfo.avatarId else 0, true) {
					if (it == 200) {
						mAvatarBoxMinePresenter?.startLoadData()
					} else if (it == 502) {
						scrollToRefresh()
					}
				}
			}


		} catch (e: Exception) {}
	}

	fun getListView(): RecyclerView {
		return requireView().findViewById(R.id.syviNexListRv)
	}

	/**
	 * Stops both the refresh and the load-more animations. It runs after every list delivery.
	 */
	override fun hideLoadingView() {
		requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl).finishRefresh()
		requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl).finishLoadMore()
	}

	override fun onDestroy() {
		mAvatarBoxMineAdapter = null
		mAvatarBoxMinePresenter = null
		mSaveAvatarBoxListener = null
		mApplyAvatarPreviewListener = null
		mUIHandler = null
		super.onDestroy()
		// Pairs with the registration in onYYCreate, so events stop reaching onOpAvatarBox after
		// this point.
		EventBus.getDefault().unregister(this)
	}

	override fun onGetGarageAvatarList(avatars: MutableList<AvatarFrameInfo>?) {
		// A null or empty list hides the refresh layout and shows the empty view. Otherwise the
		// frames are sorted by AvatarFrameOrder, copied into a new ArrayList and handed to the
		// adapter.
		if (avatars.isNullOrEmpty()) {
			requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl).visibility = View.GONE
			showEmptyView()
		} else {
			hideEmptyView()
			mAvatarBoxMineAdapter?.run {
				val sorted = avatars.sortedWith(AvatarFrameOrder.INSTANCE)
				val items = ArrayList(sorted)
				this.items = items
				notifyDataSetChanged()
			}
			requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl).visibility = View.VISIBLE
		}
		hideLoadingView()
		// Load more is turned off after every delivery, to match the empty onLoadMore.
		requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl).setEnableLoadMore(false)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onOpAvatarBox(event: AvatarBoxOpEvent) {
		// Casts the activity to BaseActivity and drops events that arrive once it is finishing.
		if ((activity as BaseActivity<*>).isFinishedOrFinishing) return

		// Only a buy event marks the list stale. The actual reload waits for onResume.
		if (event.op == AvatarBoxOpEvent.OP_AVATAR.AVATAR_BOX_BUY) {
			mNeedPullList = true
		}
	}

	override fun onRefresh(refreshlayout: RefreshLayout) {
		mAvatarBoxMinePresenter?.startLoadData()
	}

	override fun onResume() {
		super.onResume()
		pullMyAvatarListIfNeed()
	}

	fun onSaveAvatar(avatar: AvatarFrameInfo) {
		// Without a network connection, no dialog is shown.
		if (!checkNetworkConnected(context)) return

		// When isUsing is 1, confirming calls saveAvatarBox with null, so id 0 is sent. Any other
		// value sends this frame's id.
		if (avatar.isUsing.toInt() == 1) {
			val builder = CommonDialogV3.Builder().apply {
				message = ResourceUtils.getString(dora.voice.changer.R.string.bym)
				positiveText = ResourceUtils.getString(dora.voice.changer.R.string.b62)
				negativeText = ResourceUtils.getString(dora.voice.changer.R.string.i5)
				cancelable = true
				canceledOnTouchOutside = true
				onPositive = {
					saveAvatarBox(null)
				}
			}
			showDialog(builder)
		} else {

			val builder = CommonDialogV3.Builder().apply {
				message = ResourceUtils.getString(dora.voice.changer.R.string.byl)
				positiveText = ResourceUtils.getString(dora.voice.changer.R.string.b62)
				negativeText = ResourceUtils.getString(dora.voice.changer.R.string.i5)
				cancelable = true
				canceledOnTouchOutside = true
				onPositive = {
					saveAvatarBox(avatar)
				}
			}
			showDialog(builder)


		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The adapter is built only while both listeners are non-null, that is, before
		// onDestroy clears them.
		mAvatarBoxMineAdapter = mSaveAvatarBoxListener?.let { saveListener ->
			mApplyAvatarPreviewListener?.let { previewListener ->
				AvatarAdapter(activity!!, saveListener, previewListener)
			}
		}

		requireView().findViewById<RecyclerView>(R.id.syviNexListRv).adapter = mAvatarBoxMineAdapter
		requireView().findViewById<RecyclerView>(R.id.syviNexListRv).setHasFixedSize(true)
		requireView().findViewById<RecyclerView>(R.id.syviNexListRv).addItemDecoration(
				ItemDividerDecoration(context, dora.voice.changer.R.drawable.uu, false))
	}

	override fun onYYCreate() {
		super.onYYCreate()
		// Events reach onOpAvatarBox only between this registration and the unregister in
		// onDestroy.
		EventBus.getDefault().register(this)
	}

	/**
	 * Reached from the delayed pull after a buy event and from a 502 switch result. Both cases
	 * return the list to the top before reloading.
	 */
	fun scrollToRefresh() {
		requireView().findViewById<RecyclerView>(R.id.syviNexListRv).smoothScrollToPosition(0)
		mAvatarBoxMinePresenter?.startLoadData()
	}

	/**
	 * Both overrides are empty, so load-more gestures and showLoadingView calls from the presenter
	 * change nothing here.
	 */
	override fun onLoadMore(refreshLayout: RefreshLayout) {
	}

	override fun showLoadingView() {
	}


}
