/*
 * Reports the outcome of a friend request through VideoInfoViewModel: onResult logs the failure
 * and publishes a toast text on toastMessage chosen by result code, and onCompleted sets
 * friendRequestStatus to SHOW_HAS_BEEN_SENT_TIPS. The failure path never touches the request
 * status.
 */
package app.video.bottombar;

import android.os.IBinder;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.notification2.LoginCallback;

import com.yy.huanju.video.viewmodel.SendFriendReqStatus;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.PublishData;

public final class FriendRequestCallback implements LoginCallback {
    public final VideoInfoViewModel viewModel;

    public FriendRequestCallback(VideoInfoViewModel videoInfoViewModel) {
        this.viewModel = videoInfoViewModel;
    }

    /**
     * No Binder backs this callback, so callers get null from asBinder.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int resCode, String err) {
        // Every failure is logged at error level first, including the codes that get a dedicated
        // message below.
        Logger.e("VideoTopBarViewModel", "add friend failed, resCode = " + resCode + ", errorInfo = " + err);
        // The codes are tested in order: 13 first, then three ENUM_ADD_BUDDY_SERVER_OP codes
        // compared by their byte values; each match publishes a fixed string resource.
        if (resCode == 13) {
            VideoInfoViewModel videoInfoViewModel = this.viewModel;
            PublishData<CharSequence> publishData = videoInfoViewModel.toastMessage;
            String string = AppUtils2.getString2(R.string.a3o);
            // This check throws if the resource lookup returns null, so a missing string fails
            // here instead of publishing an empty toast.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_no_network)");
            videoInfoViewModel.publish(publishData, string);
        } else if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_BLACK.byteValue()) {
            VideoInfoViewModel videoInfoViewModel = this.viewModel;
            PublishData<CharSequence> publishData = videoInfoViewModel.toastMessage;
            String string = AppUtils2.getString2(R.string.a7m);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.friendrequest_black)");
            videoInfoViewModel.publish(publishData, string);
        } else if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_ACCOUNT_LOGOUT.byteValue()) {
            VideoInfoViewModel videoInfoViewModel = this.viewModel;
            PublishData<CharSequence> publishData = videoInfoViewModel.toastMessage;
            String string = AppUtils2.getString2(R.string.a7k);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.friendrequest_account_frozen)");
            videoInfoViewModel.publish(publishData, string);
        } else if (resCode == ENUM_ADD_BUDDY_SERVER_OP.ACK_EXCEED_LIMIT.byteValue()) {
            VideoInfoViewModel videoInfoViewModel = this.viewModel;
            PublishData<CharSequence> publishData = videoInfoViewModel.toastMessage;
            String string = AppUtils2.getString2(R.string.a7p);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.friendrequest_exceed_limit)");
            videoInfoViewModel.publish(publishData, string);
        } else {
            VideoInfoViewModel videoInfoViewModel = this.viewModel;
            PublishData<CharSequence> publishData = videoInfoViewModel.toastMessage;
            // Every unmatched code falls through to a formatted message with the number inserted,
            // so a code of 7 gets 7 placed into the R.string.a3f format.
            String formattedString = AppUtils2.getFormattedString(R.string.a3f, resCode);
            Intrinsics.checkNotNullExpressionValue(formattedString, "getString(R.string.error_failed, resCode)");
            videoInfoViewModel.publish(publishData, formattedString);
        }
    }

    @Override
    public void onCompleted() {
        VideoInfoViewModel videoInfoViewModel = this.viewModel;
        // updateValue stores the status, so getRequestStatus in VideoInfoViewModel now returns
        // SHOW_HAS_BEEN_SENT_TIPS rather than the UNSENT default.
        videoInfoViewModel.updateValue(videoInfoViewModel.friendRequestStatus, SendFriendReqStatus.SHOW_HAS_BEEN_SENT_TIPS);
    }
}
