// Stand-in for the Cocos SDK's game-thread task ResetAvatarTask (sdk.platform.cocos.core, served by no registry): puts the
// animation's default back. No Cocos engine runs here, so there is nothing to put back.
package sdk.platform.cocos.core;

public final class ResetAvatarTask implements Runnable {
    public static final ResetAvatarTask INSTANCE = new ResetAvatarTask();

    private ResetAvatarTask() {
    }

    @Override
    public void run() {
    }
}
