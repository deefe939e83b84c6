/*
 * View contract the contact-info presenter talks to. It adds screen callbacks for logout,
 * gift-send results, title, ban page and profile background to ContactView and Feedback. It also
 * gives access to the hosting activity, context and fragment manager.
 */
package app.core.client.contactinfo.display.action;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import app.profile.contract.ContactView;
import app.presenter.feedback.Feedback;
import app.buddy.remark.StringMapRecord;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import java.util.List;

public interface ContactInfoView extends ContactView, Feedback {
    void onAccountLogout();

    void onSendGiftFailed(int i, SendGiftRequestModel sendGiftRequestModel);

    void onSendGiftSucceed();

    void setTitle(String str);

    void showActionBotton();

    void showBanPage();

    FragmentManager getSupportFragmentManager();

    Activity getViewActivity();

    Context getViewContext();

    void updateProfileBgInfo(List<? extends StringMapRecord> list);
}
