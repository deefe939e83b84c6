/*
 * Plugin contract with three kinds of member: SafeLiveData streams that callers observe for
 * changing state, plain getters that return a value once, and void commands that act on the
 * implementation. An Activity is handed in through attach or bindActivity before the view is used.
 * Gift sending and pincode requests report their outcome through a GiftSendListener passed in, not
 * through a return value. Several streams share a value type, such as the Boolean flags and the
 * two SafeLiveData<List<PremiumInfoV2>> members; which stream carries which state is set by the
 * implementation.
 */
package app.profile.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;

import java.util.List;

import app.buddy.remark.GetUserLevelInfoRes;
import app.gift.send.callback.GiftSendListener;
import app.lifecycle.viewmodel.SafeLiveData;
import kotlin.Pair;
import service.plugin.Plugin;

@kotlin.Metadata
public interface PincodeView extends Plugin {
    void hideLoading();

    String getPincode();

    int getGiftCount();

    SafeLiveData<Boolean> show();

    /**
     * Takes the gift to send together with the pincode string that goes with it.
     */
    void sendGift(GiftInfo giftInfo, String pincode);

    void attach(Activity activity);

    SafeLiveData<List<PremiumInfoV2>> getPremiumInfoList();

    SafeLiveData<Boolean> subscribe();

    SafeLiveData<ContactInfoStruct> getContactInfo();

    SafeLiveData<Integer> getCountdown();

    SafeLiveData<Boolean> isLoading();

    void select(int index);

    void reset();

    void setEnabled(boolean enabled);

    SafeLiveData<Boolean> isPincodeSent();

    /**
     * Takes the FragmentManager to show with, the id of the container view and whether the dialog
     * can be cancelled.
     */
    void showDialog(FragmentManager fm, int containerId, boolean cancelable);

    boolean isShowing();

    int getType();

    String getPhone();

    boolean isVerified();

    SafeLiveData<GetUserLevelInfoRes> getUserLevelInfo();

    /**
     * The listener is the caller's channel for the result; the method itself returns nothing.
     */
    void onGetPincode(GiftSendListener listener);

    /**
     * Passes the entered pincode on with the listener that gets the outcome.
     */
    void onSendPincode(String pincode, GiftSendListener listener);

    SafeLiveData<Boolean> isPincodeVerified();

    SafeLiveData<Boolean> isPremium();

    SafeLiveData<Boolean> isSendEnabled();

    /**
     * Each Pair holds two strings; their order is fixed by the implementation.
     */
    SafeLiveData<Pair<String, String>> getTips();

    SafeLiveData<Boolean> isDismissed();

    SafeLiveData<Integer> getRemainCount();

    int getSource();

    void bindActivity(Activity activity);

    int getPageSize();

    String getWarningMessage();

    int getStatus();

    void onSendGiftResultSuccess();

    boolean isFromRoom();

    SafeLiveData<Boolean> observeCanSend();

    SafeLiveData<ContactInfoStruct> observeContact();

    SafeLiveData<Boolean> observeEnabled();

    SafeLiveData<Boolean> observeError();

    SafeLiveData<Boolean> observeFlag();

    SafeLiveData<Boolean> observeLoading();

    SafeLiveData<Pair<String, String>> observeNamePair();

    SafeLiveData<List<PremiumInfoV2>> observePremiumList();

    SafeLiveData<GetUserLevelInfoRes> observeProfile();

    SafeLiveData<Boolean> observeRelation();

    SafeLiveData<Integer> observeResult();

    SafeLiveData<Integer> observeUid();

    SafeLiveData<Boolean> observeSubmitting();

    SafeLiveData<Boolean> observeVisible();

    /**
     * The int argument is named action, not a countdown value.
     */
    void setCountdown(int action);

    int getRetryCount();

    boolean isReady();

    SafeLiveData<Integer> observeRetry();

    SafeLiveData<Integer> getAvatarData();

    /** Set true when the profile asks its premium section to show (the honor tab scrolls to it). */
    SafeLiveData<Boolean> observeOnGotoPremium();
}
