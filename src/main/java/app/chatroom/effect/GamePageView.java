/*
 * Page view contract that adds toast, progress and return-from-game calls on top of a lifecycle
 * holder.
 */
package app.chatroom.effect;

import service.lifecycle.LifecycleHolder;

public interface GamePageView extends LifecycleHolder {
    void showToast(int str);
    void showProgress(int i);
    void onFromGamePage();
}
