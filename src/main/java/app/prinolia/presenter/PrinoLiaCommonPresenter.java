/*
 * Backs a profile page's gift features with two LiveData holders, one for the uid being shown and
 * one for its contact, and opens a gift board dialog for that user. The fields are public and this
 * class does not set them. PrinoLiaPullCallback posts a pulled contact into contactInfoLiveData,
 * and several interface methods hand out the same two holders under different names. showDialog
 * reads both holders and isFromRoom, builds a new GiftBoardFragmentV2 or GiftBoardFragment and
 * keeps it in a field. It then stores the gift-panel jump source, shows the board and, for sub
 * page 0, reports a statistics event.
 */
package app.prinolia.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.chat.randomcall.RandomCallModel$MatchState;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.gift.GiftBoardFragment;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;

import app.core.AppState;
import app.lifecycle.viewmodel.SafeLiveData;
import app.livestats.StatisManager;

import app.profile.contract.ContactView;
import app.profile.contract.LifecycleBasePresenter;
import app.profile.contract.PincodeView;
import app.gift.send.callback.GiftSendListener;
import app.social.client.prinolia.view.PrinoLiaCommonView;
import app.navigation.page.PageNameRegistry;
import app.jaldevik.helper.JaldeVikManager;
import app.buddy.remark.GetUserLevelInfoRes;

/**
 * Presenter for the gift wall page. Of the PincodeView methods, only isVerified, getAvatarData,
 * observeUid, isFromRoom, observeContact, getContactInfo and showDialog work; every other one
 * throws NotImplementedError, so callers must not reach them.
 */
public final class PrinoLiaCommonPresenter extends LifecycleBasePresenter<PrinoLiaCommonView> implements PincodeView {
    /**
     * Stays empty until PrinoLiaPullCallback posts another user's contact; for the signed-in
     * user's own uid that callback leaves it untouched.
     */
    public final SafeLiveData<ContactInfoStruct> contactInfoLiveData = new SafeLiveData<>();
    /**
     * Set to a fresh GiftBoardFragment on every classic showDialog call, so it refers to the last
     * board built, whether or not it was shown.
     */
    public GiftBoardFragment giftBoardFragment;
    /**
     * Set to a fresh GiftBoardFragmentV2 on every V2 showDialog call; it holds the last V2 board
     * built and is independent of the classic field.
     */
    public GiftBoardFragmentV2 giftBoardFragmentV2;
    /**
     * Read by showDialog both for the entrance byte and for each board's own from-room setter.
     */
    public boolean isFromRoom;
    /**
     * Uid of the profile being shown; getAvatarData and observeUid return this same holder, and
     * getUid reads it with 0 as the default.
     */
    public final SafeLiveData<Integer> uidLiveData = new SafeLiveData<>();

    public PrinoLiaCommonPresenter(PrinoLiaCommonView view) {
        super(view);
    }

    /**
     * Unboxes the uid holder and returns 0 when no value is set, instead of throwing on a null
     * Integer. For example, a new presenter gives 0, and showDialog would then send to uid 0.
     */
    public final int getUid() {
        Integer value = this.uidLiveData.getValue();
        return value == null ? 0 : value.intValue();
    }

    @Override // app.profile.contract.PincodeView
    public void bindActivity(Activity activity) {
        // Kotlin's NotImplementedError extends Error, not Exception, so a catch of Exception
        // around this or any of the stubs below does not stop it.
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Integer> getCountdown() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public String getPhone() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public String getPincode() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public int getRetryCount() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public int getStatus() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void hideLoading() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public boolean isReady() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public boolean isVerified() {
        // A constant false with no state behind it, so the page never reports itself verified.
        return false;
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeCanSend() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeEnabled() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeError() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeFlag() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeLoading() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Pair<String, String>> observeNamePair() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Integer> observeRetry() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeSubmitting() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeVisible() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void onGetPincode(GiftSendListener listener) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void onSendPincode(String pincode, GiftSendListener listener) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void reset() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void sendGift(GiftInfo gift, String coinTypeUrl) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void setCountdown(int i) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void setEnabled(boolean enabled) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<GetUserLevelInfoRes> observeProfile() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Integer> observeResult() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Integer> getAvatarData() {
        // Returns the uid holder itself, so a value set through it also changes what getUid
        // returns.
        return this.uidLiveData;
    }

    /** Whether the gift wall was opened from a room; gift boards it opens send with entrance 1. */
    @Override // app.profile.contract.PincodeView
    public boolean isFromRoom() {
        return this.isFromRoom;
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> observeRelation() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public int getPageSize() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public String getWarningMessage() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void onSendGiftResultSuccess() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /** The contact shown, the same LiveData as observeContact. */
    @Override // app.profile.contract.PincodeView
    public SafeLiveData<ContactInfoStruct> getContactInfo() {
        return this.contactInfoLiveData;
    }

    @Override // app.profile.contract.PincodeView
    public int getGiftCount() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> show() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void attach(Activity activity) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<List<PremiumInfoV2>> getPremiumInfoList() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> subscribe() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> isLoading() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public void select(int index) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> isPincodeSent() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public boolean isShowing() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public int getType() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<GetUserLevelInfoRes> getUserLevelInfo() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> isPincodeVerified() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> isPremium() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> isSendEnabled() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Pair<String, String>> getTips() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Boolean> isDismissed() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Integer> getRemainCount() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // app.profile.contract.PincodeView
    public int getSource() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /** The uid the page shows, the same LiveData as the avatar data. */
    @Override // app.profile.contract.PincodeView
    public SafeLiveData<Integer> observeUid() {
        return this.uidLiveData;
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<ContactInfoStruct> observeContact() {
        // The same holder as contactInfoLiveData, so posts from the pull callback arrive here.
        return this.contactInfoLiveData;
    }

    @Override // app.profile.contract.PincodeView
    public SafeLiveData<List<PremiumInfoV2>> observePremiumList() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Builds a new gift board for getUid() and shows it through fragmentManager. useV2 chooses
     * GiftBoardFragmentV2, otherwise GiftBoardFragment. i is the sub page type passed to the
     * board: 2 turns on car sending on the classic board, and 0 adds a statistics report. Both
     * paths store jump source 103 before showing.
     */
    @Override // app.profile.contract.PincodeView
    public void showDialog(FragmentManager fragmentManager, int i, boolean useV2) {
        GiftBoardFragmentV2 showingV2;
        GiftBoardFragment showing;
        if (useV2) {
            // The V2 send info carries uid, entrance and seat data; unlike the classic path, it
            // sets no recipient name.
            GiftReqHelper.SendGiftInfo sendGiftInfo = new GiftReqHelper.SendGiftInfo();
            // getUid() supplies 0 here when no uid has been set.
            sendGiftInfo.sendToUid = getUid();
            // Example: isFromRoom true gives entrance 1, false gives 0.
            sendGiftInfo.entrance = this.isFromRoom ? (byte) 1 : 0;
            // Seat data is read from the JaldeVikManager singleton on each call.
            sendGiftInfo.jaldeVikData = JaldeVikManager.getInstance().getSeatDatas();
            GiftBoardFragmentV2 fragmentV2 = new GiftBoardFragmentV2();
            fragmentV2.setIsFromRoom(this.isFromRoom);
            // The sub page type goes to the V2 board unchanged; car sending is set only on the
            // classic path.
            fragmentV2.setSubPageType(i);
            fragmentV2.setSendGiftInfo(sendGiftInfo);
            // The field is replaced before the guard, so it points at this board even when the
            // guard returns early.
            this.giftBoardFragmentV2 = fragmentV2;
            // Leaves without showing, reporting or storing the jump source if the stored board is
            // already added or showing.
            if (fragmentV2.isAdded() || ((showingV2 = this.giftBoardFragmentV2) != null && showingV2.isShowing())) {
                return;
            }
            // Stored through SharePrefManager with the app context before the dialog is shown.
            SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), 103);
            GiftBoardFragmentV2 dialogV2 = this.giftBoardFragmentV2;
            if (dialogV2 != null) {
                // The tag is the name of the CALL constant of RandomCallModel$MatchState, the same
                // on both paths.
                dialogV2.show(fragmentManager, RandomCallModel$MatchState.CALL.name());
            }
            // Only sub page 0 reports event 0100031; the page id comes from the view, or is null
            // when mView is null.
            if (i == 0) {
                ContactView contactView = (PrinoLiaCommonView) this.mView;
                // The report params name ContactInfoActivityNew as the page class, plus the simple
                // name of GiftBoardFragment.
                StatisManager.InstanceHolder.instance.reportEvent("0100031", PageNameRegistry.buildReportParams(contactView != null ? contactView.getPageId() : null, ContactInfoActivityNew.class, GiftBoardFragment.class.getSimpleName(), null));
                return;
            }
            return;
        }
        // Classic path: newInstance gets a null first argument and the sub page type, and the
        // result is null-checked at each use below.
        GiftBoardFragment fragment = GiftBoardFragment.newInstance(null, i);
        this.giftBoardFragment = fragment;
        // Sub page 2 marks the board as sending a car; any other value leaves the board's default.
        if (i == 2 && fragment != null) {
            fragment.setIsSendCar(true);
        }
        GiftBoardFragment boardFragment = this.giftBoardFragment;
        if (boardFragment != null) {
            // The from-room flag is passed to the board as well as mapped into the entrance byte
            // below.
            boardFragment.setFromRoom(this.isFromRoom);
        }
        GiftReqHelper.SendGiftInfo sendGiftInfo = new GiftReqHelper.SendGiftInfo();
        sendGiftInfo.sendToUid = getUid();
        // A missing contact gives a null sendToName, so the board receives only the uid.
        ContactInfoStruct value = this.contactInfoLiveData.getValue();
        sendGiftInfo.sendToName = value != null ? value.name : null;
        // Entrance starts at 0 and becomes 1 only when the board is opened from a room, the same
        // rule the V2 path writes in one expression.
        sendGiftInfo.entrance = 0;
        if (this.isFromRoom) {
            sendGiftInfo.entrance = 1;
        }
        // Seat data is read at the moment of the call, as on the V2 path.
        sendGiftInfo.jaldeVikData = JaldeVikManager.getInstance().getSeatDatas();
        GiftBoardFragment infoTarget = this.giftBoardFragment;
        if (infoTarget != null) {
            // The send info is attached before the guard, so even a board that is not shown
            // carries it.
            infoTarget.setSendGiftInfo(sendGiftInfo);
        }
        GiftBoardFragment added = this.giftBoardFragment;
        // Same early return as the V2 path: an added or showing board skips the jump source, the
        // show and the report.
        if ((added != null && added.isAdded()) || ((showing = this.giftBoardFragment) != null && showing.isShowing())) {
            return;
        }
        SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), 103);
        GiftBoardFragment dialog = this.giftBoardFragment;
        if (dialog != null) {
            // With a null board the show is skipped, but the jump source above is already stored.
            dialog.show(fragmentManager, RandomCallModel$MatchState.CALL.name());
        }
        // Same report as the V2 path, with the view's page id or null.
        if (i == 0) {
            ContactView contactView = (PrinoLiaCommonView) this.mView;
            StatisManager.InstanceHolder.instance.reportEvent("0100031", PageNameRegistry.buildReportParams(contactView != null ? contactView.getPageId() : null, ContactInfoActivityNew.class, GiftBoardFragment.class.getSimpleName(), null));
        }
    }

    /** The honor page has no premium jump (PrinoLiaActivity.gotoPremium does nothing), so this is never set. */
    public final SafeLiveData<Boolean> gotoPremiumLiveData = new SafeLiveData<>();

    @Override
    public SafeLiveData<Boolean> observeOnGotoPremium() {
        return gotoPremiumLiveData;
    }
}
