/*
 * Looks up whether a contact row has a special-follow value, then posts to the main thread to show
 * the attention tip on the presenter's view if it does. run keeps an empty string when no row
 * matches or the query fails, and always closes the cursor before posting.
 */
package q.y.a.v1.attention;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.draravik.MyApplication;
import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.content.report.DatabaseExReport;

import app.presenter.PresenterView;

public class HasAttentionCheckTask implements Runnable {
    public final AttentionPresenter presenter;
    public final int uid;

    public HasAttentionCheckTask(AttentionPresenter presenter, int uid) {
        this.presenter = presenter;
        this.uid = uid;
    }

    public void run() {
        Cursor cursor = null;
        String specFollow = "";
        try {
            try {
                // The uid is quoted into the selection string, and only the first matching row is
                // read.
                cursor = MyApplication.appContext.getContentResolver().query(ContactProvider.ContactUris.contactsUri, new String[]{"specfollow"}, "uid=\"" + this.uid + "\"", null, null);
                if(cursor != null && cursor.moveToFirst()) {
                    specFollow = cursor.getString(cursor.getColumnIndex("specfollow"));
                }
            }
            catch(Exception exception) {
                // A failed query is reported and leaves specFollow empty, so no tip appears.
                DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(exception, "hasContactAttention", null).report();
            }
        }
        finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        // TextUtils.isEmpty treats a null column value the same as an empty string.
        boolean hasAttention = !TextUtils.isEmpty(specFollow);
        new Handler(Looper.getMainLooper()).post(new Runnable() {  // from class: q.y.a.v1.attention.HasAttentionCheckTask.1
            @Override  // java.lang.Runnable
            public void run() {
                if(hasAttention) {
                    // The view is read when the posted runnable runs. A null view, or no
                    // attention, shows nothing, and no tip is ever hidden here.
                    PresenterView view = HasAttentionCheckTask.this.presenter.mView;
                    if(view != null) {
                        ((AttentionView)view).showAttentionTip();
                    }
                }
            }
        });
    }
}
