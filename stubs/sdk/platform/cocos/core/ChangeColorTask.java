// Stand-in for the Cocos SDK's game-thread task ChangeColorTask (sdk.platform.cocos.core, served by no registry). No Cocos engine
// runs here: the change is not applied and a given callback is told so.
package sdk.platform.cocos.core;

import sg.bigo.android.cocos.BigoCocosView;

public final class ChangeColorTask implements Runnable {
    public final int red;
    public final int green;
    public final int blue;
    public final BigoCocosView.SigCallback callback;

    public ChangeColorTask(int red, int green, int blue, BigoCocosView.SigCallback callback) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
