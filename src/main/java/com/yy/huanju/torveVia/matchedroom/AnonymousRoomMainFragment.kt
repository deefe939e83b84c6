/*
 * Binds the two-seat matched-room layout to a view model scoped to this fragment and keeps the
 * views in step with it. initObserver builds the model on the main thread, subscribes to its
 * streams and then calls doAfterObserversInited. The seat-pair stream files both seat layouts in
 * seatViews under their keys, and the avatar, nickname, color and speak-status streams look up
 * that map, so an update for a key not yet filed does nothing. When the session finishes, the
 * hourglass and timer give way to a line stretched between the seats. Profile visits open the
 * contact page, and add-friend requests go to the activity's view model.
 */
package com.yy.huanju.torveVia.matchedroom

import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.torvevia.room.view.OperateButtonCallback
import app.ui.binding.SeatViewsBinding
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.yy.huanju.torveVia.base.BaseAnonymousFragment
import com.yy.huanju.torveVia.matchedroom.viewmodel.AnonymousRoomActivityViewModel
import com.yy.huanju.torveVia.matchedroom.viewmodel.AnonymousRoomMainViewModel
import dora.voice.changer.R
import app.core.AppState
import app.core.DensityUtils
import app.apm.util.AppUtils2.getString as getResString
import lib.arch.mvvm.livedata.observeAlive as observeLiveData
import app.apm.util.AppUtils2.setVisibilitySafe
import app.mvvm.util.ViewModelUtils
import sg.bigo.hello.framework.context.AppContext

class AnonymousRoomMainFragment : BaseAnonymousFragment<SeatViewsBinding, AnonymousRoomActivityViewModel>() {
    override fun onViewBinding(layoutInflater: LayoutInflater) = SeatViewsBinding.inflate(layoutInflater)
    override fun getActivityVMClass() = AnonymousRoomActivityViewModel::class.java

    private var viewModel: AnonymousRoomMainViewModel? = null
    /**
     * Entries are only added, never removed. A later seat pair with new keys adds entries beside
     * the old ones, which still point at the same two layouts.
     */
    private val seatViews = mutableMapOf<Int, OperateButtonCallback>()

    override fun initView() {
        binding.run {
            tvTimeLimit.typeface =
                Typeface.createFromAsset(AppState.getContext().assets, "fonts/hello_rank_no_font.ttf")
            ivHeatBeatLine.setImageUrl("https://cdn.example/1c2/2zwKLI.webp")
            ivHeatBeatLine.setDefaultImageResId(R.drawable.a9w)
        }
    }

    // 观察model的LiveData
    override fun initObserver() {
        // The main-thread check only throws in debug builds. Release builds carry on from any
        // thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // Scoped to this fragment rather than the activity, so each fragment instance gets its own
        // model.
        val model = ViewModelProvider(this).get(AnonymousRoomMainViewModel::class.java)
        ViewModelUtils.initModel(model)
        viewModel = model
        // 设置麦位
        viewModel?.seatPairLiveData?.observeWithLifecycle(viewLifecycleOwner) { (myUid, otherUid) ->
            binding.mySeatLayout.apply {
                // The first pair value is the seat index, the seatViews key and the argument of
                // both click callbacks.
                seatIndex = myUid
                setOnUserInfoClick {
                    viewModel?.onMicUserInfoClick(myUid)
                }
                setOnOperateButtonClick {
                    viewModel?.onMicOperateButtonClick(myUid)
                }
                // Filing the layout here is what lets the per-seat observers below reach it.
                seatViews[myUid] = this
            }
            binding.otherSeatLayout.apply {
                seatIndex = otherUid
                setOnUserInfoClick {
                    viewModel?.onMicUserInfoClick(otherUid)
                }
                setOnOperateButtonClick {
                    viewModel?.onMicOperateButtonClick(otherUid)
                }
                seatViews[otherUid] = this
            }
        }
        // 设置倒计时
        viewModel?.timeTextLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            binding.tvTimeLimit.text = it
        }
        viewModel?.backgroundUrlLiveData?.observeWithLifecycle(viewLifecycleOwner) { url ->
            if (!binding.ivHourglass.imageUrl.isNullOrEmpty()) {
                binding.ivHourglassBg.setImageUrl(binding.ivHourglass.imageUrl)
                binding.ivHourglassBg.visibility = View.VISIBLE
            }
            binding.ivHourglass.setOuterControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    binding.ivHourglassBg.visibility = View.INVISIBLE
                }
            })
            binding.ivHourglass.setImageUrl(url)
        }
        viewModel?.finishedLiveData?.observe(viewLifecycleOwner) { hasBreak ->
            fun changed() {
                binding.run {
                    setVisibilitySafe(ivHourglass, if (hasBreak) View.GONE else View.VISIBLE)
                    setVisibilitySafe(ivHourglassBg, if (hasBreak) View.GONE else View.VISIBLE)
                    setVisibilitySafe(tvTimeLimit, if (hasBreak) View.GONE else View.VISIBLE)
                    setVisibilitySafe(ivHeatBeatLine, if (hasBreak) View.VISIBLE else View.GONE)
                    // Posting defers the measurement until after layout, so the x positions are
                    // current. For example, mySeat x=600, other x=100 and dp2px(80)=240 give a
                    // line width of 260.
                    if (hasBreak) root.post {
                        val seatViewDistance = binding.mySeatLayout.x.toInt() - binding.otherSeatLayout.x.toInt()
                        val lineWidth = seatViewDistance - DensityUtils.dp2px(80.0f)
                        binding.ivHeatBeatLine.updateLayoutParams {
                            width = lineWidth
                        }
                    }
                }
            }
            changed()
        }

        viewModel?.avatarLiveData?.observeWithLifecycle(viewLifecycleOwner) { (micIndex, avatarUrl) ->
            seatViews[micIndex]?.setSubText(avatarUrl)
        }
        viewModel?.nicknameLiveData?.observeWithLifecycle(viewLifecycleOwner) { (micIndex, nickname) ->
            seatViews[micIndex]?.setText(nickname)
        }
        viewModel?.colorLiveData?.observeWithLifecycle(viewLifecycleOwner) { (micIndex, resId) ->
            seatViews[micIndex]?.setPrefixImageResId(resId)
        }
        // The speak status enables or disables the seat's operate button.
        viewModel?.speakStatusLiveData?.observeWithLifecycle(viewLifecycleOwner) { (micIndex, isOn) ->
            seatViews[micIndex]?.setOperateEnabled(isOn)
        }
        // -- 查看某人的资料卡片
        viewModel?.visitUidLiveData?.observeWithLifecycle(viewLifecycleOwner) { uid ->
            val activity = activity
            // A detached fragment has no activity, and the visit is then skipped.
            if (activity != null) {
                // The intent gets source code 3 and a second-level tag read from resources.
                ContactInfoActivityNew.launchFromActivity(activity, uid, { intent ->
                    intent.putExtra("jump_form_source", 3)
                    // 拼出第二级来源
                    intent.putExtra(
                        "jump_form_second_tag",
                        getResString(R.string.boi),
                    )
                })
            }
        }
        // Handled by the activity-wide view model, not this fragment's model.
        viewModel?.addFriendNameLiveData?.observeWithLifecycle(viewLifecycleOwner) { (uid, nickname) ->
            activityViewModel.addFriend(uid, nickname)
        }

        // The value is formatted into the resource string and parsed as HTML before display.
        viewModel?.stateLiveData?.observeLiveData(viewLifecycleOwner) {
            binding.torveViaChatTimeReminder.text = Html.fromHtml(getString(R.string.d9, it))
        }
        // Runs only after every observer above is attached, so anything it emits reaches them.
        // tipLiveData, observed next, writes the same text view, and whichever emits last wins.
        viewModel?.doAfterObserversInited()
        viewModel?.tipLiveData?.observe(viewLifecycleOwner) {
            binding.torveViaChatTimeReminder.text = it
        }
    }

}
