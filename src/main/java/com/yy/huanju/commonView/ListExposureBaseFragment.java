/*
 * Base for list fragments that report list exposure and clicks. Subclasses supply the page name,
 * the raw first and last visible indexes, the header and trailing offsets and the total item
 * count, and this class turns them into 1-based content positions. A PageStayTracker is created in
 * onCreate and dropped in onDestroy, and most reports need the PageStayInfo that
 * initListExposureReport creates once. Selecting or resuming the page starts a stay at the current
 * first position, and deselecting or pausing reports an exit. Scroll callers feed onSlide and the
 * scroll-to-top guide check.
 */
package com.yy.huanju.commonView;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import java.util.HashMap;
import java.util.Map;

import q.y.a.w1.gift.GiftRouter;
import app.main.guide.scrolltop.ScrollToTopGuide;
import app.main.guide.scrolltop.ScrollToTopGuideEvent;
import app.navigation.page.PageNameRegistry;
import q.y.a.roomstat.PageStayInfo;
import q.y.a.roomstat.PageStayTracker;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

public abstract class ListExposureBaseFragment extends BaseFragment {
    /**
     * Tracker used by every report method. It is set in onCreate and nulled in onDestroy, and the
     * methods that check it skip reporting while it is null.
     */
    private PageStayTracker mListExposureReportProxy;
    /**
     * Extra key/value pairs sent with reports. It is not assigned in this class, so it stays null
     * until a subclass or caller sets it.
     */
    public Map<String, String> mListExposureAdditionalMap;

    /**
     * Posts ScrollToTopGuideEvent(1) on the default EventBus once the list is scrolled deep
     * enough, but only while the guide flag says it has not been shown.
     */
    public void checkHasScrollToSpecificPos(int firstVisibleItem, int visibleItemCount) {
        boolean needCheckScrollSpecificPos = needCheckScrollSpecificPos();
        if (needCheckScrollSpecificPos && hasScrollToSpecificPos(firstVisibleItem, visibleItemCount)) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ScrollToTopGuideEvent(1));
        }
    }

    @Nullable
    public Map<String, String> getListExposureAdditionalMap() {
        return mListExposureAdditionalMap;
    }

    /**
     * Page name used when the PageStayInfo is created, and as the source tag for exits on pause
     * and deselection.
     */
    public abstract String getCurStatPageName();

    /**
     * Raw index of the first visible row, before the header offset is removed.
     */
    public abstract int getFirstVisiblePosition();

    /**
     * Number of leading rows to subtract from raw positions. The default of 0 means raw indexes
     * are already content positions. Both real-position methods and checkClickPos use it.
     */
    public int getFirstVisiblePosiontOffset() {
        return 0;
    }

    public abstract int getLastVisiblePosition();

    /**
     * Number of trailing rows left out of the real last position. The default is 0.
     */
    public int getLastVisiblePositionOffset() {
        return 0;
    }

    /**
     * Maps the raw first index to a 1-based content position. With offset 2, raw 5 gives 5 - 2 + 1
     * = 4. Raw 0 to 2 all clamp to 1, so header rows never give a position below 1.
     */
    public int getRealFirstVisiblePosition() {
        int firstVisiblePosition = getFirstVisiblePosition();
        int offset = getFirstVisiblePosiontOffset();
        if (firstVisiblePosition > offset) {
            return firstVisiblePosition - offset + 1;
        }
        return 1;
    }

    /**
     * Maps the raw last index to a 1-based position capped at the last content row. With 20 items,
     * trailing offset 1 and leading offset 2, raw 10 gives 10 - 2 + 1 = 9, while raw 19 reaches
     * the trailing rows and gives (20 - 1) - 2 = 17. An empty list with both offsets 0 and raw -1
     * gives 0, which the resume and selection paths treat as nothing to report.
     */
    public int getRealLastVisiblePosition() {
        int totalItemCount = getTotalItemCount();
        int lastVisiblePosition = getLastVisiblePosition();
        int lastVisiblePositionOffset = getLastVisiblePositionOffset();
        int firstVisiblePosiontOffset = getFirstVisiblePosiontOffset();
        if (lastVisiblePosition < (totalItemCount - lastVisiblePositionOffset)) {
            return lastVisiblePosition - firstVisiblePosiontOffset + 1;
        }
        return (totalItemCount - lastVisiblePositionOffset) - firstVisiblePosiontOffset;
    }

    public abstract int getTotalItemCount();

    /**
     * Threshold for the guide. With 5 visible items, a first visible item of 16 returns true and
     * 15 returns false.
     */
    public boolean hasScrollToSpecificPos(int firstVisibleItem, int visibleItemCount) {
        return firstVisibleItem > visibleItemCount * 3;
    }

    /**
     * Creates the PageStayInfo only if none exists, so repeated calls keep the first name and
     * section id. It does nothing while the tracker is null, and reports that read pageInfo are
     * skipped until it has run.
     */
    public void initListExposureReport(int sectionId) {
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        if (pageStayTracker != null) {
            String curStatPageName = getCurStatPageName();
            if (pageStayTracker.pageInfo == null) {
                pageStayTracker.pageInfo = new PageStayInfo(curStatPageName, sectionId);
            }
        }
    }

    @Override
    public boolean isThisPageSelect() {
        // Returns the base fragment's selection flag, which pause, resume and refresh-exit use so
        // only the selected page reports.
        return mIsSelected;
    }

    /**
     * Reads a static flag shared by every page, so once it is true no fragment posts the guide
     * event.
     */
    public boolean needCheckScrollSpecificPos() {
        return !ScrollToTopGuide.mainListShown;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker must exist before any resume or selection callback, since those reports skip
        // while it is null.
        mListExposureReportProxy = new PageStayTracker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both the page info and the tracker, so later guarded report calls on this fragment
        // do nothing.
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.pageInfo = null;
            mListExposureReportProxy = null;
        }
    }

    @Override
    public void onFragmentSelect(boolean isSelected) {
        super.onFragmentSelect(isSelected);
        // Selection stands in for resume and pause for paged fragments. Selecting starts a stay if
        // the list has content, and deselecting reports an exit with click type 1.
        if (isSelected) { // onResume
            if (getRealLastVisiblePosition() > 0) {
                refreshListExposureInitPos();
            }
        } else { // onPause
            reportExit(getCurStatPageName(), 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the selected page reports here, because a deselected page already reported its exit
        // in onFragmentSelect(false), so this avoids a second exit.
        if (isThisPageSelect()) {
            reportExit(getCurStatPageName(), 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as selection: an unselected page, or a list whose real last position is 0 or
        // less, starts no stay.
        if (isThisPageSelect() && getRealLastVisiblePosition() > 0) {
            refreshListExposureInitPos();
        }
    }

    public void refreshListExposureInitPos() {
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.onPageEnter(getRealFirstVisiblePosition());
        }
    }

    /**
     * Stores a section's size in the page info's section map. A repeated section id overwrites the
     * earlier size, and nothing is stored before initListExposureReport has run.
     */
    public void refreshSectionInfo(int sectionId, int sectionSize) {
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        if (pageStayTracker != null) {
            PageStayInfo pageInfo = pageStayTracker.pageInfo;
            if (pageInfo != null) {
                pageInfo.sectionInfo.put(sectionId, sectionSize);
            }
        }
    }

    /**
     * The banner position goes through checkClickPos, and the current real visible range is sent
     * with it.
     */
    public void reportClickBanner(String bannerCode, String bannerTitle, String reply_extra, int bannerPosition) {
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.reportBanner(getListExposureAdditionalMap(), bannerCode, bannerTitle, reply_extra, checkClickPos(bannerPosition),
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * The create-room, game-detail, guess-you-like and new-friend reports share one shape. Each
     * reads the extra map and visible range, then calls pageInfo.reportEvent with a fixed event
     * type (6 here, then 7, 3 and 5), and sends nothing without pageInfo.
     */
    public void reportClickCreateRoom(String name, int fixedIndex) {
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> additionalMap = getListExposureAdditionalMap();
            int clickPos = checkClickPos(fixedIndex);
            int firstPosition = getRealFirstVisiblePosition();
            int lastPosition = getRealLastVisiblePosition();
            PageStayInfo pageInfo = pageStayTracker.pageInfo;
            if (pageInfo != null) {
                pageInfo.reportEvent(additionalMap, name, 6, clickPos, firstPosition, lastPosition);
            }
        }
    }

    public void reportClickGameDetail(String name, int fixedIndex) {
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> additionalMap = getListExposureAdditionalMap();
            int clickPos = checkClickPos(fixedIndex);
            int firstPosition = getRealFirstVisiblePosition();
            int lastPosition = getRealLastVisiblePosition();
            PageStayInfo pageInfo = pageStayTracker.pageInfo;
            if (pageInfo != null) {
                pageInfo.reportEvent(additionalMap, name, 7, clickPos, firstPosition, lastPosition);
            }
        }
    }

    public void reportClickGuessYouLike(String name, int fixedIndex) {
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> additionalMap = getListExposureAdditionalMap();
            int clickPos = checkClickPos(fixedIndex);
            int firstPosition = getRealFirstVisiblePosition();
            int lastPosition = getRealLastVisiblePosition();
            PageStayInfo pageInfo = pageStayTracker.pageInfo;
            if (pageInfo != null) {
                pageInfo.reportEvent(additionalMap, name, 3, clickPos, firstPosition, lastPosition);
            }
        }
    }

    /**
     * Unlike its siblings, this passes fixedIndex as it is, without removing the header offset.
     */
    public void reportClickNewFriend(String name, int fixedIndex) {
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> additionalMap = getListExposureAdditionalMap();
            int firstPosition = getRealFirstVisiblePosition();
            int lastPosition = getRealLastVisiblePosition();
            PageStayInfo pageInfo = pageStayTracker.pageInfo;
            if (pageInfo != null) {
                pageInfo.reportEvent(additionalMap, name, 5, fixedIndex, firstPosition, lastPosition);
            }
        }
    }

    // 将点击位置换算为去除头部偏移后的位置
    private int checkClickPos(int pos) {
        // With offset 2, click 5 becomes 4, matching getRealFirstVisiblePosition. Clicks 0 and 1
        // are below the offset and pass through unchanged, and click 2 becomes 1.
        int visibleOffset = getFirstVisiblePosiontOffset();
        if (pos < visibleOffset) {
            return pos;
        }
        return pos - visibleOffset + 1;
    }

    public void reportClickRankingToRoom(long roomId, int ownerUid, int fixedIndex) {
        if (mListExposureReportProxy != null) {
            // The source tag is the GiftRouter service's source tag mapped to a page name, or the
            // empty string when no such service is registered.
            GiftRouter iEntryInfoService = ServiceLocator.getService(GiftRouter.class);
            String sourceTag = iEntryInfoService != null ? PageNameRegistry.getPageName(iEntryInfoService.getSourceTag()) : "";
            PageStayTracker pageStayTracker = mListExposureReportProxy;
            Map<String, String> additionalMap = getListExposureAdditionalMap();
            int clickPos = checkClickPos(fixedIndex);
            int firstPosition = getRealFirstVisiblePosition();
            int lastPosition = getRealLastVisiblePosition();
            PageStayInfo pageInfo = pageStayTracker.pageInfo;
            if (pageInfo != null) {
                Map<String, String> ext = new HashMap<>();
                ext.put("room_id", String.valueOf(roomId));
                // Masking widens the int uid as unsigned, so -1 is reported as 4294967295 instead
                // of a negative number.
                ext.put("room_uid", String.valueOf(ownerUid & 0xffffffffL));
                if (additionalMap != null && additionalMap.size() > 0) {
                    // The extra map is merged last, so its keys replace room_id or room_uid if the
                    // names collide.
                    ext.putAll(additionalMap);
                }
                pageInfo.reportEvent(ext, sourceTag, 1, clickPos, firstPosition, lastPosition);
            }
        }
    }

    public void reportClickRoom(long roomId, long ownerId, String bbs_network_log, int position) {
        if (mListExposureReportProxy != null) {
            // The source tag is the page name registered for the chat room activity's simple class
            // name.
            String sourceTag = PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName());
            mListExposureReportProxy.reportRoom(getListExposureAdditionalMap(), sourceTag, roomId, ownerId, bbs_network_log,
                    checkClickPos(position), getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public void reportClickSpecificGame(String key, String param, int clickType, int id, int position) {
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.reportGame(getListExposureAdditionalMap(), key, param, clickType, id, checkClickPos(position),
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }


    public void reportClickToContactInfoPage(String operId, int sourceUid, int fixedIndex) {
        if (mListExposureReportProxy != null) {
            GiftRouter iEntryInfoService = ServiceLocator.getService(GiftRouter.class);
            String sourceTag = iEntryInfoService != null ? PageNameRegistry.getPageName(iEntryInfoService.getSourceTag()) : "";
            mListExposureReportProxy.reportUser(getListExposureAdditionalMap(), sourceTag, operId, sourceUid,
                    checkClickPos(fixedIndex), getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public void reportExit(String sourceTag, int clickType) {
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.onPageExit(getListExposureAdditionalMap(), sourceTag, clickType,
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * Builds room params from pageInfo, adds room_rank and the extra map, and reports event type 1
     * with the chat room page name as source.
     */
    public void reportHotRoomExpandListClickRoom(long ownerUid, long roomId, String bbs_network_log, int position, int roomRank) {
        String sourceTag = PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName());
        PageStayTracker pageStayTracker = mListExposureReportProxy;
        Map<String, String> additionalMap = getListExposureAdditionalMap();
        int clickPos = checkClickPos(position);
        int firstPosition = getRealFirstVisiblePosition();
        int lastPosition = getRealLastVisiblePosition();
        PageStayInfo pageInfo = pageStayTracker.pageInfo;
        if (pageInfo != null) {
            Map<String, String> params = pageInfo.buildRoomParams(ownerUid, roomId, bbs_network_log);
            params.put("room_rank", String.valueOf(roomRank));
            // Extra map keys are put after room_rank, so a key with the same name overrides it.
            if (additionalMap != null && additionalMap.size() > 0) {
                params.putAll(additionalMap);
            }
            pageInfo.reportEvent(params, sourceTag, 1, clickPos, firstPosition, lastPosition);
        }
    }

    /**
     * The extra map always holds the list size. It gets user_uid (masked to unsigned) only for a
     * non-zero uid and recommend_text only when the text is non-empty. No position conversion is
     * applied before the tracker's click report.
     */
    public void reportRecommendClick(String pageName, int recomClickEvent, int clickType, int itemCount, int ownerUid, String recommend_text) {
        if (mListExposureReportProxy != null) {
            Map<String, String> ext = new HashMap<>();
            ext.put("recommend_list_num", String.valueOf(itemCount));
            if (ownerUid != 0) {
                ext.put("user_uid", String.valueOf(ownerUid & 0xffffffffL));
            }
            if (!TextUtils.isEmpty(recommend_text)) {
                ext.put("recommend_text", recommend_text);
            }
            mListExposureReportProxy.reportClick(ext, pageName, recomClickEvent, clickType,
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * Skips the tracker's report helpers. It stores the current range in pageInfo, builds base
     * params, adds module_click_type and the extra map as a string, and sends them directly
     * through StatisManager.
     */
    public void reportRecommendModuleClick(String moduleId, int index, int clickType, int itemCount) {
        if (mListExposureReportProxy != null) {
            Map<String, String> ext = new HashMap<>();
            ext.put("recommend_list_num", String.valueOf(itemCount));

            PageStayTracker pageStayTracker = mListExposureReportProxy;
            int firstPosition = getRealFirstVisiblePosition();
            int lastPosition = getRealLastVisiblePosition();
            if (pageStayTracker.pageInfo != null) {
                pageStayTracker.pageInfo.setPositions(firstPosition, lastPosition);
                // The position argument is visibleCount - (endPos - clickType). With visibleCount
                // 8, endPos 10 and clickType 9, it is 8 - 1 = 7. setPositions is called before
                // these fields are read.
                Map<String, String> params = pageStayTracker.pageInfo.buildBaseParams(moduleId, "3", clickType,
                        pageStayTracker.pageInfo.visibleCount - (pageStayTracker.pageInfo.endPos - clickType));
                params.put("module_click_type", String.valueOf(index));
                if (ext.size() > 0)
                    params.put("extra_info", ext.toString());
                StatisManager.instance.reportEvent("0100123", params);
            }


        }
    }

    /**
     * Room details go into the extra map as strings, with the owner uid masked to unsigned.
     * clickType is what passes through checkClickPos, while roomPos is sent raw as room_position.
     */
    public void reportRecommendRoomClick(String sourceTag, int recom_event, int clickType, int ownerUid, long roomId,
                                         String bbs_network_log, String extra_network_log, int roomPos) {
        if (mListExposureReportProxy != null) {
            Map<String, String> ext = new HashMap<>();
            ext.put("room_uid", String.valueOf(ownerUid & 0xffffffffL));
            ext.put("room_id", String.valueOf(roomId));
            ext.put("room_tagname", extra_network_log);
            ext.put("room_name", bbs_network_log);
            ext.put("room_position", String.valueOf(roomPos));
            mListExposureReportProxy.reportClick(ext, sourceTag, recom_event, checkClickPos(clickType),
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * Sends no extra map, only the module id, the event, the converted click type and the visible
     * range.
     */
    public void reportRecommendRoomMoreClick(String moduleId, int recom_event, int clickType) {
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.reportClick(null, moduleId, recom_event, checkClickPos(clickType),
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * Same as reportExit, but skipped for an unselected page.
     */
    public void reportRefreshExit(String sourceTag, int clickType) {
        if (mListExposureReportProxy != null && isThisPageSelect()) {
            mListExposureReportProxy.onPageExit(getListExposureAdditionalMap(), sourceTag, clickType,
                    getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * Passes the current 1-based visible range to the tracker's onSlide.
     */
    public void updateListExposurePosInfo() {
        if (mListExposureReportProxy != null) {
            mListExposureReportProxy.onSlide(getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public abstract int getListHeadViewCount();
}
