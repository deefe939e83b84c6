/*
 * Declares two updates: refresh a red-point indicator and set pull-user visibility.
 */
package app.media.transfer;

public interface ImccService {
    void updateIMCCRedPoint();

    void updatePullUserVisible(boolean visible);
}
