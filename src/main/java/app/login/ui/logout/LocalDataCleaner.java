package app.login.ui.logout;

import android.content.ContentResolver;
import android.content.Context;

import com.draravik.content.provider.ContactProvider;
import com.draravik.content.provider.FriendRequestProvider;
import com.yy.huanju.content.report.DatabaseExReport;

import app.logging.Logger;

/**
 * Local data of the account that signs out: its friends (contacts), its friend requests and its
 * black list, kept in the shared huanju.db. They are deleted on logout so that the next account
 * does not see them; that account's own lists are pulled again after its login.
 */
public final class LocalDataCleaner {
    private LocalDataCleaner() {
    }

    public static void clearLocalData(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try {
            int contacts = resolver.delete(ContactProvider.ContactUris.contactsUri, null, null);
            int blackList = resolver.delete(ContactProvider.BlackListUris.blackListUri, null, null);
            Logger.info("LocalDataCleaner", "clearLocalData: contacts=" + contacts + ", blackList=" + blackList);
        } catch (Exception e) {
            DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "clearLocalData", null).report();
        }
        try {
            int requests = resolver.delete(FriendRequestProvider.friendRequestUri, null, null);
            Logger.info("LocalDataCleaner", "clearLocalData: friendRequests=" + requests);
        } catch (Exception e) {
            DatabaseExReport.FRIEND_REQUEST_EXCEPTION.new ExceptionReport(e, "clearLocalData", null).report();
        }
    }
}
