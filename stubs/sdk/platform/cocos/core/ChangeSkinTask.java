// Stand-in for the Cocos SDK's game-thread task ChangeSkinTask (sdk.platform.cocos.core, served by no registry). No Cocos engine
// runs here: the change is not applied and a given callback is told so.
package sdk.platform.cocos.core;

import sg.bigo.android.cocos.BigoCocosView;

public final class ChangeSkinTask implements Runnable {
    public final String path;
    public final BigoCocosView.SigCallback callback;

    public ChangeSkinTask(String path, BigoCocosView.SigCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
