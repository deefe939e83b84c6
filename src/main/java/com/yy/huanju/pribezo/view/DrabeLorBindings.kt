package com.yy.huanju.pribezo.view

import app.ui.binding.AvatarInfoBinding
import app.ui.binding.AvatarInfoBinding2
import app.ui.binding.ChangerMainBinding
import app.ui.binding.ChangerTopBinding
import app.ui.binding.DelayBinding
import app.ui.binding.JaldeVikPanelBinding
import app.ui.binding.RefreshListBinding6
import app.ui.binding.RefreshListBinding7
import app.ui.binding.RefreshRotateBinding
import app.ui.binding.RotateRefreshBinding
import app.ui.binding.RelativeInfoBinding
import app.ui.binding.SaveDelayBinding
import app.ui.binding.SingleImageBinding
import app.ui.binding.SmartRefreshBinding3
import app.ui.binding.SmartRefreshBinding4
import app.ui.binding.TextBinding

// The changer and package panels read their views by names other than the binding fields; these
// give each name the field that holds that view (fields follow the ids' order).

val JaldeVikPanelBinding.changerWindowMask get() = line
val JaldeVikPanelBinding.includeMiddleContentRecord get() = mOwnerSeat
val JaldeVikPanelBinding.includeMiddleContentRecording get() = seatPanelHaunted
val JaldeVikPanelBinding.includeMiddleContentSendRecord get() = seatPanelExtraSettings
val JaldeVikPanelBinding.includeMiddleContentSetDelay get() = seatPanelInfoLayout
val JaldeVikPanelBinding.includeMiddleContentSetDelayGuide get() = seatPanelInfoSettings
val JaldeVikPanelBinding.includeOperateBottomListEmpty get() = seatPanelLove
val JaldeVikPanelBinding.includeOperateBottomRecord get() = seatPanelTag
val JaldeVikPanelBinding.includeOperateBottomRecordFinish get() = seatPanelVipTag
val JaldeVikPanelBinding.includeOperateBottomSaveDelay get() = viewJaldeVikFrame
val JaldeVikPanelBinding.includeOperateBottomSendRecord get() = viewJaldeVikInfoBg
val JaldeVikPanelBinding.includeOperateTop get() = viewNobleBg
val JaldeVikPanelBinding.layoutChangerWindow get() = viewSeatPanelLeftMicContainer
val JaldeVikPanelBinding.layoutChangerWindowBg get() = viewSeatPanelLeftRootContainer
val JaldeVikPanelBinding.rlBottomOperate get() = viewSeatPanelMiddleMicContainer

val ChangerTopBinding.changerTopWindowMask get() = windowMask
val ChangerTopBinding.ivBack get() = backImage
val ChangerTopBinding.ivLoading get() = loadingImage
val ChangerTopBinding.ivTimeSetting get() = timeSettingButton
val ChangerTopBinding.rlBack get() = backLayout
val ChangerTopBinding.rlBackToApp get() = backToAppLayout
val ChangerTopBinding.rlChangeActionTips get() = changeActionTipsLayout
val ChangerTopBinding.settingGuide get() = settingGuideImage
val ChangerTopBinding.tvBackMessage get() = backMessageText
val ChangerTopBinding.tvChangeActionTips get() = changeActionTipsText

val RefreshListBinding6.crEmptyLoading get() = rotateView
val RefreshListBinding6.ivTimbreListEmpty get() = imageView
val RefreshListBinding6.timbreListBottomMask get() = emptyView
val RefreshListBinding6.timbreListSrl get() = refreshLayout
val RefreshListBinding6.timbreListView get() = recyclerView
val RefreshListBinding6.tvTimbreListEmpty get() = titleText

val SingleImageBinding.ivSendTips get() = ivLive

val DelayBinding.tvNoDelay get() = delay0Text
val DelayBinding.tvDelay1 get() = delay1Text
val DelayBinding.tvDelay2 get() = delay2Text
val DelayBinding.tvDelay3 get() = delay3Text
val DelayBinding.tvDelay4 get() = delay4Text
val DelayBinding.tvDelay5 get() = delay5Text

val TextBinding.tvRefreshButton get() = titleText

val RelativeInfoBinding.ivRecordButton get() = iconView
val RelativeInfoBinding.rlRecordButton get() = infoLayout
val RelativeInfoBinding.tvCancelRecord get() = nameText
val RelativeInfoBinding.tvMyRecord get() = timeText
val RelativeInfoBinding.tvRecordButton get() = countText

val SaveDelayBinding.tvSaveDelay get() = tvSaveDelayButton

val AvatarInfoBinding2.ivRecordProgressBlue get() = leftIcon
val AvatarInfoBinding2.ivRecordProgressWhite get() = rightIcon
val AvatarInfoBinding2.lowVersionArea get() = infoGroup
val AvatarInfoBinding2.timbreItemAvatar get() = avatarImage
val AvatarInfoBinding2.tvRecordDuration get() = nameText
val AvatarInfoBinding2.tvSendRecordDelay get() = descText

val ChangerMainBinding.backToAppLayout get() = overlayLayout
val SaveDelayBinding.saveDelayButton get() = tvSaveDelayButton
val SmartRefreshBinding4.listView get() = recyclerView
val RotateRefreshBinding.imageView get() = iconImage
val RefreshRotateBinding.iconImage get() = imageView
val RefreshRotateBinding.titleText get() = firstText
val RefreshListBinding7.imageView get() = iconImage
val RefreshListBinding7.rotateView get() = loadingView
val RefreshListBinding7.divider get() = dividerView
val DelayBinding.centerList get() = delayGrid
val SmartRefreshBinding3.contentLayout get() = headerLayout
val SmartRefreshBinding3.iconImage get() = imageView

val AvatarInfoBinding.ivRecordProgressBlue get() = badgeImage
val AvatarInfoBinding.ivRecordProgressWhite get() = frameImage
val AvatarInfoBinding.ivSendTips get() = iconImage
val AvatarInfoBinding.lowVersionArea get() = group
val AvatarInfoBinding.tvRecordDuration get() = nameText
val AvatarInfoBinding.tvSendOtherTips get() = levelText
val AvatarInfoBinding.tvSendRecordDelay get() = timeText
