/*
 * Service that reports through isReady whether it can be used.
 */
package bridge.module;

public interface GameService {

    boolean isReady();

}
