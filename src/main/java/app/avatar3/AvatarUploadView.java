/*
 * Callbacks the avatar upload presenter drives: closing the screen and showing an avatar from two
 * strings.
 */
package app.avatar3;

import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;

import kotlin.Metadata;

import service.lifecycle.LifecycleHolder;

@Metadata
public interface AvatarUploadView extends LifecycleHolder, PresenterView, Feedback {
    void finishView();

    void updateAvatar(String str, String str2);
}
