/*
 * Deletes the friend requests the provider holds at friendRequestUri, passing no selection or
 * arguments, and logs how many rows went. Any exception is reported through DatabaseExReport
 * instead of being thrown to the caller.
 */
package app.contact.friends;

import android.content.ContentResolver;
import android.content.Context;

import com.draravik.content.provider.FriendRequestProvider;
import com.yy.huanju.contact.NewFriendFragment;
import com.yy.huanju.content.report.DatabaseExReport;

import app.logging.Logger;

public final class FriendRequestCleanupTask implements Runnable
{
    public final NewFriendFragment fragment;
    
    public FriendRequestCleanupTask(final NewFriendFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        final Context activity = this.fragment.getActivity();
        // A fragment that is no longer attached returns null here, and then nothing is deleted.
        if (activity != null) {
            try {
                final ContentResolver contentResolver = activity.getContentResolver();
                final StringBuilder sb = new StringBuilder();
                sb.append("delete ");
                // delete returns the row count, giving log text such as "delete 3 friend
                // requests".
                sb.append(contentResolver.delete(FriendRequestProvider.friendRequestUri, null, null));
                sb.append(" friend requests");
                Logger.e("FriendRequestUtils", sb.toString());
            }
            catch (Exception ex) {
                DatabaseExReport.FRIEND_REQUEST_EXCEPTION.new ExceptionReport(ex, "deleteAllFriendReq", null).report();
            }
        }
    }
}
