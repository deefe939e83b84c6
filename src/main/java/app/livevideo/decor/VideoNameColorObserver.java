/*
 * Observer that switches the name view of a LandLiveVideoNameDecor between two looks. True gives
 * full border-text alpha and colour R.color.uw; false gives half alpha and colour R.color.gf.
 */
package app.livevideo.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.livevideo.jaldevik.decor.LandLiveVideoNameDecor;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class VideoNameColorObserver implements Observer {
  public final LandLiveVideoNameDecor decor;

  @Override
  public final void onChanged(Object paramObject) {
    // Unboxing throws NullPointerException if the value is null, and a value that is not a Boolean
    // fails the cast.
    if ((Boolean)paramObject) {
      this.decor.getNameView().setBorderTextAlpha(1.0F);
      this.decor.getNameView().setTextColor(AppUtils2.getColor2(R.color.uw));
    } else {
      this.decor.getNameView().setBorderTextAlpha(0.5F);
      this.decor.getNameView().setTextColor(AppUtils2.getColor2(R.color.gf));
    } 
  }

  public VideoNameColorObserver(LandLiveVideoNameDecor decor) {
    this.decor = decor;
  }
}
