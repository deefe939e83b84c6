// Stand-in for the Cocos SDK's native library loader (sdk.platform.cocos.core, served by no registry). No Cocos
// engine runs here: its library is never ready and a download reports failure.
package sdk.platform.cocos.core;

import android.content.Context;

public final class CocosSoLoader {
    public static final CocosSoLoader INSTANCE = new CocosSoLoader();

    public interface DownloadListener {
        void onComplete(boolean success);

        void onProgress(int current, int total);
    }

    private CocosSoLoader() {
    }

    public boolean isSoReady(Context context) {
        return false;
    }

    public void download(Context context, DownloadListener listener) {
        if (listener != null) {
            listener.onComplete(false);
        }
    }
}
