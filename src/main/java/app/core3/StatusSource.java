/*
 * A read-only view of an object's active, paused and numeric status.
 */
package app.core3;

/**
 * 代表一个有状态的对象
 */
public interface StatusSource {
    boolean isActive();
    boolean isPaused();
    int getStatus();
}
