// Stand-in for the Cocos SDK's game-thread task ResetColorTask (sdk.platform.cocos.core, served by no registry): puts the
// animation's default back. No Cocos engine runs here, so there is nothing to put back.
package sdk.platform.cocos.core;

public final class ResetColorTask implements Runnable {
    public static final ResetColorTask INSTANCE = new ResetColorTask();

    private ResetColorTask() {
    }

    @Override
    public void run() {
    }
}
