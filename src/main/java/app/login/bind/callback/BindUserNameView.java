/*
 * Lifecycle-aware view contract that shows and hides bind progress and receives success,
 * failure-code and timeout results.
 */
package app.login.bind.callback;

import service.lifecycle.LifecycleHolder;

import kotlin.Metadata;

@Metadata
public interface BindUserNameView extends LifecycleHolder {
   void hideBindProgress();

   void onBindUserNameFailed(int resCode);

   void onBindUserNameSuccess();

   void onTimeOut();

   void showBindProgress();
}
