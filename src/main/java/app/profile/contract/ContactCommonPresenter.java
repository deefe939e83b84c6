/*
 * Shared presenter of one contact profile: it starts every load for its uid as soon as it is built
 * and publishes each result through its own SafeLiveData. It implements PincodeView, the type that
 * ContactBasePresenter.observeContactInfo looks up for its uid and contact data. The constructor
 * posts the uid and then pulls the user info (ContactPullCallback), the premium list
 * (PremiumInfoListener), the level info (UserLevelInfoCallback) and the follower count
 * (GiftRemoteCallback). For the user's own uid it also refreshes the album service and follows
 * that service's contact LiveData. Contacts pulled for other uids, and non-null values from the
 * album LiveData, both end in bindContactInfo. The gift-board methods build the sending info, show
 * a board and dismiss it after a successful send.
 */
package app.profile.contract;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.syvinex.base.SyviNexActivity;
import com.yy.huanju.chat.randomcall.RandomCallModel$MatchState;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.gift.GiftBoardFragment;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.PincodeHelper;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;

import dora.voice.changer.R;

import java.util.List;

import app.AppUtils;
import app.avatarbox.loader.UserLevelCache;
import app.callbacks.GiftCallbackHandler;
import app.callbacks.MainThreadDispatcher;
import app.callbacks.RennoRexUtils;
import app.callbacks.UserInfoPuller;
import app.config.uidcache.ConfigUidCache;
import app.contactinfo.album.ContactAlbumService;
import app.core.client.contactinfo.display.action.ContactInfoView;
import app.gift.send.callback.GiftSendListener;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.jaldevik.helper.JaldeVikManager;
import app.navigation.page.PageNameRegistry;
import app.login.YYGlobals;
import app.gift.ranking.GiftManager2;
import app.buddy.remark.GetUserLevelInfoRes;
import app.core.AppState;
import app.lifecycle.viewmodel.SafeLiveData;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;

public final class ContactCommonPresenter extends LifecycleBasePresenter<ContactInfoView> implements PincodeView {
    /**
     * Copied from the contact's warning_message in bindContactInfo when the report marks a ban;
     * both getWarningMessage and getPhone return it.
     */
    public String warningMessage;
    /**
     * Holds whichever old-style board showDialog last built; onSendGiftResultSuccess dismisses it,
     * and the V2 board as well, if set.
     */
    public GiftBoardFragment giftBoardFragment;
    public GiftBoardFragmentV2 giftBoardFragmentV2;
    /**
     * Anchor for setCountdown's range; set to the same value as giftCount when the follower count
     * arrives in GiftRemoteCallback.
     */
    public int maxGiftCount;
    /**
     * The count posted to countLiveData; setCountdown keeps it within one of maxGiftCount.
     */
    public int giftCount;
    public Bundle extras;
    public boolean hasPremiumFlag;
    /**
     * Read by isFromRoom and isReady; in showDialog it sets the gift entrance to 1, and to 0
     * otherwise.
     */
    public boolean fromRoom;
    public boolean sending;
    /**
     * When null or empty, getPincode falls back to a string resource chosen by pageSize.
     */
    public String hintText;
    /**
     * Fixed for the presenter's life; every load in the constructor and every gift send targets
     * this uid.
     */
    public final int uid;
    /**
     * Set once in the constructor; returned by both observeUid and getAvatarData.
     */
    public final SafeLiveData<Integer> uidLiveData = new SafeLiveData<>();
    /**
     * Posted by bindContactInfo for every report except 3; sendGift and showDialog read the
     * recipient name back from it.
     */
    public final SafeLiveData<ContactInfoStruct> contactInfoLiveData = new SafeLiveData<>();
    public final SafeLiveData<List<PremiumInfoV2>> premiumInfoLiveData = new SafeLiveData<>();
    public final SafeLiveData<GetUserLevelInfoRes> userInfoLiveData = new SafeLiveData<>();
    /**
     * One LiveData is returned by getCountdown, observeResult and observeRetry; GiftRemoteCallback
     * and setCountdown post to it.
     */
    public final SafeLiveData<Integer> countLiveData = new SafeLiveData<>();
    /**
     * Set on every bindContactInfo call; true only when the report is non-zero and not 3.
     */
    public SafeLiveData<Boolean> banLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> loadingLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> sendLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> visibleLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> errorLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> enabledLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> flagLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> submittingLiveData = new SafeLiveData<>();
    public SafeLiveData<Boolean> relationLiveData = new SafeLiveData<>();
    /**
     * When it equals exactly 1, getPincode picks the other fallback string; the default of 12
     * selects the second resource.
     */
    public int pageSize = 12;
    public int selectedIndex = -1;
    public int status = -1;
    public final SafeLiveData<Pair<String, String>> coinTypeLiveData = new SafeLiveData<>();
    /**
     * Forwards non-null contacts from the album service's LiveData to bindContactInfo; it is
     * registered only when the uid is the user's own.
     */
    public final Observer<ContactInfoStruct> contactObserver = new ContactInfoObserver(this);

    public ContactCommonPresenter(ContactInfoView view, int uid) {
        super(view);
        this.uid = uid;
        // For the user's own profile, the album service is asked to refresh before any pull, with
        // no contact in hand yet.
        if (uid == RennoRexUtils.getMyUid()) {
            ContactAlbumService photoApi = ServiceLocator.load(ContactAlbumService.class);
            if (photoApi != null) {
                photoApi.refreshContactInfo(null, false);
            }
        }
        // The uid is published before any load starts, so observers can read it at once.
        this.uidLiveData.setValue(Integer.valueOf(uid));
        // The result arrives in ContactPullCallback, which binds the contact or hands it to the
        // album service.
        UserInfoPuller.getInstance().pullUserInfo(uid, new ContactPullCallback(this));
        final PremiumInfoListener premiumInfoListener = new PremiumInfoListener(this);
        GiftManager2 giftManager2 = YYGlobals.getGiftManager();
        // With no gift manager, or when the remote call throws, code 9 is dispatched to the
        // listener through MainThreadDispatcher.postGHResult. If that reaches onPremiumList, any
        // code other than 200 leaves premiumInfoLiveData untouched.
        if (giftManager2 == null) {
            Logger.warn("GiftLet", "mgr is null ");
            MainThreadDispatcher.postGHResult(premiumInfoListener, 9);
        } else {
            try {
                giftManager2.pullPremiumInfo(uid, new GiftCallbackHandler(premiumInfoListener));
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postGHResult(premiumInfoListener, 9);
            }
        }
        // The level info lands in userInfoLiveData through UserLevelInfoCallback.
        UserLevelCache.getInstance().loadCached(this.uid, true, new UserLevelInfoCallback(this));
        // Fetches the follower count for this uid; GiftRemoteCallback seeds both giftCount and
        // maxGiftCount with it.
        ProtoHelper.getFollowerNum(this.uid, 1, new GiftRemoteCallback(this));
        // For the own profile, contact updates also come from the album service's LiveData.
        // observeForever keeps this observer registered independently of any lifecycle.
        if (this.uid == RennoRexUtils.getMyUid()) {
            ContactAlbumService photoApi2 = ServiceLocator.load(ContactAlbumService.class);
            SafeLiveData<ContactInfoStruct> contactInfoData = photoApi2 != null ? photoApi2.getContactInfoData() : null;
            if (contactInfoData != null) {
                contactInfoData.observeForever(this.contactObserver);
            }
        }
    }

    /**
     * Sorts a contact by its report field. A report of 0 simply posts the contact. A report of 3
     * posts nothing and queues LogoutRunnable on the UI thread. Any other value stores the
     * warning, posts the contact and shows the ban page. The title is set from the name in every
     * case, including report 3. Example: a report of 5 stores warning_message, posts the contact,
     * shows the ban page and sets banLiveData to true. Returns null when there is no view and Unit
     * otherwise.
     */
    public final Unit bindContactInfo(ContactInfoStruct contactInfoStruct) {
        int report = contactInfoStruct.report;
        boolean banned = false;
        if (report != 0) {
            if (report != 3) {
                this.warningMessage = contactInfoStruct.warning_message;
                this.contactInfoLiveData.postValue(contactInfoStruct);
                ContactInfoView view = this.mView;
                if (view != null) {
                    view.showBanPage();
                }
                banned = true;
            } else {
                AppUtils2.runOnUiThread(new LogoutRunnable(this));
            }
        } else {
            this.contactInfoLiveData.postValue(contactInfoStruct);
        }
        // Written for every contact, so a later contact with report 0 resets the flag to false.
        this.banLiveData.setValue(Boolean.valueOf(banned));
        ContactInfoView contactView = this.mView;
        if (contactView == null) {
            return null;
        }
        String name = contactInfoStruct.name;
        contactView.setTitle(name);
        return Unit.INSTANCE;
    }

    /**
     * Starts the activity through its companion with a bundle that holds only this profile's uid
     * under key_car_give_uid.
     */
    @Override
    public void bindActivity(Activity activity) {
        SyviNexActivity.Companion companion = SyviNexActivity.Companion;
        Bundle bundle = new Bundle();
        bundle.putInt("key_car_give_uid", this.uid);
        companion.startWithBundle(activity, bundle);
    }

    /** The count setCountdown steps and posts (countLiveData). */
    @Override
    public SafeLiveData<Integer> getCountdown() {
        return this.countLiveData;
    }

    /** The profile's uid; the honor tab starts its uid-dependent setup on each emission. */
    @Override
    public SafeLiveData<Integer> getAvatarData() {
        return this.uidLiveData;
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public String getWarningMessage() {
        return this.warningMessage;
    }

    /**
     * Returns hintText when it has text. Otherwise it returns one of two string resources, chosen
     * by whether pageSize is exactly 1.
     */
    @Override
    public String getPincode() {
        String hint = this.hintText;
        if (hint == null || hint.length() == 0) {
            if (1 == this.pageSize) {
                return AppUtils2.getString(R.string.boh);
            }
            return AppUtils2.getString(R.string.boi);
        }
        return this.hintText;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    /**
     * For the user's own uid, as ConfigUidCache reports it, reloads the level info into
     * userInfoLiveData. It then dismisses whichever gift boards exist; dismissAllowingStateLoss
     * lets the dismissal go through even after state has been saved.
     */
    @Override
    public void onSendGiftResultSuccess() {
        Logger.info("ContactCommonPresenter", "onSendGiftResultSuccess");
        if (this.uid == ConfigUidCache.getInstance().getUid()) {
            UserLevelCache.getInstance().loadCached(this.uid, true, new UserLevelInfoCallback(this));
        }
        GiftBoardFragment giftBoardFragment2 = this.giftBoardFragment;
        if (giftBoardFragment2 != null) {
            giftBoardFragment2.dismissAllowingStateLoss();
        }
        GiftBoardFragmentV2 giftBoardFragmentV2 = this.giftBoardFragmentV2;
        if (giftBoardFragmentV2 != null) {
            giftBoardFragmentV2.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean isFromRoom() {
        return this.fromRoom;
    }

    @Override
    public boolean isVerified() {
        return this.hasPremiumFlag;
    }

    @Override
    public SafeLiveData<Boolean> observeCanSend() {
        return this.sendLiveData;
    }

    @Override
    public SafeLiveData<ContactInfoStruct> observeContact() {
        return this.contactInfoLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeEnabled() {
        return this.enabledLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeError() {
        return this.errorLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeFlag() {
        return this.flagLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeLoading() {
        return this.loadingLiveData;
    }

    @Override
    public SafeLiveData<Pair<String, String>> observeNamePair() {
        return this.coinTypeLiveData;
    }

    @Override
    public SafeLiveData<List<PremiumInfoV2>> observePremiumList() {
        return this.premiumInfoLiveData;
    }

    @Override
    public SafeLiveData<GetUserLevelInfoRes> observeProfile() {
        return this.userInfoLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeRelation() {
        return this.relationLiveData;
    }

    @Override
    public SafeLiveData<Integer> observeResult() {
        return this.countLiveData;
    }

    @Override
    public SafeLiveData<Integer> observeUid() {
        return this.uidLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeSubmitting() {
        return this.submittingLiveData;
    }

    @Override
    public SafeLiveData<Boolean> observeVisible() {
        return this.visibleLiveData;
    }

    @Override
    public void onGetPincode(GiftSendListener listener) {
        PincodeHelper.getInstance().requestPincode(listener);
    }

    @Override
    public void onSendPincode(String pincode, GiftSendListener listener) {
        PincodeHelper.getInstance().sendPincode(pincode, listener);
    }

    @Override
    public void reset() {
        GiftBoardFragmentV2 giftBoardFragmentV2 = this.giftBoardFragmentV2;
        if (giftBoardFragmentV2 != null) {
            giftBoardFragmentV2.resetSendingGiftStatus();
        }
    }

    // 1 increments and 2 decrements the count, staying within one of the fetched value
    @Override
    public void setCountdown(int action) {
        // Example: a fetched count of 10 gives giftCount 10 and max 10. Action 1 twice gives 11,
        // then min(11, 12) = 11. Action 2 then gives max(9, 10) = 10.
        if (action == 1) {
            this.giftCount = Math.min(this.maxGiftCount + 1, this.giftCount + 1);
        } else if (action == 2) {
            this.giftCount = Math.max(this.maxGiftCount - 1, this.giftCount - 1);
        }
        // Any action other than 1 or 2 leaves the count unchanged but still posts it.
        this.countLiveData.postValue(Integer.valueOf(this.giftCount));
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabledLiveData.setValue(Boolean.valueOf(enabled));
    }

    /**
     * Does nothing without a view or its activity. Otherwise it passes the gift, coin type url,
     * page id, recipient uid, current contact name (null if none has been posted yet) and fromRoom
     * to AppUtils.sendGift.
     */
    @Override
    public void sendGift(GiftInfo giftInfo, String coinTypeUrl) {
        Activity viewActivity;
        ContactInfoView view = this.mView;
        if (!(view == null || (viewActivity = view.getViewActivity()) == null)) {
            ContactView pageView = this.mView;
            String pageId = pageView != null ? pageView.getPageId() : null;
            int sendToUid = this.uid;
            ContactInfoStruct value = this.contactInfoLiveData.getValue();
            AppUtils.sendGift(viewActivity, pageId, giftInfo, coinTypeUrl, sendToUid, value != null ? value.name : null, this.fromRoom);
        }
    }

    /**
     * With useNewBoard, builds a fresh GiftBoardFragmentV2; otherwise it builds an old
     * GiftBoardFragment, which also carries the recipient name. Either board is shown only when it
     * is neither added nor showing. Before show, jump source 103 is saved. A report event is sent
     * only for subPageType 0.
     */
    @Override
    public void showDialog(FragmentManager fragmentManager, int subPageType, boolean useNewBoard) {
        // busy starts true and is cleared only when the board's checks show it is not already up.
        boolean busy = true;
        if (useNewBoard) {
            GiftReqHelper.SendGiftInfo sendGiftInfo = new GiftReqHelper.SendGiftInfo();
            sendGiftInfo.sendToUid = this.uid;
            if (this.fromRoom) {
                sendGiftInfo.entrance = 1;
            } else {
                sendGiftInfo.entrance = 0;
            }
            sendGiftInfo.jaldeVikData = JaldeVikManager.getInstance().getSeatDatas();
            GiftBoardFragmentV2 giftBoardFragmentV2 = new GiftBoardFragmentV2();
            giftBoardFragmentV2.setIsFromRoom(this.fromRoom);
            giftBoardFragmentV2.setSubPageType(subPageType);
            giftBoardFragmentV2.setSendGiftInfo(sendGiftInfo);
            this.giftBoardFragmentV2 = giftBoardFragmentV2;
            // The board was just created, so isAdded is false here, and showing then depends only
            // on isShowing.
            if (!giftBoardFragmentV2.isAdded()) {
                GiftBoardFragmentV2 giftBoardFragmentV22 = this.giftBoardFragmentV2;
                if (giftBoardFragmentV22 == null || !giftBoardFragmentV22.isShowing()) {
                    busy = false;
                }
                if (!busy) {
                    SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), 103);
                    GiftBoardFragmentV2 giftBoardFragmentV23 = this.giftBoardFragmentV2;
                    if (giftBoardFragmentV23 != null) {
                        // The fragment tag is the name of the CALL enum constant.
                        giftBoardFragmentV23.show(fragmentManager, RandomCallModel$MatchState.CALL.name());
                    }
                    if (subPageType == 0) {
                        StatisManager statisManager = StatisManager.InstanceHolder.instance;
                        ContactView pageView = this.mView;
                        statisManager.reportEvent("0100031", PageNameRegistry.buildReportParams(pageView != null ? pageView.getPageId() : null, ContactInfoActivityNew.class, GiftBoardFragment.class.getSimpleName(), null));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        GiftBoardFragment newInstance = GiftBoardFragment.newInstance(null, subPageType);
        this.giftBoardFragment = newInstance;
        // Sub page type 2 switches the old board into car-sending mode.
        if (subPageType == 2 && newInstance != null) {
            newInstance.setIsSendCar(true);
        }
        GiftBoardFragment giftBoardFragment2 = this.giftBoardFragment;
        if (giftBoardFragment2 != null) {
            giftBoardFragment2.setFromRoom(this.fromRoom);
        }
        GiftReqHelper.SendGiftInfo sendGiftInfo2 = new GiftReqHelper.SendGiftInfo();
        sendGiftInfo2.sendToUid = this.uid;
        // Reads the latest posted contact; the name stays null until bindContactInfo has posted
        // one.
        ContactInfoStruct value = this.contactInfoLiveData.getValue();
        sendGiftInfo2.sendToName = value != null ? value.name : null;
        sendGiftInfo2.entrance = 0;
        if (this.fromRoom) {
            sendGiftInfo2.entrance = 1;
        }
        sendGiftInfo2.jaldeVikData = JaldeVikManager.getInstance().getSeatDatas();
        GiftBoardFragment giftBoardFragment3 = this.giftBoardFragment;
        if (giftBoardFragment3 != null) {
            giftBoardFragment3.setSendGiftInfo(sendGiftInfo2);
        }
        GiftBoardFragment giftBoardFragment4 = this.giftBoardFragment;
        if (giftBoardFragment4 == null || !giftBoardFragment4.isAdded()) {
            busy = false;
        }
        GiftBoardFragment shownFragment = this.giftBoardFragment;
        // busy was cleared only when the board is not added, and the board is shown only if it is
        // also not showing.
        if (!busy && (shownFragment == null || !shownFragment.isShowing())) {
            SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), 103);
            GiftBoardFragment giftBoardFragment5 = this.giftBoardFragment;
            if (giftBoardFragment5 != null) {
                giftBoardFragment5.show(fragmentManager, RandomCallModel$MatchState.CALL.name());
            }
            if (subPageType == 0) {
                StatisManager statisManager2 = StatisManager.InstanceHolder.instance;
                ContactView pageView2 = this.mView;
                statisManager2.reportEvent("0100031", PageNameRegistry.buildReportParams(pageView2 != null ? pageView2.getPageId() : null, ContactInfoActivityNew.class, GiftBoardFragment.class.getSimpleName(), null));
            }
        }
    }

    /** Launch extras of the profile screen, copied in by ContactInfoActivityNew.initIntentData. */
    public Bundle paramsBundle;
    public boolean justForBrowser;
    public int jumpFormSource;
    public boolean shouldAnchorMomentTab;
    public int showMode = -1;
    public int friendState = -1;
    public String jumpFormSecondTag;
    /** The remark and description of the contact (empty strings when none). */
    public final SafeLiveData<Pair<String, String>> remarkData = new SafeLiveData<>();
    /** Set true once ContactPool has loaded the contacts / the friends. */
    public final SafeLiveData<Boolean> contactLoaded = new SafeLiveData<>();
    public final SafeLiveData<Boolean> friendLoaded = new SafeLiveData<>();
    /** Which pager tab is selected (the tab fragments observe their own flag). */
    public final SafeLiveData<Boolean> momentTabSelected = new SafeLiveData<>();
    public final SafeLiveData<Boolean> albumTabSelected = new SafeLiveData<>();
    public final SafeLiveData<Boolean> premiumTabSelected = new SafeLiveData<>();
    public final SafeLiveData<Boolean> profileTabSelected = new SafeLiveData<>();
    /** Asks the premium tab to expand its primary web button. */
    public final SafeLiveData<Boolean> mPrimaryBtnExpandWeb = new SafeLiveData<>();

    /** ContactInfoActivityNew.gotoPremium sets mPrimaryBtnExpandWeb after switching to the premium tab. */
    @Override
    public SafeLiveData<Boolean> observeOnGotoPremium() {
        return mPrimaryBtnExpandWeb;
    }

    /** Gift sent (or a recharge/pincode screen came back OK): the same finish as onSendGiftResultSuccess. */
    @Override
    public void hideLoading() {
        onSendGiftResultSuccess();
    }

    /** The ban warning the ban panel shows (set when the contact's report marks a ban). */
    @Override
    public String getPhone() {
        return this.warningMessage;
    }

    /** The follow source passed with follow requests: the profile's jump_form_source (12 by default). */
    @Override
    public int getRetryCount() {
        return this.jumpFormSource;
    }

    /** Whether the profile was opened with enable_fromroom (gift wall and bosom-friend dialog pass it on). */
    @Override
    public boolean isReady() {
        return this.fromRoom;
    }

    /** The follower count the header shows (GiftRemoteCallback fills it, setCountdown steps it). */
    @Override
    public SafeLiveData<Integer> observeRetry() {
        return this.countLiveData;
    }

    @Override
    public int getGiftCount() {
        return this.giftCount;
    }

    @Override
    public SafeLiveData<List<PremiumInfoV2>> getPremiumInfoList() {
        return this.premiumInfoLiveData;
    }

    @Override
    public SafeLiveData<ContactInfoStruct> getContactInfo() {
        return this.contactInfoLiveData;
    }

    @Override
    public SafeLiveData<Boolean> isLoading() {
        return this.loadingLiveData;
    }

    @Override
    public SafeLiveData<GetUserLevelInfoRes> getUserLevelInfo() {
        return this.userInfoLiveData;
    }

    // The pincode dialog's members of PincodeView below are served by the gift pincode screen,
    // not by the profile's presenter; no caller reaches them here.
    @Override
    public SafeLiveData<Boolean> show() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void attach(Activity activity) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Boolean> subscribe() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void select(int index) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Boolean> isPincodeSent() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public boolean isShowing() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public int getType() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Boolean> isPincodeVerified() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Boolean> isPremium() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Boolean> isSendEnabled() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Pair<String, String>> getTips() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Boolean> isDismissed() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public SafeLiveData<Integer> getRemainCount() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public int getSource() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
