/*
 * Single callback receiving a new int status value.
 */
package net.renvatec.listener;

public interface StatusListener {
    void onStatusChanged(int status);
}
