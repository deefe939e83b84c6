/*
 * Defers a subclass's init() to its first onResume, so the setup runs once per fragment instance
 * rather than at creation.
 */
package com.yy.huanju.widget;

import androidx.annotation.CallSuper;

import com.yy.huanju.commonView.BaseFragment;

public abstract class LazyBaseFragment extends BaseFragment {
   private boolean isInitiated;

   public abstract void init();

   @Override
   @CallSuper
   public void onResume() {
      super.onResume();
      // The flag is never cleared, so later resumes skip init.
      if (!this.isInitiated) {
         this.isInitiated = true;
         this.init();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }
}
