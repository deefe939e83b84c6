/*
 * Abstract activity that reports list exposure and click events for a scrolling list through a
 * PageStayTracker created in onCreate and dropped in onDestroy. Subclasses supply the page name,
 * the raw first and last visible positions and the item count, plus optional first and last
 * offsets. The getReal methods turn these into 1-based positions that leave out the offset items.
 * onResume records page entry and onPause reports an exit, and both are skipped while
 * isListExposureHidden returns true. Every report method does nothing while the tracker is null.
 */
package com.yy.huanju.commonView;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import java.util.Map;

import app.service.ServiceLocator;

import app.navigation.page.PageNameRegistry;
import q.y.a.roomstat.PageStayTracker;
import q.y.a.roomstat.PageStayInfo;
import q.y.a.w1.gift.GiftRouter;

public abstract class ListExposureBaseActivity extends BaseActivity {
    /**
     * Extra key/value pairs sent with each click and exit report. Nothing here assigns it, so it
     * stays null until set elsewhere, and getListExposureAdditionalMap passes that null through.
     */
    public Map<String, String> mListExposureAdditionalMap;
    private PageStayTracker mListExposureReportProxy;

    /**
     * Positions below the first offset are returned unchanged; later ones are shifted to 1-based.
     * With offset 2, position 1 gives 1 and position 5 gives 5-2+1=4.
     */
    private int checkClickPos(int position) {
        int firstVisiblePosiontOffset = getFirstVisiblePosiontOffset();
        return position < firstVisiblePosiontOffset ? position : (position - firstVisiblePosiontOffset) + 1;
    }

    @Nullable
    public Map<String, String> getListExposureAdditionalMap() {
        return this.mListExposureAdditionalMap;
    }

    public abstract String getCurStatPageName();

    public abstract int getFirstVisiblePosition();

    public int getFirstVisiblePosiontOffset() {
        return 0;
    }

    public abstract int getLastVisiblePosition();

    public int getLastVisiblePositionOffset() {
        return 0;
    }

    /**
     * 1-based first position after the leading offset items. With first 5 and offset 2 the result
     * is 4; when first is not above the offset (first 2, offset 2) the result is clamped to 1.
     */
    public int getRealFirstVisiblePosition() {
        int firstVisiblePosition = getFirstVisiblePosition();
        int firstVisiblePosiontOffset = getFirstVisiblePosiontOffset();
        if (firstVisiblePosition > firstVisiblePosiontOffset) {
            return (firstVisiblePosition - firstVisiblePosiontOffset) + 1;
        }
        return 1;
    }

    /**
     * Items from totalItemCount minus the last offset onward are trailing items and are capped at
     * trailingStart minus the first offset. With total 20, last offset 1 and first offset 2,
     * trailingStart is 19: last 10 gives 9 and last 19 gives 17. With both offsets 0 and total 20,
     * last 10 gives 11 and last 20 gives 20.
     */
    public int getRealLastVisiblePosition() {
        int totalItemCount = getTotalItemCount();
        int lastVisiblePosition = getLastVisiblePosition();
        int lastVisiblePositionOffset = getLastVisiblePositionOffset();
        int firstVisiblePosiontOffset = getFirstVisiblePosiontOffset();
        int trailingStart = totalItemCount - lastVisiblePositionOffset;
        return lastVisiblePosition < trailingStart ? (lastVisiblePosition - firstVisiblePosiontOffset) + 1 : trailingStart - firstVisiblePosiontOffset;
    }

    public abstract int getTotalItemCount();

    /**
     * pageInfo is only created when none exists, so repeated calls keep the first page name and
     * refer value.
     */
    public void initListExposureReport(int refer) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            String curStatPageName = getCurStatPageName();
            if (pageStayTracker.pageInfo == null) {
                pageStayTracker.pageInfo = new PageStayInfo(curStatPageName, refer);
            }
        }
    }

    public boolean isListExposureHidden() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The tracker starts without pageInfo, so the click reports that go through pageInfo send
        // nothing until initListExposureReport has run.
        this.mListExposureReportProxy = new PageStayTracker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            // pageInfo is cleared and the tracker dropped; from here on every report method
            // returns without effect.
            pageStayTracker.pageInfo = null;
            this.mListExposureReportProxy = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isListExposureHidden()) {
            // Each pause reports exit type 1 with the current visible range; reportRefreshExit
            // lets callers send other exit types under the same hidden check.
            reportExit(getCurStatPageName(), 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isListExposureHidden()) {
            // Each resume records page entry again at the current adjusted first position.
            refreshListExposureInitPos();
        }
    }

    public void refreshListExposureInitPos() {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            pageStayTracker.onPageEnter(getRealFirstVisiblePosition());
        }
    }

    public void reportClickBanner(String curPage, String bannerUrl, String adLinkUrl, int position) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            // The click position goes through checkClickPos, and the current visible range goes
            // along with it.
            pageStayTracker.reportBanner(getListExposureAdditionalMap(), curPage, bannerUrl, adLinkUrl, checkClickPos(position), getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * Event code 6 goes straight to pageInfo and is skipped if it is null; the game-detail report
     * uses 7, guess-you-like 3 and new-friend 5.
     */
    public void reportClickCreateRoom(String curPage, int position) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> listExposureAdditionalMap = getListExposureAdditionalMap();
            int checkClickPos = checkClickPos(position);
            int realFirstVisiblePosition = getRealFirstVisiblePosition();
            int realLastVisiblePosition = getRealLastVisiblePosition();
            PageStayInfo pageStayInfo = pageStayTracker.pageInfo;
            if (pageStayInfo != null) {
                pageStayInfo.reportEvent(listExposureAdditionalMap, curPage, 6, checkClickPos, realFirstVisiblePosition, realLastVisiblePosition);
            }
        }
    }

    public void reportClickGameDetail(String curPage, int position) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> listExposureAdditionalMap = getListExposureAdditionalMap();
            int checkClickPos = checkClickPos(position);
            int realFirstVisiblePosition = getRealFirstVisiblePosition();
            int realLastVisiblePosition = getRealLastVisiblePosition();
            PageStayInfo pageStayInfo = pageStayTracker.pageInfo;
            if (pageStayInfo != null) {
                pageStayInfo.reportEvent(listExposureAdditionalMap, curPage, 7, checkClickPos, realFirstVisiblePosition, realLastVisiblePosition);
            }
        }
    }

    public void reportClickGuessYouLike(String curPage, int position) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> listExposureAdditionalMap = getListExposureAdditionalMap();
            int checkClickPos = checkClickPos(position);
            int realFirstVisiblePosition = getRealFirstVisiblePosition();
            int realLastVisiblePosition = getRealLastVisiblePosition();
            PageStayInfo pageStayInfo = pageStayTracker.pageInfo;
            if (pageStayInfo != null) {
                pageStayInfo.reportEvent(listExposureAdditionalMap, curPage, 3, checkClickPos, realFirstVisiblePosition, realLastVisiblePosition);
            }
        }
    }

    /**
     * Unlike the other click reports, this one passes position as given rather than through
     * checkClickPos.
     */
    public void reportClickNewFriend(String curPage, int position) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            Map<String, String> listExposureAdditionalMap = getListExposureAdditionalMap();
            int realFirstVisiblePosition = getRealFirstVisiblePosition();
            int realLastVisiblePosition = getRealLastVisiblePosition();
            PageStayInfo pageStayInfo = pageStayTracker.pageInfo;
            if (pageStayInfo != null) {
                pageStayInfo.reportEvent(listExposureAdditionalMap, curPage, 5, position, realFirstVisiblePosition, realLastVisiblePosition);
            }
        }
    }

    public void reportClickRoom(long roomId, long ownerUid, String roomName, int position) {
        if (this.mListExposureReportProxy != null) {
            // The page name is looked up from ChatRoomActivity's simple name instead of being
            // passed in by the caller.
            String pageName = PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName());
            this.mListExposureReportProxy.reportRoom(getListExposureAdditionalMap(), pageName, roomId, ownerUid, roomName, checkClickPos(position), getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public void reportClickSpecificGame(String curPage, String gameName, int gameId, int gameType, int position) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            pageStayTracker.reportGame(getListExposureAdditionalMap(), curPage, gameName, gameId, gameType, checkClickPos(position), getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public void reportClickToContactInfoPage(String userName, int uid, int position) {
        String curPage;
        if (this.mListExposureReportProxy != null) {
            // When no GiftRouter is registered, the page name sent is an empty string.
            GiftRouter giftRouter = (GiftRouter) ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                curPage = PageNameRegistry.getPageName(giftRouter.getSourceTag());
            } else {
                curPage = "";
            }
            this.mListExposureReportProxy.reportUser(getListExposureAdditionalMap(), curPage, userName, uid, checkClickPos(position), getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    /**
     * This reports whether or not the list is hidden; onPause makes that check itself before
     * calling.
     */
    public void reportExit(String curPage, int exitType) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            pageStayTracker.onPageExit(getListExposureAdditionalMap(), curPage, exitType, getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public void reportRefreshExit(String curPage, int exitType) {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        // Same as reportExit, but it also returns early while isListExposureHidden is true.
        if (pageStayTracker != null && !isListExposureHidden()) {
            pageStayTracker.onPageExit(getListExposureAdditionalMap(), curPage, exitType, getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }

    public void updateListExposurePosInfo() {
        PageStayTracker pageStayTracker = this.mListExposureReportProxy;
        if (pageStayTracker != null) {
            // Passes the current adjusted first and last positions to the tracker's onSlide.
            pageStayTracker.onSlide(getRealFirstVisiblePosition(), getRealLastVisiblePosition());
        }
    }
}
