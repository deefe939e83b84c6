/*
 * When an avatar cache lookup delivers its result, casts it to BigCustomerInfo and opens the
 * customer-service page from the stored activity, passing 3. A result of any other type throws
 * ClassCastException.
 */
package app.deeplink.handler;

import android.app.Activity;

import app.buddy.remark.BigCustomerInfo;
import app.avatarbox.loader.AvatarCache;
import app.media.transfer.NavigationHelper;

public final class DeepLinkCallback implements AvatarCache.ItemCallback {
    public final Activity activity;

    public DeepLinkCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        BigCustomerInfo bigCustomerInfo = (BigCustomerInfo) obj;
        NavigationHelper.openCustomServicePage(this.activity, bigCustomerInfo, 3);
    }
}
