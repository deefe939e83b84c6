/*
 * Renders the sender header of a chatroom text message: the avatar, a nickname coloured by user
 * type, and a row of optional badges and medals driven by a ChatRoomTxtMsgItem. The view binding
 * is inflated into this layout the first time any member touches it. Each bind method for owner,
 * guest, system and user messages runs a chain of per-badge setters. Most of those setters show or
 * hide their own view from the item. The bind method then calls ChatMsgItems.applyMedalLayout and
 * ends with setCardMedal, which constrains the activity medal between its neighbours. Rows are
 * reused, so a setter that returns early leaves the previous item's state in place, and the
 * new-user tag is collapsed to 1 px width instead of being hidden.
 */
package com.yy.huanju.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.AppUtils
import app.media.transfer.ChatMsgItems
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.login.dispatch.ProtoHelper
import app.ui.binding.UserCardBinding
import app.download2.ImageSizeAdjuster
import app.lordanor.GameOpResult
import app.image.loader.ImageUrlUtils
import q.y.a.level.LevelProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.yy.huanju.noble.impl.NobleLevelDataSource
import dora.voice.changer.R
import app.apm.util.AppUtils2 as UiUtils
import app.service.ServiceLocator
import app.core.AppState
import app.core.DensityUtils

class ChatroomMsgCommonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the card layout becomes a child of this view; the
     * first access from any method triggers the inflation.
     */
    private val binding: UserCardBinding by lazy {
        UserCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Invoked when the avatar or the nickname is tapped; setUserInfo wires both click listeners to
     * it.
     */
    var onBindComplete: (() -> Unit)? = null

    val mosNewTagView
        get() = binding.moeNewTag

    /**
     * True when the guard tag is hidden, or when vip info exists and its guard_group_medal_prior
     * is not true. For example, a visible guard tag with null vipInfo gives false, and a visible
     * guard tag with prior false gives true. It reads current view state, so call it only after
     * setSolriTixTag has run for this item.
     */
    fun needsVipSpacer(item: ChatRoomTxtMsgItem) = !isSolriTixVisible || (item.vipInfo != null && item.vipInfo?.guard_group_medal_prior != true)

    /**
     * Hides every badge, but leaves the avatar, nickname, activity medal and account-type icon
     * untouched.
     */
    fun hideAllIcons() {
        binding.sniUserLeavel.isVisible = false // level
        binding.sniNobility.isVisible = false // noble
        binding.ivCampaignMedal.isVisible = false // campaign
        binding.tvKing.isVisible = false // king
        binding.sniBigClient.isVisible = false // big client
        // The ?. skips the change when the tag has no layout params yet. The tag is shrunk to
        // width 1 rather than made invisible, so it stays in the layout as the start anchor of the
        // activity medal.
        binding.moeNewTag.layoutParams?.width = 1 // new
        binding.solriTixTag.isVisible = false // guard party
        binding.vipCardView.isVisible = false // vip
    }

    /**
     * Clears the avatar, nickname and their click and long-click listeners so a reused row does
     * not act on a previous item. The guard tag, vip card and activity medal are not reset here.
     */
    fun resetView() {
        binding.sniUserLeavel.isVisible = false // level
        binding.sniNobility.isVisible = false // noble
        binding.ivCampaignMedal.isVisible = false // campaign
        binding.tvKing.isVisible = false // king
        binding.ivAvatar.setImageUrl("")
        binding.ivAvatar.setOnClickListener(null)
        binding.ivAvatar.setOnLongClickListener(null)
        binding.tvNickname.text = ""
        binding.tvNickname.setOnClickListener(null)
        binding.tvNickname.setOnLongClickListener(null)
        binding.sniBigClient.isVisible = false // big client
        binding.moeNewTag.layoutParams?.width = 1 // new 不显示
        binding.ivCampaignMedal.isVisible = false // campaign
    }

    /**
     * Applies only to the campaign medal view.
     */
    fun setCustomDownloadWidth(width:Int){
        binding.ivCampaignMedal.setCustomDownloadWidth(width)
    }

    private val isSolriTixVisible
        get() = !binding.solriTixTag.isGone

    /**
     * 隐藏 Vip、守护团和特殊用户标签
     */
    fun hideVipAndGuardTags() {
        // This also undoes the user info hiding that bindUserItem applies for the hide_user_info
        // key.
        UiUtils.setVisibilitySafe(binding.userInfoLayout, View.VISIBLE)
        binding.solriTixTag.isVisible = false
        binding.vipCardView.isVisible = false
        binding.userAccountTypeIcon.isVisible = false
    }

    /**
     * 仅隐藏 Vip 标签
     */
    fun hideVipCardView() {
        binding.vipCardView.isVisible = false
    }

    /**
     * The medal is shown only when width is 1..99, height is 1..49, the card URL is non-empty and
     * card_id is positive; in every other case it is hidden. For example, 40x20 is shown at
     * dp2px(40) by dp2px(20), while a width of 100 hides it.
     */
    fun setCardMedal(item: ChatRoomTxtMsgItem,visibilityAvata:Boolean){
        val activityMedal = item.activityMedal
        if(activityMedal != null &&
            activityMedal.width>0 &&
            activityMedal.width<100 &&
            activityMedal.height>0 &&
            activityMedal.height<50 &&
            !TextUtils.isEmpty(activityMedal.card_url) &&
            activityMedal.card_id > 0L){
            binding.activityTimelineMedal.isVisible = true
            binding.activityTimelineMedal.setImageUrl(activityMedal.card_url)
            // New params replace the old ones entirely, so every constraint must be set again
            // here; the sizes are in dp and are converted to pixels.
            val params = LayoutParams(
                DensityUtils.dp2px(activityMedal.width.toFloat()),
                DensityUtils.dp2px(activityMedal.height.toFloat()))
            params.bottomToBottom = R.id.iv_avatar
            // When visibilityAvata is true the medal ends at the vip card, otherwise at the guard
            // tag.
            if(visibilityAvata){
                params.endToStart = R.id.vipCardView
            }else{
                params.endToStart = R.id.guard_group_tag
            }
            params.startToEnd = R.id.moe_new_tag
            params.topToTop = R.id.iv_avatar
            binding.activityTimelineMedal.layoutParams = params
        }else{
            binding.activityTimelineMedal.isVisible = false
        }
    }

    fun bindOwnerItem(item: ChatRoomTxtMsgItem) {
        setUserLevel(item)
        setNobilityMedal(item)
        setCampaignMedal(item)
        setKingText(item)
        setUserInfo(item)
        setBigClient(item)
        setMoeNewFrom(item)
        setSolriTixTag(item)
        setVipPrivilegeInfo(item)
        // Call this after the guard-group and vip setters, because needsVipSpacer reads the guard
        // tag visibility that setSolriTixTag has just set.
        ChatMsgItems.applyMedalLayout(binding, needsVipSpacer(item))
        // The second argument repeats the condition in needsVipSpacer, so the medal's end anchor
        // matches the spacer decision made just above.
        setCardMedal(item,!isSolriTixVisible || (item.vipInfo != null && item.vipInfo?.guard_group_medal_prior != true))
    }

    /**
     * Guest items never call setSolriTixTag, so the guard tag keeps its previous visibility. Vip
     * info and the medal layout are applied only when the item's extra is a GameOpResult.
     */
    fun bindGuestItem(item: ChatRoomTxtMsgItem) {
        setUserLevel(item)
        setNobilityMedal(item)
        setCampaignMedal(item)
        setKingText(item)
        setUserInfo(item)
        setBigClient(item)
        setMoeNewFrom(item)
        if (item.extra is GameOpResult) {
            setVipPrivilegeInfo(item)
            ChatMsgItems.applyMedalLayout(binding, true)
        }
        setCardMedal(item,true)
    }

    /**
     * Like the guest binding but without the GameOpResult check: vip info and the medal layout
     * with spacer are always applied, and the guard tag is left as it was.
     */
    fun bindSystemItem(item: ChatRoomTxtMsgItem) {
        setUserLevel(item)
        setNobilityMedal(item)
        setCampaignMedal(item)
        setKingText(item)
        setUserInfo(item)
        setBigClient(item)
        setMoeNewFrom(item)
        setVipPrivilegeInfo(item)
        ChatMsgItems.applyMedalLayout(binding, true)
        setCardMedal(item,true)
    }

    fun bindUserItem(item: ChatRoomTxtMsgItem) {
        setUserLevel(item)
        setNobilityMedal(item)
        setCampaignMedal(item)
        setKingText(item)
        setUserInfo(item)
        // Big-client, user-info visibility and the guard tag are updated only when extraInfo
        // exists; with null extraInfo they keep whatever the row showed before.
        item.extraInfo?.let { extraInfo ->
            setBigClient(item)
            // Only the key's presence matters, not its value.
            if (extraInfo.containsKey("hide_user_info")) {
                binding.userInfoLayout.isVisible = false
            } else {
                binding.userInfoLayout.isVisible = true
            }
            setSolriTixTag(item)
        }
        // Here the new-user tag is decided by AppUtils.isFromNewUser, not by the from_new_user key
        // that setMoeNewFrom checks.
        if (AppUtils.isFromNewUser(item)) {
            binding.moeNewTag.layoutParams?.width = LayoutParams.WRAP_CONTENT
        } else {
            binding.moeNewTag.layoutParams?.width = 1
        }

        setVipPrivilegeInfo(item)
        ChatMsgItems.applyMedalLayout(binding, needsVipSpacer(item))
        val accountTypeInfo = item.accountTypeInfo
        // The icon needs the special-account flag and a non-empty URL; otherwise it is hidden.
        if (accountTypeInfo != null && accountTypeInfo.isSpecialAccount && accountTypeInfo.iconUrl.isNotEmpty()) {
            binding.userAccountTypeIcon.isVisible = true
            binding.userAccountTypeIcon.setImageUrl(accountTypeInfo.iconUrl)
        } else {
            binding.userAccountTypeIcon.isVisible = false
        }
        // needsVipSpacer is evaluated again here after the account icon step, so it reflects the
        // same guard tag state as the applyMedalLayout call above.
        setCardMedal(item,needsVipSpacer(item))
    }


    /**
     * With null extraInfo it returns at once, leaving the big-client icon's visibility unchanged.
     */
    private fun setBigClient(item: ChatRoomTxtMsgItem) {
        val extra = item.extraInfo ?: return
        if (extra.get("big_client_url") != null) {
            binding.sniBigClient.isVisible = true
            val imageView = binding.sniBigClient
            // The 24 dp target size is used both to pick a suitably sized URL and by
            // ImageSizeAdjuster.
            val size = DensityUtils.dp2px(24f)
            AppState.getContext()
            val url = ImageUrlUtils.getSuitableImageUrl(extra["big_client_url"], size)
            val builder = Fresco.newDraweeControllerBuilder()
            // resizes the view once the image size is known
            builder.controllerListener = ImageSizeAdjuster(imageView, size, 0, null)
            imageView.setController(builder.setUri(url).build())
        } else {
            binding.sniBigClient.isVisible = false
        }
    }

    /**
     * The nickname colour comes from a case-insensitive match on userType; null or unknown types
     * fall back to R.color.kq.
     */
    fun setUserInfo(item: ChatRoomTxtMsgItem) {
        binding.ivAvatar.setImageUrl(item.avatar)
        binding.tvNickname.text = item.nickname
        val userType = item.userType
        binding.tvNickname.setTextColor(UiUtils.getColor(when {
            "diamond".equals(userType, ignoreCase = true) -> R.color.d3
            "king".equals(userType, ignoreCase = true) -> R.color.d_
            "legend".equals(userType, ignoreCase = true) -> R.color.bq
            "forever".equals(userType, ignoreCase = true) -> R.color.df
            "extreme".equals(userType, ignoreCase = true) -> R.color.d2
            else -> R.color.kq
        }))

        binding.ivAvatar.setOnClickListener { onBindComplete?.invoke() }
        binding.tvNickname.setOnClickListener { onBindComplete?.invoke() }

        // Returning true marks the long press as handled, so it ends here.
        binding.ivAvatar.setOnLongClickListener { true }
        binding.tvNickname.setOnLongClickListener { true }
    }

    /**
     * The title is cut to at most 3 characters. Titles of 1–2 characters get the short background
     * and 3 characters get the long one, with a separate pair of drawables for nobility level 600.
     * For example, "ABCD" becomes "ABC" and gets the long background.
     */
    private fun setKingText(item: ChatRoomTxtMsgItem) {
        val title = item.kingTitle
        if (!TextUtils.isEmpty(title)) {
            binding.tvKing.isVisible = true
            val text = if (title.length > 3) {
                title.substring(0, 3)
            } else {
                title
            }
            if (text.length <= 2) {
                if (item.nobilityLevel == 600) {
                    binding.tvKing.setBackgroundResource(R.drawable.b5f)
                } else {
                    binding.tvKing.setBackgroundResource(R.drawable.b4c)
                }
            } else {
                if (item.nobilityLevel == 600) {
                    binding.tvKing.setBackgroundResource(R.drawable.b5e)
                } else {
                    binding.tvKing.setBackgroundResource(R.drawable.b4b)
                }
            }
            binding.tvKing.text = text
        } else {
            binding.tvKing.isVisible = false
        }
    }

    /**
     * The tag is widened only when extraInfo["from_new_user"] is exactly "1"; a missing key,
     * another value or null extraInfo all collapse it to width 1.
     */
    private fun setMoeNewFrom(item: ChatRoomTxtMsgItem) {
        if (item.extraInfo?.get("from_new_user") == "1") {
            binding.moeNewTag.layoutParams?.width = LayoutParams.WRAP_CONTENT
        } else {
            binding.moeNewTag.layoutParams?.width = 1
        }
    }

    private fun setUserLevel (item: ChatRoomTxtMsgItem) {
        // A missing LevelProvider or a non-positive id both give 0, which hides the level icon.
        val resId = ServiceLocator.get(LevelProvider::class.java)?.getLevelIconResId(item.userType,item.level)?.takeIf { it > 0 } ?: 0
        if (resId > 0) {
            binding.sniUserLeavel.isVisible = true
            binding.sniUserLeavel.setImageResource(resId)
        } else {
            binding.sniUserLeavel.isVisible = false
        }
    }

    private fun setNobilityMedal (item: ChatRoomTxtMsgItem) {
        val medalId = item.nobilityMedalId
        val level = item.nobilityLevel
        // An empty or null URL hides the nobility medal.
        val url =  NobleLevelDataSource.getInstance().getPrivilegeIconUrl(level, medalId)
        if (TextUtils.isEmpty(url)) {
            binding.sniNobility.isVisible = false
        } else {
            binding.sniNobility.isVisible = true
            binding.sniNobility.setImageUrl(url)
        }
    }

    private fun setCampaignMedal (item: ChatRoomTxtMsgItem) {
        val imageUrl = item.campaignMedalUrl
        if (TextUtils.isEmpty(imageUrl)) {
            binding.ivCampaignMedal.isVisible = false
        } else {
            binding.ivCampaignMedal.isVisible = true
            binding.ivCampaignMedal.setImageUrl(item.campaignMedalUrl)
        }
    }

    private fun setSolriTixTag(item: ChatRoomTxtMsgItem) {
        val nameplateInfo = item.nameplateInfo
        // Both the nameplate info and the ProtoHelper switch are required for the tag to show.
        if (nameplateInfo != null && ProtoHelper.isSolriTixEnabled()) {
            binding.solriTixTag.isVisible = true
            binding.solriTixTag.bindInfo(nameplateInfo)
        } else {
            binding.solriTixTag.isVisible = false
        }
    }

    private fun setVipPrivilegeInfo(item: ChatRoomTxtMsgItem) {
        // With null vipInfo it returns without hiding the card, so the card keeps its previous
        // visibility.
        val vipInfo = item.vipInfo ?: return
        UiUtils.setVisibilitySafe(binding.vipCardView, View.VISIBLE)
        binding.vipCardView.bindVipPrivilege(vipInfo)
    }
}
