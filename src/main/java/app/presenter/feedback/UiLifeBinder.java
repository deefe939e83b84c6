/*
 * Lets a screen accept a UiLifecycle to drive with its lifecycle callbacks.
 */
package app.presenter.feedback;

public interface UiLifeBinder {
     void bindUiLifeListener(UiLifecycle uiLifecycle);
}
