/*
 * MvpView that updates an item from a state's type, enabled flag and value.
 */
package app.zalmefen.view;

import app.mvp.MvpView;

public interface VerifyMethodsView extends MvpView {
  void showLoadFailAndExit();

  void updateItemStatus(boolean enabled, int stateType, int value);
}
