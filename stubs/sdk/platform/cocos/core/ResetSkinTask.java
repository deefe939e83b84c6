// Stand-in for the Cocos SDK's game-thread task ResetSkinTask (sdk.platform.cocos.core, served by no registry): puts the
// animation's default back. No Cocos engine runs here, so there is nothing to put back.
package sdk.platform.cocos.core;

public final class ResetSkinTask implements Runnable {
    public static final ResetSkinTask INSTANCE = new ResetSkinTask();

    private ResetSkinTask() {
    }

    @Override
    public void run() {
    }
}
