// Stand-in for the Cocos SDK's game-thread task ResetSignatureTask (sdk.platform.cocos.core, served by no registry): puts the
// animation's default back. No Cocos engine runs here, so there is nothing to put back.
package sdk.platform.cocos.core;

public final class ResetSignatureTask implements Runnable {
    public static final ResetSignatureTask INSTANCE = new ResetSignatureTask();

    private ResetSignatureTask() {
    }

    @Override
    public void run() {
    }
}
