package app.login.bind.callback;

import service.lifecycle.LifecycleHolder;

import b0.Metadata;

@Metadata
public interface BindUserNameView extends LifecycleHolder {
   void hideBindProgress();

   void onBindUserNameFailed(int resCode);

   void onBindUserNameSuccess();

   void onTimeOut();

   void showBindProgress();
}
