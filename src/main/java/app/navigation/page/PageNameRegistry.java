/*
 * Maps page keys, mostly the simple names of activity, fragment and other classes plus some plain
 * string keys, to the names used in page reports, and builds the parameter map sent when one page
 * opens another. As pages open and close, callers push and remove their ids and classes on
 * pageIdStack and pageClassStack. buildReportParams reads those lists to find the entry recorded
 * just before the opened page. All name lookups go through getPageName. lastClickTime is shared
 * between calls: each build reports the previous click time and then stores its own.
 */
package app.navigation.page;

import android.text.TextUtils;

import com.draravik.chat.TimelineActivity;
import com.draravik.chatroom.RoomCreateByNameActivity;
import com.draravik.chatroom.groupMember.YGroupMemberActivity;
import com.draravik.chatroom.internal.ChatRoomReportActivity;
import com.draravik.chatroom.internal.ShareActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.contact.RemarkActivity;
import com.draravik.contact.ReportUserActivity;
import com.draravik.contact.recommend.view.RecommendMoreActivity;
import com.draravik.contact.search.view.ContactSearchActivity;
import com.draravik.contact.search.view.ContactSearchMoreActivity;
import com.draravik.gift.SendGiftActivity;
import com.draravik.login.zalmefen.view.LoginOtherVerifyEntryActivity;
import com.draravik.login.zalmefen.view.LoginVerifyActivity;
import com.draravik.login.zalmefen.view.OtherInfosVerifyActivity;
import com.draravik.login.zalmefen.view.SafeQuestionVerifyActivity;
import com.draravik.login.signup.ProfileActivityV2;
import com.draravik.loginNew.LoginActivity;
import com.draravik.loginNew.PinCodeActivity;
import com.draravik.mainpage.InterestRoomListActivity;
import com.draravik.morewonderful.MoreWonderfulActivity;
import com.draravik.morewonderful.sort.AllTabsActivity;
import com.draravik.musiccenter.MusicUploaderActivity;
import com.draravik.qrcode.ScanQRCodeActivity;
import com.draravik.ralmeRix.RalmeRixActivity;
import com.draravik.search.SearchActivity;
import com.yy.huanju.chat.ChatHistoryFragment;
import com.yy.huanju.contact.MainFriendFragmentV2;
import com.yy.huanju.contact.SearchFriendFragment;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.syvinex.car.view.CarBoardMineFragment;
import com.yy.huanju.syvinex.car.view.CarBoardOnLineFragment;
import com.yy.huanju.gift.FortuneGiftFragment;
import com.yy.huanju.gift.GiftBoardFragment;
import com.yy.huanju.gift.GiftFragment;
import com.yy.huanju.gift.GiftPkgFragment;
import com.yy.huanju.gift.RankingListFragment;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.ktv.view.KtvFragment;
import com.yy.huanju.login.zalmefen.view.CommonListQuestionFragment;
import com.yy.huanju.login.zalmefen.view.FriendVerifyFragment;
import com.yy.huanju.login.safeverify.view.OtherInfoVerifyResultFragment;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.mainpage.MainPageMoreFunctionFragment;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;
import com.yy.huanju.mainpage.gametab.view.NewGameTabListFragment;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.recommond.AllHotRoomFragment;
import com.yy.huanju.recommond.RecommondFragment2;
import com.yy.huanju.relationchain.fans.FansListFragment;
import com.yy.huanju.relationchain.friend.view.FriendListFragment;
import com.yy.huanju.reward.RewardFragment;
import com.yy.huanju.reward.RewardProfileFragment;
import com.yy.huanju.ralmeRix.QuavoRixMyVisitorFragment;
import com.yy.huanju.search.SearchUserFragment;
import com.yy.huanju.settings.FeedBackTypeFragment;
import com.yy.huanju.settings.HuanjuSettingFragment;
import com.yy.huanju.settings.ResetPWFragment;
import com.yy.huanju.wallet.RechargeBalanceFragment;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import app.service.ServiceLocator;

import app.search.SearchResultAdapter;
import app.dialog2.ShareDialog;
import q.y.a.w1.gift.GiftRouter;

/**
 * 页面名称管理器，统一定义页面的上报名
 * 并根据className获取到上报名
 */
public class PageNameRegistry {

    /**
     * Filled once by the static initializer below, and its keys are what getPageName receives, so
     * a class with no entry here gets null from every lookup. Several keys share one value; for
     * example, seven verification pages all report as Safety_Verification.
     */
    public static HashMap<String, String> pageNameMap;

    static {
        pageNameMap = new HashMap<>();
        pageNameMap.put(ProfileActivityV2.class.getSimpleName(), "Login_FillInInformation_v2");
        pageNameMap.put(MainPageFragment.class.getSimpleName(), "Home_NewRoom");
        pageNameMap.put(MainPageRoomListFragment.class.getSimpleName(), "Home_NewRoom");
        // Keys written as string literals are matched exactly against the name passed in, so
        // unlike the getSimpleName() keys they do not follow a rename of a class with that name.
        pageNameMap.put("MainPagePartyRoomFragment", "Home_NewRoom");
        pageNameMap.put(MainPageGameFragment.class.getSimpleName(), "game_fragment");
        pageNameMap.put(RecommondFragment2.class.getSimpleName(), "Home_HotRoom");
        pageNameMap.put(AllHotRoomFragment.class.getSimpleName(), "Home_HotRoom");
        pageNameMap.put(ChatRoomActivity.class.getSimpleName(), "Room");
        pageNameMap.put(SearchActivity.class.getSimpleName(), "Search_Room");
        pageNameMap.put(RoomCreateByNameActivity.class.getSimpleName(), "CreateRoom");
        pageNameMap.put(GiftFragment.class.getSimpleName(), "MyGift_Received");
        pageNameMap.put(RankingListFragment.class.getSimpleName(), "RankingList_Glamour_week");
        pageNameMap.put(CarBoardOnLineFragment.class.getSimpleName(), "CarDrive_Car");
        // The router's source tag is used as a key only when ServiceLocator returns a router; with
        // none, no entry for it is added.
        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
        if (giftRouter != null) {
            pageNameMap.put(giftRouter.getSourceTag(), "Information");
        }
        pageNameMap.put(GiftBoardFragment.class.getSimpleName(), "GiftShop_Normal");
        pageNameMap.put(GiftBoardFragmentV2.class.getSimpleName(), "GiftShop_Normal");
        pageNameMap.put(RechargeBalanceFragment.class.getSimpleName(), "MyAccount_Diamonds");
        pageNameMap.put(ChatHistoryFragment.class.getSimpleName(), "Message");
        pageNameMap.put(MainFriendFragmentV2.class.getSimpleName(), "Contacts_Friends");
        pageNameMap.put("AdvertFragment", "ActivityList");
        pageNameMap.put(KtvFragment.class.getSimpleName(), "MyKTV");
        pageNameMap.put(RewardFragment.class.getSimpleName(), "MyTasks");
        pageNameMap.put(HuanjuSettingFragment.class.getSimpleName(), "Setting");
        if (giftRouter != null) {
            pageNameMap.put(giftRouter.getSourceTag(), "Information");
        }
        pageNameMap.put(YGroupMemberActivity.class.getSimpleName(), "MemberList");
        pageNameMap.put("FriendRequestActivity", "AddFriend");
        pageNameMap.put(ReportUserActivity.class.getSimpleName(), "Report");
        pageNameMap.put(ChatRoomReportActivity.class.getSimpleName(), "Report");
        pageNameMap.put(SearchUserFragment.class.getSimpleName(), "Search_User");
        // Keys need not be activities or fragments: the simple name of this adapter, like
        // ShareDialog below, is looked up the same way.
        pageNameMap.put(SearchResultAdapter.class.getSimpleName(), "SearchResult");
        pageNameMap.put("MyGift_Sent", "MyGift_Sent");
        pageNameMap.put(FortuneGiftFragment.class.getSimpleName(), "GiftShop_Lucky");
        // A literal key like this one lets a caller pass a fixed page key as pageName to
        // buildReportParams and get the same value as the matching fragment class.
        pageNameMap.put("page_key_special_gift", "GiftShop_Lucky");
        pageNameMap.put(GiftPkgFragment.class.getSimpleName(), "GiftShop_Package");
        pageNameMap.put("page_key_package_gift", "GiftShop_Package");
        // HashMap.put replaces the CarDrive_Car value stored for this class earlier, so
        // getPageName for CarBoardOnLineFragment returns GiftShop_Car.
        pageNameMap.put(CarBoardOnLineFragment.class.getSimpleName(), "GiftShop_Car");
        pageNameMap.put("RechargeFragment", "Recharge");
        pageNameMap.put("RankingList_Contribution_week", "RankingList_Contribution_week");
        pageNameMap.put("RankingList_Contribution_all", "RankingList_Contribution_all");
        pageNameMap.put("RankingList_Popularity_week", "RankingList_Popularity_week");
        pageNameMap.put("RankingList_Glamour_all", "RankingList_Glamour_all");
        pageNameMap.put(CarBoardMineFragment.class.getSimpleName(), "CarDrive_Garage");
        pageNameMap.put("EditMyInformation", "EditMyInformation");
        pageNameMap.put("NewExchangeActivity", "Withdrawals");
        pageNameMap.put("MyAccount_Gold", "MyAccount_Gold");
        pageNameMap.put(TimelineActivity.class.getSimpleName(), "IMChat");
        pageNameMap.put(SearchFriendFragment.class.getSimpleName(), "SearchFriend");
        pageNameMap.put("FollowListFragment", "Contacts_Like");
        pageNameMap.put(FriendListFragment.class.getSimpleName(), "Contacts_friend");
        pageNameMap.put(FansListFragment.class.getSimpleName(), "Contacts_fans");
        pageNameMap.put("NewFriendFragment", "FriendsRequire");
        pageNameMap.put(ShareActivity.class.getSimpleName(), "ShareDetail");
        pageNameMap.put(RewardProfileFragment.class.getSimpleName(), "FillInInformationTips");
        pageNameMap.put(ScanQRCodeActivity.class.getSimpleName(), "Scan");
        pageNameMap.put("UserGuidWebFragment", "AboutHello");
        pageNameMap.put(ResetPWFragment.class.getSimpleName(), "ChangePassword");
        pageNameMap.put(FeedBackTypeFragment.class.getSimpleName(), "Feedback");
        pageNameMap.put("Login", "Login");
        pageNameMap.put(SendGiftActivity.class.getSimpleName(), "GiftShop_Detail");
        pageNameMap.put(InterestRoomListActivity.class.getSimpleName(), "InterestedRoom");
        pageNameMap.put(LoginActivity.class.getSimpleName(), "Login");
        pageNameMap.put("Login_YY", "Login_YY");
        pageNameMap.put(PinCodeActivity.class.getSimpleName(), "Input_VerificationCode");
        pageNameMap.put(RemarkActivity.class.getSimpleName(), "Markpage");
        pageNameMap.put(DeepLinkWeihuiActivity.class.getSimpleName(), "OutSideApp");
        pageNameMap.put(MainPageMoreFunctionFragment.class.getSimpleName(), "Octopus_Planet");
        pageNameMap.put(MusicCenterFragment.class.getSimpleName(), "MusicList");
        pageNameMap.put(MusicUploaderActivity.class.getSimpleName(), "Uploader_MusicList");
        pageNameMap.put(ContactSearchActivity.class.getSimpleName(), "Contacts_Search");
        pageNameMap.put("ContactsResult", "Contacts_Result");
        pageNameMap.put("FriendsResult", "Friends_Result");
        pageNameMap.put("FollowResult", "Follow_Result");
        pageNameMap.put(ShareDialog.class.getSimpleName(), "Game_Share");
        pageNameMap.put(MoreWonderfulActivity.class.getSimpleName(), "interested_keyword");
        pageNameMap.put(AllTabsActivity.class.getSimpleName(), "interested_option");
        pageNameMap.put("Help_Center", "Help_Center");
        pageNameMap.put(RalmeRixActivity.class.getSimpleName(), "Room_Record");
        pageNameMap.put("RalmeRixFragment", "Room_Record");
        pageNameMap.put("SafeCenterActivity", "Security_Center");
        pageNameMap.put("Security_Question", "Security_Question");
        pageNameMap.put(LoginVerifyActivity.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(LoginOtherVerifyEntryActivity.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(OtherInfosVerifyActivity.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(OtherInfoVerifyResultFragment.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(SafeQuestionVerifyActivity.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(FriendVerifyFragment.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(CommonListQuestionFragment.class.getSimpleName(), "Safety_Verification");
        pageNameMap.put(QuavoRixMyVisitorFragment.class.getSimpleName(), "Room_Visotor");
        pageNameMap.put(NewGameTabListFragment.class.getSimpleName(), "Game_Room");
        pageNameMap.put(RecommendMoreActivity.class.getSimpleName(), "Recommend_Friends");
        new ConcurrentHashMap<>();
    }

    /**
     * 构建页面跳转的上报参数
     */
    public static HashMap<String, String> buildReportParams(String openPageId, Class openPageClass, String pageName, String content) {
        // Read once at the start so the same value is sent as clicktimestamp and then stored in
        // lastClickTime.
        long currentClickTimestamp = System.currentTimeMillis();
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("clicktimestamp", String.valueOf(currentClickTimestamp));
        // openPageClass is dereferenced without a check, so it must not be null. An anonymous
        // class has an empty simple name, which skips pre_page_name and the class fallback for
        // current_page_name.
        String className = openPageClass.getSimpleName();
        if (!TextUtils.isEmpty(className)) {
            // If the class has no entry in pageNameMap, getPageName returns null and the key is
            // stored with a null value, which HashMap allows.
            eventParams.put("pre_page_name", getPageName(className));
        }
        if (!TextUtils.isEmpty(openPageId)) {
            eventParams.put("pre_page_id", openPageId);
        }
        if (!pageIdStack.isEmpty()) {
            // indexOf finds the first matching id, and the entry one position earlier is the page
            // opened before it. Example: with the list [a, b, c] and openPageId c, the index is 2
            // and preIndex is 1, so pre_pre_page_id is b. An id at position 0, or an absent one
            // where indexOf gives -1, makes the index negative and the key is left out.
            int preIndex = pageIdStack.indexOf(openPageId) - 1;
            if (preIndex >= 0) {
                eventParams.put("pre_pre_page_id", pageIdStack.get(preIndex));
            }
        }
        if (!pageClassStack.isEmpty()) {
            // Same lookup by class. Since pushPageClass keeps duplicates, indexOf uses the
            // earliest occurrence, so for [A, B, A] the opened class A resolves to index 0 and no
            // pre_pre_page_name is added.
            int preIndex = pageClassStack.indexOf(openPageClass) - 1;
            if (preIndex >= 0) {
                eventParams.put("pre_pre_page_name", getPageName(pageClassStack.get(preIndex).getSimpleName()));
            }
        }
        // pageName is itself run through getPageName rather than sent as is, so it must be a key
        // of pageNameMap. A non-empty but unknown pageName stores null and does not fall back to
        // the class name.
        if (!TextUtils.isEmpty(pageName)) {
            eventParams.put("current_page_name", getPageName(pageName));
        } else if (!TextUtils.isEmpty(className)) {
            eventParams.put("current_page_name", getPageName(className));
        }

        if (!TextUtils.isEmpty(content)) {
            eventParams.put("content", content);
        }
        // The previous value is written before lastClickTime is replaced, so the first call after
        // start reports 0 and each later call reports the timestamp of the call before it.
        eventParams.put("pre_clicktimestamp", String.valueOf(lastClickTime));
        lastClickTime = currentClickTimestamp;
        return eventParams;
    }

    /**
     * Returns null for a null or empty name and for any name without an entry; buildReportParams
     * stores that null as is.
     */
    public static String getPageName(String simpleName) {
        if (TextUtils.isEmpty(simpleName)) {
            return null;
        }
        return pageNameMap.get(simpleName);
    }

    /**
     * page id 栈
     */
    public static final LinkedList<String> pageIdStack = new LinkedList<>();

    /**
     * 页面 class 栈
     */
    public static final LinkedList<Class> pageClassStack = new LinkedList<>();

    /**
     * The page session id opened last, and the open session ids by page key.
     */
    public static String pageSessionId;
    public static final ConcurrentHashMap<String, String> pageSessionIds = new ConcurrentHashMap<>();

    /**
     * 根据pageId移除值
     */
    public static void removePageId(String pageId) {
        if (!TextUtils.isEmpty(pageId) && !pageIdStack.isEmpty()) {
            if (pageIdStack.contains(pageId)) {
                // List.remove(Object) drops only the first equal entry, so an id pushed twice
                // stays in the list once after one call. Removal is by value from any position,
                // not only from the top.
                pageIdStack.remove(pageId);
            }
        }
    }

    /**
     * 移除class
     */
    public static void removePageClass(Class className) {
        if (className != null && !pageClassStack.isEmpty()) {
            if (pageClassStack.contains(className)) {
                // The same first-occurrence rule applies to classes, where equality is Class
                // identity.
                pageClassStack.remove(className);
            }
        }
    }

    /**
     * 压入pageId
     */
    public static void pushPageId(String pageId) {
        if (!TextUtils.isEmpty(pageId)) {
            // Appends at the tail, so the newest id is last and buildReportParams treats the entry
            // just before a given id as its predecessor; null or empty ids are not recorded.
            pageIdStack.add(pageId);
        }
    }

    /**
     * 压入pageClass（类型）
     */
    public static void pushPageClass(Class className) {
        if (className != null) {
            // Duplicates are kept, so opening the same page class twice leaves two entries until
            // each is removed.
            pageClassStack.add(className);
        }
    }

    /**
     * Epoch milliseconds of the last buildReportParams call, 0 until the first one. It is static,
     * so all callers share it.
     */
    public static long lastClickTime = 0;

}
