package deeplink;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DismissDeepLinkAction implements Function0 {
    /**
     * Shared shape with RennoRexEnterAction: on invoke the link is reported as failed with reason
     * 19.
     */
    public final byte type;
    public final Uri uri;

    @Override
    public final Object invoke() {
        DeepLinkRouter.handleFailure(this.type, this.uri, 19);
        return null;
    }

    public DismissDeepLinkAction(byte type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }
}
