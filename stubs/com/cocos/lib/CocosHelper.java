// Stand-in for com.cocos.lib.CocosHelper (Cocos Creator Android runtime, served by no registry): runs tasks on one game
// thread. No Cocos engine runs here.
package com.cocos.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CocosHelper {
    private static ExecutorService gameThread;

    public static synchronized void runOnGameThread(Runnable task) {
        if (gameThread == null) {
            gameThread = Executors.newSingleThreadExecutor();
        }
        gameThread.execute(task);
    }

    public static synchronized void destroy() {
        if (gameThread != null) {
            gameThread.shutdown();
            gameThread = null;
        }
    }
}
