/*
 * Sends music-center analytics events through StatisManager under one event id, with each enum
 * constant supplying its numeric action value. A caller picks a constant and builds an inner
 * Report, whose mask argument forces chosen fields to null. send then writes the action and each
 * non-null field into a LinkedHashMap of strings. Static helpers and the Companion route a
 * MusicStatBean's itemType to one of four play-click events with a button type. Two static fields,
 * searchType and uploaderUid, hold values that those reports read when they are built.
 */
package com.yy.huanju.musiccenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import app.message.ipc.MessageIpcUtils;
import app.livestats.StatisManager;
import app.room.session.RoomSessionManager;
import app.music.list2.MusicStatBean;
import app.util.CommonUtils;

/**
 * Constants are declared in ascending action order, and send compares constants by declaration
 * order, so moving a constant can change whether it gets the automatic room id.
 */
public enum MusicReporter {
    SORT_COMPLETE(91),
    ADD_TO_LOCAL_EXPOSE(92),
    ADD_TO_LOCAL(94),
    COPY_WEBSITE(95),
    MUSIC_LABEL_DIALOG_SHOW(96),
    MUSIC_LABEL_DIALOG_COMPLETE(97),
    MUSIC_MY_SHOW(141),
    MUSIC_POP_MORE_CLICK(142),
    MUSIC_POP_SEARCH_CLICK(143),
    MUSIC_MY_SORT_CLICK(144),
    MUSIC_MY_MUSIC_CLICK(145),
    MUSIC_MY_DELETE_CLICK(147),
    MUSIC_REPORT_SHOW(148),
    MUSIC_REPORT_OK_CLICK(149),
    MUSIC_UPLOADER_SHOW(150),
    MUSIC_UPLOADER_PLAY_STATUS_CLICK(151),
    MUSIC_TIMING_SHOW(153),
    MUSIC_TIMING_BTN_CLICK(154),
    MUSIC_LABEL_ADD_CLICK(155),
    MUSIC_LABEL_MANAGER_CLICK(156),
    MUSIC_SEARCH_SHOW(157),
    MUSIC_SEARCH_PLAY_CLICK(158),
    MUSIC_MINI_SHOW(160),
    MUSIC_MINI_PLAYSTATUS_CLICK(161),
    MUSIC_MINI_NEXT_CLICK(162),
    MUSIC_MINI_VOLUME_CLICK(163),
    MUSIC_MINI_MODE_SWITCH_CLICK(164),
    MUSIC_MINI_SMALL_CLICK(165),
    MUSIC_MINI_CLOSE_CLICK(166),
    MUSIC_POP_SHOW(167),
    MUSIC_POP_PLAY_CLICK(168);
    
    public static final int CLICK_BUTTON = 2;
    public static final int CLICK_ITEM = 1;
    public static final String TAG = "MusicReporter";
    /**
     * Holds the four play-click senders that the static itemType helpers delegate to.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Written as the "action" entry of every report built from this constant.
     */
    private final int action;
    /**
     * Read by reportSearchPlayClick and sent as music_search_page; it is shared by every caller,
     * so the last stored value is sent, 0 until something assigns it.
     */
    public static int searchType;
    /**
     * Read by reportUploaderPlayClick as musicListUid; shared by every caller and 0 until
     * assigned.
     */
    public static int uploaderUid;

    /**
     * Inner class, so each Report is bound to the constant that created it, and send reads that
     * constant's action. A null field means its key is left out of the event.
     */
    public final class Report {
        public final Long roomId;
        public final String firstKeyword;
        public final String secondKeyword;
        public final Integer musicNum;
        public final Integer tagWindowSource;
        public final String tagName;
        public final Long musicId;
        public final String musicPlayStyle;
        public final String musicPlayType;
        public final String musicCountdown;
        public final String reportPageFrom;
        public final String tagPageFrom;
        public final String reportReason;
        public final String musicSearchKeyword;
        public final Integer musicSearchPage;
        public final Integer musicButtonType;
        public final Integer musicSource;
        public final Integer windowAction;
        public final Integer currentRowNum;
        public final Integer totalRowNum;
        public final Integer musicListUid;

        /**
         * Bit n of defaultMask, counting from 0 in parameter order with roomId first, covers
         * parameter n; bits 21 and up are never checked. For example, 2095102 is 0x1FFFFF minus
         * 0x801, so only bit 0 (roomId) and bit 11 (tagPageFrom) are clear and only those two
         * arguments survive.
         */
        public Report(Long roomId, String firstKeyword, String secondKeyword, Integer musicNum,
                Integer tagWindowSource, String tagName, Long musicId, String musicPlayStyle, String musicPlayType,
                String musicCountdown, String reportPageFrom, String tagPageFrom, String reportReason,
                String musicSearchKeyword, Integer musicSearchPage, Integer musicButtonType, Integer musicSource,
                Integer windowAction, Integer currentRowNum, Integer totalRowNum, Integer musicListUid,
                int defaultMask) {
            // Each set bit in defaultMask replaces the matching argument with null
            Long roomIdValue = (defaultMask & 1) != 0 ? null : roomId;
            String firstKeywordValue = (defaultMask & 2) != 0 ? null : firstKeyword;
            String secondKeywordValue = (defaultMask & 4) != 0 ? null : secondKeyword;
            Integer musicNumValue = (defaultMask & 8) != 0 ? null : musicNum;
            Integer tagWindowSourceValue = (defaultMask & 0x10) != 0 ? null : tagWindowSource;
            String tagNameValue = (defaultMask & 0x20) != 0 ? null : tagName;
            Long musicIdValue = (defaultMask & 0x40) != 0 ? null : musicId;
            String musicPlayStyleValue = (defaultMask & 0x80) != 0 ? null : musicPlayStyle;
            String musicPlayTypeValue = (defaultMask & 0x100) != 0 ? null : musicPlayType;
            String musicCountdownValue = (defaultMask & 0x200) != 0 ? null : musicCountdown;
            String reportPageFromValue = (defaultMask & 0x400) != 0 ? null : reportPageFrom;
            String tagPageFromValue = (defaultMask & 0x800) != 0 ? null : tagPageFrom;
            String reportReasonValue = (defaultMask & 0x1000) != 0 ? null : reportReason;
            String musicSearchKeywordValue = (defaultMask & 0x2000) != 0 ? null : musicSearchKeyword;
            Integer musicSearchPageValue = (defaultMask & 0x4000) != 0 ? null : musicSearchPage;
            Integer musicButtonTypeValue = (defaultMask & 0x8000) != 0 ? null : musicButtonType;
            Integer musicSourceValue = (defaultMask & 0x10000) != 0 ? null : musicSource;
            Integer windowActionValue = (defaultMask & 0x20000) != 0 ? null : windowAction;
            Integer currentRowNumValue = (defaultMask & 0x40000) != 0 ? null : currentRowNum;
            Integer totalRowNumValue = (defaultMask & 0x80000) != 0 ? null : totalRowNum;
            Integer musicListUidValue = (defaultMask & 0x100000) != 0 ? null : musicListUid;
            this.roomId = roomIdValue;
            this.firstKeyword = firstKeywordValue;
            this.secondKeyword = secondKeywordValue;
            this.musicNum = musicNumValue;
            this.tagWindowSource = tagWindowSourceValue;
            this.tagName = tagNameValue;
            this.musicId = musicIdValue;
            this.musicPlayStyle = musicPlayStyleValue;
            this.musicPlayType = musicPlayTypeValue;
            this.musicCountdown = musicCountdownValue;
            this.reportPageFrom = reportPageFromValue;
            this.tagPageFrom = tagPageFromValue;
            this.reportReason = reportReasonValue;
            this.musicSearchKeyword = musicSearchKeywordValue;
            this.musicSearchPage = musicSearchPageValue;
            this.musicButtonType = musicButtonTypeValue;
            this.musicSource = musicSourceValue;
            this.windowAction = windowActionValue;
            this.currentRowNum = currentRowNumValue;
            this.totalRowNum = totalRowNumValue;
            this.musicListUid = musicListUidValue;
        }

        /**
         * Builds the map in a fixed key order: action, roomid, then the optional fields, with
         * music_list_uid placed before music_search_keyword. The map is reported under the single
         * event id 0103145.
         */
        public final void send() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // The action is the constant's number as a string, for example "156" for
            // MUSIC_LABEL_MANAGER_CLICK.
            map.put("action", String.valueOf(MusicReporter.this.getAction()));
            MusicReporter reporter = MusicReporter.MUSIC_MY_SHOW;
            // Events from MUSIC_MY_SHOW to MUSIC_POP_PLAY_CLICK always carry the current room id
            if (MusicReporter.this.compareTo(MusicReporter.MUSIC_POP_PLAY_CLICK) <= 0
                    && MusicReporter.this.compareTo(reporter) >= 0) {
                map.put("roomid", String.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()));
            }
            // A non-null roomId replaces the automatic value: put on an existing key changes the
            // value but keeps the key's first position in the LinkedHashMap. A constant outside
            // the range with a null roomId sends no roomid; for example, SORT_COMPLETE built with
            // new Report() sends only action.
            Long roomId = this.roomId;
            if (roomId != null) {
                map.put("roomid", roomId.toString());
            }
            String firstKeyword = this.firstKeyword;
            if (firstKeyword != null) {
                map.put("first_keyword", firstKeyword.toString());
            }
            String secondKeyword = this.secondKeyword;
            if (secondKeyword != null) {
                map.put("second_keyword", secondKeyword.toString());
            }
            Integer musicNum = this.musicNum;
            if (musicNum != null) {
                map.put("music_num", musicNum.toString());
            }
            Integer tagWindowSource = this.tagWindowSource;
            if (tagWindowSource != null) {
                map.put("tag_window_source", tagWindowSource.toString());
            }
            String tagName = this.tagName;
            if (tagName != null) {
                map.put("tag_name", tagName.toString());
            }
            Long musicId = this.musicId;
            if (musicId != null) {
                map.put("music_id", musicId.toString());
            }
            String musicPlayStyle = this.musicPlayStyle;
            if (musicPlayStyle != null) {
                map.put("music_play_style", musicPlayStyle.toString());
            }
            String musicPlayType = this.musicPlayType;
            if (musicPlayType != null) {
                map.put("music_play_type", musicPlayType.toString());
            }
            String musicCountdown = this.musicCountdown;
            if (musicCountdown != null) {
                map.put("music_countdown", musicCountdown.toString());
            }
            String reportPageFrom = this.reportPageFrom;
            if (reportPageFrom != null) {
                map.put("report_page_from", reportPageFrom.toString());
            }
            String tagPageFrom = this.tagPageFrom;
            if (tagPageFrom != null) {
                map.put("tag_page_from", tagPageFrom.toString());
            }
            String reportReason = this.reportReason;
            if (reportReason != null) {
                map.put("report_reason", reportReason.toString());
            }
            Integer musicListUid = this.musicListUid;
            if (musicListUid != null) {
                // The uid is converted with MessageIpcUtils.toUnsignedLong before it is turned into a
                // string.
                map.put("music_list_uid", String.valueOf(MessageIpcUtils.toUnsignedLong(musicListUid.intValue())));
            }
            String musicSearchKeyword = this.musicSearchKeyword;
            if (musicSearchKeyword != null) {
                map.put("music_search_keyword", musicSearchKeyword.toString());
            }
            Integer musicSearchPage = this.musicSearchPage;
            if (musicSearchPage != null) {
                map.put("music_search_page", musicSearchPage.toString());
            }
            // These five entries go through CommonUtils.putAsString with the value, the map and
            // the key instead of a direct map.put.
            Integer musicButtonType = this.musicButtonType;
            if (musicButtonType != null) {
                CommonUtils.putAsString(musicButtonType, map, "music_button_type");
            }
            Integer musicSource = this.musicSource;
            if (musicSource != null) {
                CommonUtils.putAsString(musicSource, map, "music_source");
            }
            Integer windowAction = this.windowAction;
            if (windowAction != null) {
                CommonUtils.putAsString(windowAction, map, "window_action");
            }
            Integer currentRowNum = this.currentRowNum;
            if (currentRowNum != null) {
                CommonUtils.putAsString(currentRowNum, map, "current_row_num");
            }
            Integer totalRowNum = this.totalRowNum;
            if (totalRowNum != null) {
                CommonUtils.putAsString(totalRowNum, map, "total_row_num");
            }
            // Every constant uses this same event id, so the action entry is what tells the events
            // apart.
            StatisManager.INSTANCE.reportEvent("0103145", map);
            String logMessage = "MusicReporter: " + MusicReporter.this.getAction() + ", " + map;
        }

        /**
         * Mask 2097151 (0x1FFFFF) sets all 21 bits, so every field is null and send writes only
         * action, plus roomid for constants in the automatic range.
         */
        public Report() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, 2097151);
        }

        /**
         * Mask 2097144 is 0x1FFFFF with bits 0 to 2 cleared, so roomId, firstKeyword and
         * secondKeyword are kept and the rest are nulled.
         */
        public Report(Long roomId, String firstKeyword, String secondKeyword) {
            this(roomId, firstKeyword, secondKeyword, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 2097144);
        }

        public Report(Long roomId, String firstKeyword, String secondKeyword, Integer musicNum,
                Integer tagWindowSource, String tagName, Long musicId, String musicPlayStyle, String musicPlayType,
                String musicCountdown, String reportPageFrom, String tagPageFrom) {
            // All twelve arguments are forwarded. 2093056 (0x1FF000) nulls the nine fields from
            // reportReason onward.
            this(roomId, firstKeyword, secondKeyword, musicNum, tagWindowSource, tagName, musicId, musicPlayStyle,
                    musicPlayType, musicCountdown, reportPageFrom, tagPageFrom, null, null,
                    null, null, null, null, null, null, null, 2093056);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Mask 1998783 is 0x1FFFFF minus 0x18040, clearing bits 6, 15 and 16. The event therefore
         * carries music_id, music_button_type and music_source, plus the automatic roomid because
         * MUSIC_MY_MUSIC_CLICK is in range.
         */
        public final void reportMyMusicClick(long musicId, int musicSource, int buttonType) {
            MusicReporter.MUSIC_MY_MUSIC_CLICK.new Report(null, null, null, null, null, null, Long.valueOf(musicId),
                    null, null, null, null, null, null, null, null, Integer.valueOf(buttonType),
                    Integer.valueOf(musicSource), null, null, null, null, 1998783).send();
        }

        /**
         * Same mask and fields as reportMyMusicClick, under MUSIC_POP_PLAY_CLICK, the last
         * constant of the auto-roomid range.
         */
        public final void reportPopPlayClick(long musicId, int musicSource, int buttonType) {
            MusicReporter.MUSIC_POP_PLAY_CLICK.new Report(null, null, null, null, null, null, Long.valueOf(musicId),
                    null, null, null, null, null, null, null, null, Integer.valueOf(buttonType),
                    Integer.valueOf(musicSource), null, null, null, null, 1998783).send();
        }

        /**
         * Mask 1195967 keeps bits 6, 14, 15, 16, 18 and 19: musicId, musicSearchPage,
         * musicButtonType, musicSource, currentRowNum and totalRowNum. statBean must be non-null
         * because its pos and total are read directly.
         */
        public final void reportSearchPlayClick(long musicId, int musicSource, MusicStatBean statBean,
                int buttonType) {
            MusicReporter reporter = MusicReporter.MUSIC_SEARCH_PLAY_CLICK;
            // pos is shifted by one, so pos 0 with total 10 is sent as current_row_num 1 and
            // total_row_num 10.
            int currentRow = statBean.pos + 1;
            int totalRows = statBean.total;
            // The static searchType goes into the musicSearchPage slot, so it is sent as
            // music_search_page.
            int searchType = MusicReporter.searchType;
            reporter.new Report(null, null, null, null, null, null, Long.valueOf(musicId), null, null, null, null,
                    null, null, null, Integer.valueOf(searchType), Integer.valueOf(buttonType),
                    Integer.valueOf(musicSource), null, Integer.valueOf(currentRow), Integer.valueOf(totalRows), null,
                    1195967).send();
        }

        /**
         * Mask 950207 keeps musicId, musicButtonType, musicSource and musicListUid (bits 6, 15, 16
         * and 20). The uid comes from the static uploaderUid, not from a parameter.
         */
        public final void reportUploaderPlayClick(long musicId, int musicSource, int buttonType) {
            MusicReporter.MUSIC_UPLOADER_PLAY_STATUS_CLICK.new Report(null, null, null, null, null, null,
                    Long.valueOf(musicId), null, null, null, null, null, null, null, null,
                    Integer.valueOf(buttonType), Integer.valueOf(musicSource), null, null, null,
                    Integer.valueOf(MusicReporter.uploaderUid), 950207).send();
        }
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Mask 1966015 leaves only bits 6 and 17 clear, so music_id and window_action are sent along
     * with the automatic roomid.
     */
    public static final void report147(long musicId, int windowAction) {
        MUSIC_MY_DELETE_CLICK.new Report(null, null, null, null, null, null, Long.valueOf(musicId), null, null, null,
                null, null, null, null, null, null, null, Integer.valueOf(windowAction), null, null, null, 1966015)
                .send();
    }

    /**
     * Mask 1048575 is 0xFFFFF, leaving only bit 20 clear, so the uid reaches send as musicListUid
     * and is sent as music_list_uid.
     */
    public static final void report150(int uid) {
        MUSIC_UPLOADER_SHOW.new Report(null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, Integer.valueOf(uid), 1048575).send();
    }

    /**
     * Routes by statBean.itemType with button type 6: 0 goes to reportSearchPlayClick, 1 to
     * reportUploaderPlayClick, 2 to reportPopPlayClick and 3 to reportMyMusicClick. Any other
     * itemType sends nothing, and a null statBean throws NullPointerException when itemType is
     * read.
     */
    public static final void reportAdd(long musicId, int musicSource, MusicStatBean statBean) {
        Companion companion = Companion;
        int itemType = statBean.itemType;
        if (itemType != 0) {
            if (itemType != 1) {
                if (itemType != 2) {
                    if (itemType == 3) {
                        companion.reportMyMusicClick(musicId, musicSource, 6);
                    }
                } else {
                    companion.reportPopPlayClick(musicId, musicSource, 6);
                }
            } else {
                companion.reportUploaderPlayClick(musicId, musicSource, 6);
            }
        } else {
            companion.reportSearchPlayClick(musicId, musicSource, statBean, 6);
        }
    }

    /**
     * Same itemType routing as reportAdd, with button type 1.
     */
    public static final void reportDownload(long musicId, int musicSource, MusicStatBean statBean) {
        Companion companion = Companion;
        int itemType = statBean.itemType;
        if (itemType != 0) {
            if (itemType != 1) {
                if (itemType != 2) {
                    if (itemType == 3) {
                        companion.reportMyMusicClick(musicId, musicSource, 1);
                    }
                } else {
                    companion.reportPopPlayClick(musicId, musicSource, 1);
                }
            } else {
                companion.reportUploaderPlayClick(musicId, musicSource, 1);
            }
        } else {
            companion.reportSearchPlayClick(musicId, musicSource, statBean, 1);
        }
    }

    /**
     * Same itemType routing as reportAdd, with button type 3.
     */
    public static final void reportPause(long musicId, int musicSource, MusicStatBean statBean) {
        Companion companion = Companion;
        int itemType = statBean.itemType;
        if (itemType != 0) {
            if (itemType != 1) {
                if (itemType != 2) {
                    if (itemType == 3) {
                        companion.reportMyMusicClick(musicId, musicSource, 3);
                    }
                } else {
                    companion.reportPopPlayClick(musicId, musicSource, 3);
                }
            } else {
                companion.reportUploaderPlayClick(musicId, musicSource, 3);
            }
        } else {
            companion.reportSearchPlayClick(musicId, musicSource, statBean, 3);
        }
    }

    /**
     * Same itemType routing as reportAdd, with button type 2.
     */
    public static final void reportPlay(long musicId, int musicSource, MusicStatBean statBean) {
        Companion companion = Companion;
        int itemType = statBean.itemType;
        if (itemType != 0) {
            if (itemType != 1) {
                if (itemType != 2) {
                    if (itemType == 3) {
                        companion.reportMyMusicClick(musicId, musicSource, 2);
                    }
                } else {
                    companion.reportPopPlayClick(musicId, musicSource, 2);
                }
            } else {
                companion.reportUploaderPlayClick(musicId, musicSource, 2);
            }
        } else {
            companion.reportSearchPlayClick(musicId, musicSource, statBean, 2);
        }
    }

    /**
     * Only itemType 1 (uploader) and 2 (pop) send, with button type 4. itemType 0, 3 and any other
     * value are ignored, so no search or my-music event is sent for this action.
     */
    public static final void reportReport(long musicId, int musicSource, MusicStatBean statBean) {
        Companion companion = Companion;
        int itemType = statBean.itemType;
        if (itemType != 1) {
            if (itemType == 2) {
                companion.reportPopPlayClick(musicId, musicSource, 4);
            }
        } else {
            companion.reportUploaderPlayClick(musicId, musicSource, 4);
        }
    }

    /**
     * Sends MUSIC_MY_MUSIC_CLICK directly with a caller-chosen button type, with no itemType
     * check.
     */
    public static final void reportInMyMusicPage(long musicId, int musicSource, int buttonType) {
        Companion.reportMyMusicClick(musicId, musicSource, buttonType);
    }

    MusicReporter(int action) {
        this.action = action;
    }
}
