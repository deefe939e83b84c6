/*
 * Shows the screen after an anonymous chat ends. It can show the partner's profile and picture
 * moments, an add-friend button, a match-again button, and texts for remaining matches and the
 * unfreeze countdown. onCreate reads the partner uid, identity flag and match id from the
 * arguments, initView creates the fragment view model and wires the clicks, and initData calls
 * updateView, which hides the bottom rows, asks the view model for data and registers a global
 * layout listener. The view model returns results through LiveData subscribed in initObserver, and
 * each result goes to an update method that writes into the binding. The layout listener restyles
 * the match-again button whenever the add-friend row's visibility changes, and onDestroy
 * unregisters it.
 */
package com.yy.huanju.torveVia.endofchat

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.yy.huanju.torveVia.base.BaseAnonymousFragment
import com.yy.huanju.torveVia.endofchat.model.EndOfChatLabelItemData
import com.yy.huanju.torveVia.endofchat.view.MomentView
import com.yy.huanju.torveVia.endofchat.view.PersonalInfoView
import com.yy.huanju.torveVia.endofchat.viewmodel.EndOfChatFragmentViewModel
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.util.HelloToast

import app.core.DensityUtils
import app.core.LoginChecker
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import app.crash.core.MiscUtils
import anonymous.endofchat.MomentTagClickListener as FirstPictureClickListener
import client.app.main.anonymous.dating.listener.MoreViewClickListener
import anonymous.endofchat.MomentTagClickListener as SecondPictureClickListener
import anonymous.endofchat.MomentTagClickListener as SinglePictureClickListener
import app.common.core.anonymous.endofchat.data.MomentPictureData
import app.anonymous.room.viewmodel.AnonymousRoomViewModel
import anonymous.matching2.MatchController as IAnonymousMatch
import app.contact.loader.ContactPool
import app.ui.binding.EndOfChatBinding
import q.y.a.w1.gift.GiftRouter
import app.download2.DateUtils2 as DateUtils
import client.lib.startup.StartupManager

import dora.voice.changer.R

import sg.bigo.hello.framework.context.AppContext

class EndOfChatFragment : BaseAnonymousFragment<EndOfChatBinding, AnonymousRoomViewModel>() {

    /**
     * Partner uid read from the "UID" argument; it stays 0 when there are no arguments, and it is
     * used for loading, adding a friend and the stat reports.
     */
    private var otherUID: Int = 0

    private var matchId: Long = 0L

    private var chatDuration = 0

    /**
     * When false, the profile block is hidden, the description text is shown, updatePersonalInfo
     * returns early, and no profile, moment or friend state is requested.
     */
    private var isShowIdentity: Boolean = false

    /**
     * Set in initView; while it is null, every safe call on it here skips its work.
     */
    private var fragmentViewModel: EndOfChatFragmentViewModel? = null

    // The window's tree observer that dispatches the layout listener, kept so the listener can be
    // removed after the view has been detached.
    private var layoutObserver: ViewTreeObserver? = null

    /**
     * Runs on each global layout pass of the window. It records the observer that dispatched it,
     * then sets the button background and typeface from the add-friend visibility: VISIBLE gives
     * drawable aq with the default typeface, GONE gives a9l in bold, and INVISIBLE changes
     * neither.
     */
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        layoutObserver = binding.layoutAddFriend.viewTreeObserver
        if (binding.layoutAddFriend.visibility == View.VISIBLE) {
            binding.btnMatchAgainBg.setImageResource(R.drawable.aq)
            binding.btnMatchAgain.typeface = Typeface.DEFAULT
        } else if (binding.layoutAddFriend.visibility == View.GONE) {
            binding.btnMatchAgainBg.setImageResource(R.drawable.a9l)
            binding.btnMatchAgain.typeface = Typeface.DEFAULT_BOLD
        }
        // Text color comes from the latest cooling tip: first == 1 with add-friend visible picks
        // uw, first == 1 with it hidden picks bx, and any other first value picks a8; before any
        // value has arrived the color is left unchanged.
        fragmentViewModel?.collingTimeTipLiveData?.value?.let {
            val friendVisibility = binding.layoutAddFriend.visibility == View.VISIBLE
            val textColor = AppUtils2.getColor(
                when {
                    (it.first == 1 && friendVisibility) -> R.color.uw
                    (it.first == 1 && !friendVisibility) -> R.color.bx
                    else -> R.color.a8
                }
            )
            binding.btnMatchAgain.setTextColor(textColor)
        }
    }

    companion object {
        private const val TAG = "EndOfChatFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupManager.getInstance().ensureInitialized()
        // These keys must match the ones the caller writes; a missing key yields Bundle's default
        // of 0, false or 0L.
        arguments?.let {
            otherUID = it.getInt("UID")
            chatDuration = it.getInt("CHAT_DURATION")
            isShowIdentity = it.getBoolean("IS_SHOW_IDENTITY")
            matchId = it.getLong("MATCH_ID")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener from the current observer and also from the recorded one if it is
        // still alive, because a tree observer can be replaced when the view moves between
        // windows, and calling a dead observer throws.
        binding.layoutAddFriend.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        layoutObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        layoutObserver = null
    }

    override fun initObserver() {
        // The triple carries visibility, the enabled flag and the label, in that order, for
        // updateAddFriendBtn.
        fragmentViewModel?.friendTipLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            updateAddFriendBtn(it.first, it.second, it.third)
        }
        // Both values of the pair are forwarded unchanged to the activity view model's addFriend.
        fragmentViewModel?.tipLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            activityViewModel.addFriend(it.first, it.second)
        }
        fragmentViewModel?.contactLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            updatePersonalInfo(it)
        }
        fragmentViewModel?.remainTimesLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            updateRemainingTimesView(it)
        }
        fragmentViewModel?.collingTimeTipLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            updateMatchBtnView(it)
        }
        fragmentViewModel?.countdownLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            updateUnFreezeTimeView(it)
        }
        fragmentViewModel?.momentListLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            updateMoment(it)
        }
        // If the partner's contact fails to load, the whole hosting activity closes instead of
        // showing a half-filled screen.
        fragmentViewModel?.contactLoadFailedLiveData?.observeWithLifecycle(viewLifecycleOwner) {
            activity?.finish()
        }
        // A true state shows toast bo and reports CLICK_BLOCK_USER with result 0; false shows ep
        // and reports result 1.
        activityViewModel.loadingState.observe(viewLifecycleOwner) { finish ->
            if (finish) {
                HelloToast.showToast(AppUtils2.getString(R.string.bo))
                TorveViaStatReport.CLICK_BLOCK_USER.Builder(toUid = otherUID, matchId = matchId, result = 0)
                    .report()
            } else {
                HelloToast.showToast(AppUtils2.getString(R.string.ep))
                TorveViaStatReport.CLICK_BLOCK_USER.Builder(toUid = otherUID, matchId = matchId, result = 1)
                    .report()
            }
        }
    }

    /**
     * Fills the profile card from the loaded contact; it does nothing when identities are hidden,
     * even if a contact arrives.
     */
    private fun updatePersonalInfo(contact: SimpleContactStruct) {
        if (!isShowIdentity) {
            return
        }

        binding.personalInfo.apply {
            contactStruct = contact

            nickname.text = contact.nickname
            // 个人签名
            signature.text = contact.myIntro

            mAvatar.setImageUrl(contact.headiconUrl)
            val age = DateUtils.getAgeFromBirthday(contact.birthday)
            // An age of 0 yields an empty label, so a missing or unparsable birthday shows no age
            // rather than "0".
            gender.text = if (age == 0) "" else DateUtils.formatAge(age)

            // Gender 1 and 2 each map to their own icon, and any other value falls back to a
            // third. Bounds are set to the drawable's minimum size because setCompoundDrawables
            // draws by the existing bounds and shows nothing with empty ones.
            @DrawableRes
            val genderDrawable = when (contact.gender) {
                1 -> R.drawable.ar0
                2 -> R.drawable.aqw
                else -> R.drawable.b4m
            }
            AppUtils2.getDrawable(genderDrawable)
                .apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }.also {
                    gender.setCompoundDrawables(it, null, null, null)
                }

            @DrawableRes
            val genderBackgroundDrawable = when (contact.gender) {
                1 -> R.drawable.iu
                2 -> R.drawable.g3
                else -> R.drawable.g2
            }
            gender.background = AppUtils2.getDrawable(genderBackgroundDrawable)
            // The pipe is escaped because "|" alone is regex alternation. Blank parts are dropped,
            // so "a||b|" gives [a, b], and a null strongPoint gives an empty list.
            val labels =
                contact.strongPoint?.split("\\|".toRegex())?.filterNot { it.isBlank() } ?: listOf()
            adapter?.setData(labels.map { EndOfChatLabelItemData(it) })
        }
    }

    override fun initView() {
        // Only debug builds enforce the main thread; release builds continue from any thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes and is separate from the activity's view model.
        val model = ViewModelProvider(this)[EndOfChatFragmentViewModel::class.java]
        MiscUtils.ensureStarted(model)
        fragmentViewModel = model

        binding.endOfChatAddFriend.setOnClickListener {
            // Uses the nickname of the loaded contact, or an empty string if the contact has not
            // arrived yet.
            activityViewModel.addFriend(otherUID, fragmentViewModel?.otherContact?.nickname.orEmpty())
            TorveViaStatReport.CLICK_ADD_FRIEND.Builder(source = 0).report()
        }

        // When the user is not logged in, a toast appears and the screen stays. Otherwise the
        // click is reported, a new match is started through the located match service, and the
        // activity is finished even if the service could not be found.
        binding.btnMatchAgain.setOnClickListener {
            if (!LoginChecker.isLoggedIn()) {
                HelloToast.showToast(R.string.e9)
                return@setOnClickListener
            }
            TorveViaStatReport.CLICK_MATCH_AGAIN.Builder().report()
            activity?.let {
                ServiceLocator.load(IAnonymousMatch::class.java)?.apply {
                    startMatch(it, null, true)
                }
            }
            activity?.finish()
        }
        binding.personalInfo.setPersonalInfoViewClickListener(object :
                PersonalInfoView.OnPersonalInfoClickListener {
            // Opens the tapped user's contact page with source 3 and tag boi as extras, then
            // reports the visit.
            override fun onAvatarClick(uid: Int) {
                activity?.also {
                    ContactInfoActivityNew.launchFromActivity(
                            it,
                            uid,
                            intentBuilder = { intent ->
                                intent.putExtra("jump_form_source", 3)
                                intent.putExtra("jump_form_second_tag", AppUtils2.getString(R.string.boi))
                            }
                    )
                }
                TorveViaStatReport.ACTION_VISIT_CONTACT_INFO.Builder(source = 0).report()
            }
        })
    }

    override fun initData() {
        super.initData()
        updateView()
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): EndOfChatBinding {
        return EndOfChatBinding.inflate(layoutInflater)
    }

    override fun getActivityVMClass(): Class<AnonymousRoomViewModel> {
        return AnonymousRoomViewModel::class.java
    }

    /**
     * Hides the four bottom views first so that each appears only when the view model delivers a
     * value for it.
     */
    private fun updateView() {
        binding.layoutAddFriend.visibility = View.GONE
        binding.layoutBtnMatchAgain.visibility = View.GONE
        binding.endOfChatRemainingTimes.visibility = View.GONE
        binding.endOfChatUnfreezeTime.visibility = View.GONE
        if (isShowIdentity) {
            binding.center.visibility = View.VISIBLE
            binding.moment.visibility = View.GONE
            binding.centerDes.visibility = View.GONE
            fragmentViewModel?.apply {
                otherUid = otherUID
                getUserInfo(otherUID)
                // 拉取对方心情
                pullMomentList(otherUID)
                // Counts as an existing friend when the contact pool already holds info for the
                // uid. The add-friend row is then posted as GONE and its exposure is not reported.
                wasFriend = ContactPool.getInstance().hasContactInfo(otherUID)
                friendTipLiveData.postValue(Triple(
                        if (wasFriend) View.GONE else View.VISIBLE,
                        true,
                        AppUtils2.getString(R.string.bc)
                    ))
                if (!wasFriend) {
                    TorveViaStatReport.EXPOSED_ADD_FRIEND.Builder(source = 0).report()
                }
            }
        } else {
            binding.center.visibility = View.GONE
            binding.centerDes.visibility = View.VISIBLE
        }

        // Registered after the initial visibilities are set, so the first layout pass styles the
        // match button from the hidden add-friend row.
        binding.layoutAddFriend.viewTreeObserver.addOnGlobalLayoutListener(listener)
        fragmentViewModel?.apply {
            // Requested in both branches, so remaining matches and cooling time load whether or
            // not identities are shown.
            getRemainTimesAndCollingTime()
        }
    }

    /**
     * A disabled button is drawn at 0.6 alpha. The bottom margin is 12dp when the add-friend row
     * is visible and 37.5dp otherwise, and it is applied to both countdown rows.
     */
    private fun updateAddFriendBtn(visibility: Int, enable: Boolean, text: String) {
        val withPhoto = visibility == View.VISIBLE
        binding.layoutAddFriend.visibility = visibility
        binding.endOfChatAddFriend.text = text
        binding.endOfChatAddFriend.isEnabled = enable
        binding.endOfChatAddFriend.alpha = if (enable) 1f else 0.6f
        val bottomMargin  = if (withPhoto) 12f else 37.5f
        updateRemainingTimeParam(bottomMargin)
        updateUnfreezeTimeParam(bottomMargin)
    }

    private fun updateMatchBtnView(matchBtnTip: Pair<Int, String>) {
        binding.layoutBtnMatchAgain.visibility = View.VISIBLE
        // Only a first value of 1 makes the button clickable; the row itself becomes visible for
        // any tip.
        binding.btnMatchAgain.isClickable = matchBtnTip.first == 1
        binding.btnMatchAgain.text = matchBtnTip.second
    }

    /**
     * New params replace those from the layout file entirely, placing the remaining-times text
     * centred horizontally just above the unfreeze text.
     */
    private fun updateRemainingTimeParam(marginBottom: Float) {
        val param = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToTop = R.id.end_of_chat_unfreeze_time
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = DensityUtils.dpToPx(marginBottom)
        }
        binding.endOfChatRemainingTimes.layoutParams = param
    }

    private fun updateUnfreezeTimeParam(marginBottom: Float) {
        // Pins the unfreeze text to the bottom of the parent, centred horizontally, so the
        // remaining-times text stacks on top of it.
        val param = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = DensityUtils.dpToPx(marginBottom)
        }
        binding.endOfChatUnfreezeTime.layoutParams = param
    }

    private fun updateRemainingTimesView(remainingTimesTip: Pair<Int, String>) {
        // The first value is used directly as a View visibility constant.
        binding.endOfChatRemainingTimes.visibility = remainingTimesTip.first
        binding.endOfChatRemainingTimes.text = remainingTimesTip.second
    }

    private fun updateUnFreezeTimeView(countdownPair: Pair<Int, String>) {
        val countdownStr = countdownPair.second
        binding.endOfChatUnfreezeTime.visibility = countdownPair.first
        val countdown =
            SpannableStringBuilder(countdownStr)
                .apply {
                    // Colours everything except the last six characters; for example, a
                    // 10-character string tints indices 0 to 3, and a string of six or fewer
                    // characters stays uncoloured.
                    if (countdownStr.length > 6) {
                        setSpanSafely(
                            ForegroundColorSpan(Color.rgb(255, 220, 123)),
                            0,
                            countdownStr.length - 6,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
        binding.endOfChatUnfreezeTime.text = countdown
    }

    private fun updateMoment(content: List<MomentPictureData>) {
        // An empty list hides both the gap and the moment block, but the block is still reset
        // below.
        if (content.size > 0) {
            binding.endOfChatGap.visibility = View.VISIBLE
            binding.moment.visibility = View.VISIBLE
        } else {
            binding.endOfChatGap.visibility = View.GONE
            binding.moment.visibility = View.GONE
        }
        binding.moment.apply {
            pictureCount = content.size
            listener = object : MomentView.OnMomentClickListener {
                // Opens the gift router's activity for the uid with source 3 and a flag that asks
                // it to anchor the moment tab.
                override fun onAvatarClick(uid: Int) {
                    activity?.let { activity ->
                        ServiceLocator.load(GiftRouter::class.java)
                            ?.openActivityForResult(activity, uid) {
                                val bundle = Bundle()
                                bundle.putInt("jump_form_source", 3)
                                bundle.putBoolean("should_anchor_moment_tab", true)
                                it.putExtras(bundle)
                            }
                    }
                }
            }

            // 彻底隐藏图片
            mPicture1.visibility = View.GONE
            // Both pictures start hidden, so pictures from an earlier list do not stay visible
            // when the new list is shorter.
            mPicture2.visibility = View.GONE
            if (pictureCount > 0) {
                // The more button's tag holds the first item's position for its click listener.
                moreButton.tag = content[0].position
                moreButton.setOnClickListener(MoreViewClickListener(this))
            }
            when {
                // One item fills the first slot; two or more fill the first two slots and ignore
                // the rest. Each picture's tag holds its timestamp, and all three listener aliases
                // name the same class, each built with this MomentView.
                pictureCount == 1 -> {
                    mPicture1.visibility = View.VISIBLE
                    mPicture1.setImageURI(content[0].momentPictureAfter.url)
                    mPicture1.tag = content[0].timestamp
                    mPicture1.setOnClickListener(SinglePictureClickListener(this))
                }
                pictureCount > 1 -> {
                    mPicture1.visibility = View.VISIBLE
                    mPicture1.setImageURI(content[0].momentPictureAfter.url)
                    mPicture1.tag = content[0].timestamp
                    mPicture1.setOnClickListener(FirstPictureClickListener(this))

                    mPicture2.visibility = View.VISIBLE
                    mPicture2.setImageURI(content[1].momentPictureAfter.url)
                    mPicture2.tag = content[1].timestamp
                    mPicture2.setOnClickListener(SecondPictureClickListener(this))
                }
                else -> {}
            }
        }
    }
}
