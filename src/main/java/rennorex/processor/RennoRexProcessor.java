/*
 * Lifecycle contract for a game processor: start, pause, resume, stop and release, plus a query
 * for whether it is active.
 */
package rennorex.processor;

import kotlin.Metadata;

@Metadata
public interface RennoRexProcessor {
    boolean isActive();

    void pause();

    void release();

    void resume();

    void start();

    void stop();
}
