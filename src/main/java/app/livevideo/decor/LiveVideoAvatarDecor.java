/*
 * Avatar decoration for a live-video seat: it keeps the behaviour of BaseAvatarDecor and only
 * supplies a new LiveVideoAvatarViewModel each time the base class asks for one.
 */
package app.livevideo.decor;

import android.content.Context;

import com.yy.huanju.livevideo.jaldevik.decor.LiveVideoAvatarViewModel;
import com.yy.huanju.jaldevik.template.decorate.base.BaseAvatarDecor;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

public final class LiveVideoAvatarDecor extends BaseAvatarDecor<LiveVideoAvatarViewModel> {
  public LiveVideoAvatarDecor(Context context) {
    super(context);
  }
  
  @Override
  public LiveVideoAvatarViewModel createViewModel() {
    return new LiveVideoAvatarViewModel();
  }
}
