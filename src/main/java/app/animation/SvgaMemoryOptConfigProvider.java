/*
 * Supplier that reads the SVGA memory-optimisation config from the HelloAppConfig singleton on
 * each get().
 */
package app.animation;

import app.release.queue.Supplier2;

import com.yy.huanju.config.HelloAppConfig;

public final class SvgaMemoryOptConfigProvider implements Supplier2 {
    @Override // app.release.queue.Supplier2
    public Object get() {
        return HelloAppConfig.INSTANCE.getSvgaMemoryOptConfig();
    }
}
