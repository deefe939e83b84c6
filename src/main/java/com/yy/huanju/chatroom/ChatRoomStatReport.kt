package com.yy.huanju.chatroom

import app.livestats.StatisManager
import app.room.tag.model.RoomTagInfo

/**
 * Stat actions of the chat room. Every entry reports event EVENT_ID with its own "action" number;
 * the other keys come from the arguments, and a null argument adds no key.
 */
enum class ChatRoomStatReport(val action: Int) {
    CLICK_ROOM_GIFT_PANEL(1),
    CLICK_ROOM_EXPRESSION(2),
    CLICK_ROOM_MORE_FUN_PANEL(3),
    CLICK_ROOM_MORE_FUN_PANEL_POSITION(4),
    CLICK_ROOM_RANK(5),
    CLICK_ROOM_SOUND_SWITCH(6),
    CLICK_ROOM_MIC_SWITCH(7),
    CLICK_ROOM_GIFT_COMBO(8),
    CLICK_ROOM_MENU(9),
    CLICK_BROWSE_MEMBER_LIST(10),
    CLICK_FOLLOW_IN_MEMBER_LIST(11),
    LEAVE_MEMBER_LIST_PAGE(12),
    CLICK_MIC_SEAT_MEMBER(13),
    CLICK_DRESS_UP_BUTTON(14),
    CLICK_GIFT_NOTIFICATION(15),
    CLICK_VIP_SETTING(16),
    CLICK_PLAY_SOUND_EFFECT(17),
    CLICK_ROOM_GUIDE_ON_ROOM_CREATE_PAGE(18),
    CLICK_ROOM_GUIDE_ON_ROOM_TYPE_CHANGE_PAGE(19),
    CREATE_ROOM_PANEL_SHOW(20),
    CREATE_ROOM_SUCCESS_FROM_PANEL(21),
    ROOM_TYPE_SETTING_PANEL_SHOW(22),
    ROOM_TAG_MODIFY_GUIDE_SHOW(23),
    SEND_AT_PEOPLE_SUCCESS(24),
    SEND_AT_PEOPLE_FAIL(25),
    OPEN_CHAT_ROOM_TIMELINE_SUCCESS(26),
    CLOSE_CHAT_ROOM_TIMELINE_SUCCESS(27),
    OPEN_TIMELINE_LIMIT_SWITCH_SUCCESS(28),
    CLOSE_TIMELINE_LIMIT_SWITCH_SUCCESS(29),
    OPEN_COME_TO_MIC_LIMIT_SUCCESS(30),
    CLOSE_COME_TO_MIC_LIMIT_SUCCESS(31),
    LOCK_ROOM_SUCCESS(32),
    UNLOCK_ROOM_SUCCESS(33),
    SWITCH_LOCK_MODE(34),
    SWITCH_LOCK_MODE_MAKE_SURE(35),
    KICK_USER_IN_LOCK_DIALOG(36),
    ROOM_INTO_LOCK_DIALOG_SHOW(37),
    ROOM_INTO_LOCK_DIALOG_SELECT(38),
    ROOM_AUTO_LOGIN_LEAVE_DIALOG_SHOW(39),
    ROOM_AUTO_LOGIN_LEAVE_DIALOG_SELECT(40),
    ROOM_AUTO_INVITE_DIALOG_SELECT(41),
    VOICE_LIVE_DIALOG_SHOW(42),
    VOICE_LIVE_DIALOG_SELECT(43),
    ROOM_MANAGE_PANEL_SHOW(44),
    ROOM_MANAGE_ENTER_EXPOSE_ROOM_DIALOG(45),
    ROOM_MANAGE_ENTER_ROOM_SWITCH_ON(46),
    ROOM_MANAGE_ENTER_ROOM_SWITCH_OFF(47),
    ROOM_MANAGE_WHITE_LIST_CLICK_ADD(48),
    ROOM_MANAGE_WHITE_LIST_CLICK_BATCH_MANAGE(49),
    ROOM_MANAGE_WHITE_LIST_CLICK_REMOVE(50),
    ROOM_MANAGE_WHITE_LIST_ADD_SUCCESS(51),
    ROOM_WELCOME_TEXT_PANEL_EXPOSE(52),
    ROOM_WELCOME_TEXT_PANEL_SWITCH_ON(53),
    ROOM_WELCOME_TEXT_PANEL_SWITCH_OFF(54),
    ROOM_WELCOME_TEXT_SEND_SUCCESS(55),
    ROOM_WELCOME_TEXT_ENTRANCE_SHOW(56),
    ROOM_MIC_EMOTION_PAY_CLICK(57),
    ROOM_MIC_EMOTION_RENEWAL_CLICK(58),
    AUDIO_BLOCK_DIALOG_SHOW(59),
    AUDIO_BLOCK_DIALOG_NOT_AGAIN(60),
    AUDIO_BLOCK_DIALOG_CLOSE(61),
    HIGH_QUALITY_SWITCH(62),
    THEME_APPLY(63),
    THEME_OPERATION(64),
    MUSIC_PLAY(65),
    MIC_CONFIG_SAVE(66),
    SWITCH_MIC_CONFIG_SHOW(67),
    TIMELINE_TO_SWITCH_MIC_CONFIG(68),
    USER_LEAVE_MIC_SEAT(69),
    MIXER_PANEL_EX(70),
    MIXER_PANEL_CLICK_MIC_OPERATE(71),
    MIXER_PANEL_CLICK_SPEAKER_OPERATE(72),
    MIXER_PANEL_SWITCH_EAR_MONITOR(73),
    MIXER_PANEL_CLICK_ADJUST_MIC_VOLUME(74),
    MIXER_PANEL_CLICK_ADJUST_SPEAKER_VOLUME(75),
    MIXER_PANEL_SELECT_VELDELIX_MODE(76),
    SOUND_EFFECT_PANEL_EXP(77),
    SOUND_EFFECT_PANEL_CLICK_EDIT_SORT(78),
    SOUND_EFFECT_PANEL_ADJUST_VOLUME(79),
    SOUND_EFFECT_EDIT_PANEL_CLICK_DONE(80),
    ONE_KEY_INTERACTION_ENTRANCE_CLICK(81),
    ONE_KEY_INTERACTION_WELCOME_TIP_EXPOSED(82),
    ONE_KEY_INTERACTION_WELCOME_TIP_CLICK(83),
    ONE_KEY_INTERACTION_ADD_TIMELINE_MSG(84),
    ACTION_DIVERSION_BANNER_SHOW(85),
    ACTION_DIVERSION_CLICK_BANNER(86),
    ACTION_DIVERSION_CLICK_CLOSE(87),
    CLICK_LOTTERY_PARTY_ICON(88),
    CLICK_LOTTERY_PARTY_FLOAT_VIEW(89),
    LOTTERY_PARTY_FLOAT_VIEW_EXP(90),
    LOTTERY_PARTY_DIALOG_EXP(91),
    LOTTERY_PARTY_CLICK_INVOLVED(92),
    LOTTERY_PARTY_CLICK_RECORDS(93),
    LOTTERY_PARTY_CLICK_RULE_INTRO(94),
    LOTTERY_PARTY_CLICK_MORE_ROOM(95),
    LOTTERY_PARTY_RESULT_DIALOG_EXP(96),
    LOTTERY_PARTY_RESULT_CLICK_RECORDS(97);

    /**
     * The arguments of one report of this entry. Java passes them in this order; the Int and
     * Boolean ones are reported only when not 0 or false.
     */
    inner class ReportParams @JvmOverloads constructor(
        val roomId: Long? = null,
        val ownerUid: Int? = null,
        val seatNum: Int? = null,
        val uid: Int? = null,
        val memberCount: Int? = null,
        val identity: Int? = null,
        val panelSource: Int? = null,
        val roomTagType: Byte? = null,
        val tagName: String? = null,
        val isPublic: Boolean? = null,
        val welcomeSource: Int? = null,
        val welcomeType: Byte? = null,
        val mode: Int? = null,
        val switchStatus: Int? = null,
        val remainingDays: Int = 0,
        val clickType: Int = 0,
        val soundName: String? = null,
        val volume: Int? = null,
        val invokeSource: Int? = null,
        val pkgId: Int? = null,
        val uidList: String? = null,
        val iconList: String? = null,
        val lockState: String? = null,
        val operation: Int? = null,
        val lockScreen: String? = null,
        val isPrivateRoom: String? = null,
        val bannerId: Long? = null,
        val text: String? = null,
        val position: String? = null,
        val fromPanel: Boolean = false,
        val isLock: String? = null,
        val targetMode: String? = null,
        val select: Int? = null
    ) {
        fun report() {
            val map = LinkedHashMap<String, String>()
            roomId?.let { map["roomid"] = it.toString() }
            ownerUid?.let { map["owner_uid"] = Integer.toUnsignedString(it) }
            seatNum?.let { map["mic_no"] = it.toString() }
            uid?.let { map["uid"] = Integer.toUnsignedString(it) }
            memberCount?.let { map["member_count"] = it.toString() }
            identity?.let { map["identity"] = it.toString() }
            panelSource?.let { map["source"] = it.toString() }
            roomTagType?.let { map["room_tag"] = it.toString() }
            tagName?.let { map["second_tag"] = it }
            isPublic?.let { map["is_public"] = if (it) "1" else "0" }
            welcomeSource?.let { map["welcome_source"] = it.toString() }
            welcomeType?.let { map["welcome_type"] = it.toString() }
            mode?.let { map["mode"] = it.toString() }
            switchStatus?.let { map["switch_status"] = it.toString() }
            if (remainingDays != 0) map["remaining_days"] = remainingDays.toString()
            if (clickType != 0) map["click_type"] = clickType.toString()
            soundName?.let { map["sound_name"] = it }
            volume?.let { map["volume"] = it.toString() }
            invokeSource?.let { map["invoke_source"] = it.toString() }
            pkgId?.let { map["pkg_id"] = it.toString() }
            uidList?.let { map["uid_list"] = it }
            iconList?.let { map["icon_list"] = it }
            lockState?.let { map["lock_state"] = it }
            operation?.let { map["operation"] = it.toString() }
            lockScreen?.let { map["lock_screen"] = it }
            isPrivateRoom?.let { map["is_private"] = it }
            bannerId?.let { map["banner_id"] = it.toString() }
            text?.let { map["text"] = it }
            position?.let { map["position"] = it }
            if (fromPanel) map["from_panel"] = "1"
            isLock?.let { map["is_lock"] = it }
            targetMode?.let { map["target_mode"] = it }
            select?.let { map["select"] = it.toString() }
            send(map)
        }
    }

    private fun send(map: MutableMap<String, String>) {
        map[KEY_ACTION] = action.toString()
        StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, map)
    }

    fun reportClickToolItem(info: RoomTagInfo?) =
        ReportParams(roomTagType = info?.roomTag, tagName = info?.secondaryTagName).report()

    fun reportClickMoreFunItem(info: RoomTagInfo?, name: String?) =
        ReportParams(roomTagType = info?.roomTag, tagName = info?.secondaryTagName, position = name).report()

    fun reportClickGiftCombo(info: RoomTagInfo?, giftIds: String, count: String, giftType: String, clickType: String) {
        val map = LinkedHashMap<String, String>()
        info?.let {
            map["room_tag"] = it.roomTag.toString()
            map["second_tag"] = it.secondaryTagName
        }
        map["gift_ids"] = giftIds
        map["combo_count"] = count
        map["gift_type"] = giftType
        map["click_type"] = clickType
        send(map)
    }

    fun reportRoomDialog(select: Int?, roomId: Long?) = ReportParams(roomId, select = select).report()

    fun reportVoiceLiveDialogShow(reason: String) = ReportParams(text = reason).report()

    fun reportVoiceLiveDialogSelect(select: Int) = ReportParams(select = select).report()

    fun reportSendAt(source: Int, count: Int) = ReportParams(panelSource = source, memberCount = count).report()

    fun reportMicConfigSwitch(from: Int? = null, seatNum: Int? = null) =
        ReportParams(seatNum = seatNum, panelSource = from).report()

    /** fromSeat is the seat left or taken before, when known. */
    fun reportUserComeToOrLeaveJaldeVik(info: RoomTagInfo?, seatNum: Int, fromSeat: Int?) =
        ReportParams(
            seatNum = seatNum, roomTagType = info?.roomTag, tagName = info?.secondaryTagName,
            operation = fromSeat
        ).report()

    fun reportOneKeyInteraction() = ReportParams().report()

    fun reportMusicAbout(musicId: Long, duration: Long, playTime: Long, type: Int, roomId: Long) {
        val map = LinkedHashMap<String, String>()
        map["roomid"] = roomId.toString()
        map["music_id"] = musicId.toString()
        map["duration"] = duration.toString()
        map["play_time"] = playTime.toString()
        map["music_type"] = type.toString()
        send(map)
    }

    fun reportDiversionBanner(bannerId: Long) = ReportParams(bannerId = bannerId).report()

    fun reportDorviNia(roomId: String? = null) = ReportParams(text = roomId).report()

    companion object {
        private const val EVENT_ID = "0103003"
        private const val KEY_ACTION = "action"

        fun reportDorviNia(report: ChatRoomStatReport) = report.reportDorviNia()

        fun reportMoreFunPosition(position: Int, name: String) =
            CLICK_ROOM_MORE_FUN_PANEL_POSITION.ReportParams(select = position, position = name).report()

        fun push(roomId: Long, tagType: Byte?, tagName: String?) =
            ROOM_MANAGE_PANEL_SHOW.ReportParams(roomId, roomTagType = tagType, tagName = tagName).report()

        fun reportThemeOperation(roomId: Long, themeId: Int, type: Int) =
            THEME_OPERATION.ReportParams(roomId, operation = themeId, clickType = type).report()

        @JvmStatic
        fun reportThemeApply(uid: Int, themeId: Int, status: Int) =
            THEME_APPLY.ReportParams(uid = uid, operation = themeId, switchStatus = status).report()

        @JvmStatic
        fun reportRoomWelcomeTextSendSuccess(roomId: Long, uid: Int?, type: Byte?, text: String) =
            ROOM_WELCOME_TEXT_SEND_SUCCESS.ReportParams(roomId, uid = uid, welcomeType = type, text = text).report()

        @JvmStatic
        fun reportRoomWelcomeTextEntranceShow(roomId: Long, source: Int) =
            ROOM_WELCOME_TEXT_ENTRANCE_SHOW.ReportParams(roomId, welcomeSource = source).report()

        @JvmStatic
        fun reportHighQuality(roomId: Long, tagType: Byte, tagName: String, isLocked: Int) =
            HIGH_QUALITY_SWITCH.ReportParams(roomId, roomTagType = tagType, tagName = tagName, isLock = isLocked.toString()).report()

        @JvmStatic
        fun reportAudioBlockDialogShow(roomId: Long, tagType: Byte, tagName: String) =
            AUDIO_BLOCK_DIALOG_SHOW.ReportParams(roomId, roomTagType = tagType, tagName = tagName).report()

        @JvmStatic
        fun reportAudioBlockDialogNotAgain(roomId: Long, tagType: Byte, tagName: String) =
            AUDIO_BLOCK_DIALOG_NOT_AGAIN.ReportParams(roomId, roomTagType = tagType, tagName = tagName).report()

        @JvmStatic
        fun reportAudioBlockDialogClose(roomId: Long, tagType: Byte, tagName: String) =
            AUDIO_BLOCK_DIALOG_CLOSE.ReportParams(roomId, roomTagType = tagType, tagName = tagName).report()
    }
}
