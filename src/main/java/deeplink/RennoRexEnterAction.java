/*
 * Deferred failure report: invoking it reports the captured link as failed with reason 19 through
 * DeepLinkRouter.handleFailure. enterRoom hands it to the template confirm dialog as the second
 * action.
 */
package deeplink;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class RennoRexEnterAction implements Function0 {
    public final byte type;
    public final Uri uri;

    @Override
    public final Object invoke() {
        DeepLinkRouter.handleFailure(this.type, this.uri, 19);
        return null;
    }

    public RennoRexEnterAction(byte type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }
}
