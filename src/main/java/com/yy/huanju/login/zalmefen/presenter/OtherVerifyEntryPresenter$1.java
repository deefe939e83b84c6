/*
 * Loads the safety arguments that decide which verification options a page offers, and applies
 * them to the shared VerifyManager. On a 200 reply with an argument map, it reads the phone from
 * key 11 and two counts from keys 12 and 4. It stores the phone in state 4 and enables that state
 * only when the phone is non-empty, sets the counts as the values of states 2 and 3, and updates
 * the item view. Any other outcome goes through handleInvalidResCode, and the page closes unless
 * the presenter handles the code.
 */
package com.yy.huanju.login.zalmefen.presenter;

import android.text.TextUtils;

import java.util.Map;

import login.zalmefen.presenter.ItemStatusPresenter;
import app.zalmefen.state.PhoneState;
import app.zalmefen.state.VerifyManager;
import app.zalmefen.state.VerifyState;
import app.zalmefen.view.VerifyItemView;
import app.presenter.PresenterView;
import app.login.pcs.GetSaftyArgsRsp;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestUICallback;

public class OtherVerifyEntryPresenter$1 extends RequestUICallback<GetSaftyArgsRsp> {
   public final ItemStatusPresenter presenter;

   public OtherVerifyEntryPresenter$1(ItemStatusPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onUITimeout() {
      // A timeout closes the page through showLoadFailAndExit when a view is attached.
      PresenterView p = this.presenter.mView;
      if (p != null) {
         ((VerifyItemView) p).showLoadFailAndExit();
      }

   }

   @Override
   public void onUIResponse(GetSaftyArgsRsp res) {
      this.presenter.hideProgress();
      if (res == null) {
         PresenterView p = this.presenter.mView;
         if (p != null) {
            ((VerifyItemView) p).showLoadFailAndExit();
         }
      } else {
         int resCode = res.resCode;
         if (resCode == 200) {
            Map<Short, String> args = res.safetyArgs;
            if (args != null) {
               String phone = args.get((short) 11);
               String state2Text = args.get((short) 12);
               String state3Text = args.get((short) 4);
               // Both texts are parsed with 0 passed as the default.
               int state2Value = CommonUtils.toIntOrDefault(state2Text, 0);
               int state3Value = CommonUtils.toIntOrDefault(state3Text, 0);
               VerifyState state = VerifyManager.getInstance().getState(4);
               // The phone is written only when state 4 is a PhoneState, while the enabled flag
               // below is set for any non-null state 4.
               if (state instanceof PhoneState) {
                  ((PhoneState) state).phone = phone;
               }
               VerifyManager manager = VerifyManager.getInstance();
               // A null or empty phone disables state 4.
               boolean hasPhone = !TextUtils.isEmpty(phone);
               VerifyState phoneState = manager.getState(4);
               if (phoneState != null) {
                  phoneState.enabled = hasPhone;
               }
               VerifyManager.getInstance().setStateValue(2, state2Value);
               VerifyManager.getInstance().setStateValue(3, state3Value);
               PresenterView p = this.presenter.mView;
               if (p != null) {
                  ((VerifyItemView) p).updateItemStatus(!TextUtils.isEmpty(phone), state2Value, state3Value);
                  // The method returns only after a view update. A 200 reply with null safetyArgs,
                  // or one that arrives with no view, falls through to handleInvalidResCode with
                  // resCode 200.
                  return;
               }
            }
         }
         // codes the presenter does not handle itself close the page
         if (!this.presenter.handleInvalidResCode(resCode)) {
            PresenterView p = this.presenter.mView;
            if (p != null) {
               ((VerifyItemView) p).showLoadFailAndExit();
            }
         }
      }
   }
}
