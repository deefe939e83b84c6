/*
 * Profile screen view contract: exposes its Activity and takes follow-state updates plus nickname,
 * remind and age.
 */
package app.share.contacts;

import android.app.Activity;

import service.lifecycle.LifecycleHolder;

public interface ProfileView extends LifecycleHolder {
    Activity getViewActivity();
    void updateFollow();
    void updateView(String nickname, String remind, int age);
}
