/*
 * Declares what a contact-info honor screen offers its presenter: its current fragment and
 * activity, and updates for gift, premium, car and highlight-moment lists, the gift sort, the
 * honor summary and the exchange button's visibility.
 */
package app.contact.honor;

import android.app.Activity;

import kotlin.Metadata;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.PremiumInfoV2;

import java.util.List;

import app.car.proto.CarActivityInfo;
import app.profile.contract.ContactView;

@Metadata
public interface ContactInfoHonorView extends ContactView {
    BaseFragment getCurrentFragment();

    Activity getViewActivity();

    void gotoPremium();

    /**
     * HonorPresenterCallback calls this with the total count and the loaded items; the list can be
     * null when the loaded data held none.
     */
    void onGetHighlightMomentComplete(int total, List<HighlightMomentInfo> list);

    void showExchangeBtn(boolean show);

    void updateCarList(List<? extends CarActivityInfo> list, long value);

    void updateGiftList(List<? extends GiftInfo> list);

    void updateGiftSort(String sort);

    void updateHonor(String text, String text2, int number, String text3, int number2, String text4, int number3, int number4, int number5, int number6, boolean flag, boolean flag2);

    void updatePremiumList(List<? extends PremiumInfoV2> list);
}
