/*
 * Turns a recommendation click into a report. reportClickInfo maps the params' pageType to a page
 * name through PageNameRegistry and stores that name back into the params. It then passes all the
 * fields to the reporter fragment's reportRecommendClick.
 */
package q.y.a.v1.recommend;

import app.navigation.page.PageNameRegistry;
import q.y.a.w1.gift.GiftRouter;
import com.draravik.chat.TimelineActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.contact.recommend.view.RecommendMoreActivity;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import app.service.ServiceLocator;

public final class RecommendClickReporter {
    public static final void reportClickInfo(ExposureReportParams exposureReportParams) {
        String simpleName;
        // Page types 9 to 13 each select a source screen, and any other value leaves the page name
        // empty. For example, pageType 11 looks up the name registered for FriendRequestActivity.
        switch (exposureReportParams.pageType) {
            case 9:
                simpleName = PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName());
                break;
            case 10:
                // The gift source tag comes from a located service. If no service is registered,
                // null is passed to the registry lookup.
                GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
                simpleName = PageNameRegistry.getPageName(giftRouter != null ? giftRouter.getSourceTag() : null);
                break;
            case 11:
                simpleName = PageNameRegistry.getPageName("FriendRequestActivity");
                break;
            case 12:
                simpleName = PageNameRegistry.getPageName(TimelineActivity.class.getSimpleName());
                break;
            case 13:
                simpleName = PageNameRegistry.getPageName(RecommendMoreActivity.class.getSimpleName());
                break;
            default:
                simpleName = "";
                break;
        }
        exposureReportParams.pageName = simpleName;
        // reporter must be set with setReporter beforehand, because it is used here without a null
        // check.
        ListExposureBaseFragment listExposureBaseFragment = exposureReportParams.reporter;
        listExposureBaseFragment.reportRecommendClick(exposureReportParams.pageName, exposureReportParams.pageType, exposureReportParams.index, exposureReportParams.uid, exposureReportParams.recommendType, exposureReportParams.traceId);
    }
}
