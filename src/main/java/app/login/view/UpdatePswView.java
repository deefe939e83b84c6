/*
 * Extends the base view with a single jump to another screen.
 */
package app.login.view;

public interface UpdatePswView extends BaseView {
  void jumpToUpdatePswPinCodeActivity();
}
