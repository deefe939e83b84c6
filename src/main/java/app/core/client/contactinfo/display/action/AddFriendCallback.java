/*
 * Handles the server reply to a buddy operation started from the contact-info screen for the
 * presenter's uid. An error hides the view's progress and shows a delayed toast. A success first
 * posts a friend event and refreshes the contact list for that uid, then branches on isAddFriend.
 * When it is false, the flow ends by hiding progress and dismissing the presenter's dialogs. When
 * it is true, the work passes to a BuddyListHelper$4 task posted on the shared handler, and this
 * method does not hide progress in that branch.
 */
package app.core.client.contactinfo.display.action;

import q.y.a.v1.event.FriendEventPoster;
import app.helper.AppHelper;
import app.presenter.feedback.Feedback;
import app.proto.friend.AddBuddyOpMsg;
import app.base.net.svc.thread.HandlerUtils;
import com.draravik.MyApplication;
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.friend.BuddyListHelper.BuddyListCallback;
import com.yy.sdk.module.friend.BuddyListHelper$4;
import dora.voice.changer.R;
import app.core3.ProtoMessage;
import contactinfo.action.BlackListCallback;

public final class AddFriendCallback extends BuddyListCallback<AddBuddyOpMsg> {
    /**
     * Fixed at construction; it only decides which of the two success paths onSuccess takes.
     */
    public final boolean isAddFriend;
    public final ContactInfoActivityPresenter presenter;

    public AddFriendCallback(ContactInfoActivityPresenter contactInfoActivityPresenter, boolean addFriend) {
        super();
        this.presenter = contactInfoActivityPresenter;
        this.isAddFriend = addFriend;
    }

    @Override
    public void onError(int errorCode) {
        // mView can be null once the screen is gone, so the cast result is checked before use,
        // while the toast is shown either way.
        Feedback feedback = (ContactInfoView) this.presenter.mView;
        if (feedback != null) {
            feedback.hideProgress();
        }
        HelloToast.showResToastDelayedDefault(R.string.zx, 0, 0L, 4);
    }

    @Override
    public void onSuccess(AddBuddyOpMsg protoMessage) {
        AddBuddyOpMsg addBuddyOpMsg = (AddBuddyOpMsg) protoMessage;
        FriendEventPoster.postDeleteFriend(this.presenter.uid);
        AppHelper.refreshContactList(this.presenter.uid);
        // When not adding, there is no follow-up step, so the screen is settled here and the
        // method returns early.
        if (!this.isAddFriend) {
            Feedback feedback = (ContactInfoView) this.presenter.mView;
            if (feedback != null) {
                feedback.hideProgress();
            }
            ContactInfoActivityPresenter.dismissDialogsIfAlive(this.presenter);
            return;
        }
        MyApplication myApplication = MyApplication.instance;
        // The follow-up runs later on the handler rather than inside this callback, with the
        // application instance, the same uid and flag, and a BlackListCallback bound to the same
        // presenter.
        HandlerUtils.getHandler().post(new BuddyListHelper$4(myApplication, this.presenter.uid, this.isAddFriend, new BlackListCallback(this.presenter)));
    }
}
