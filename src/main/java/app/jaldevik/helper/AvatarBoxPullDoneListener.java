/*
 * A single shared callback for an avatar cache lookup: when the result is a non-null
 * CustomAvatarBoxInfo, it posts a MY_AVATAR_BOX_PULL_DONE AvatarBoxOpEvent carrying that avatarId
 * on the default EventBus.
 */
package app.jaldevik.helper;

import com.yy.huanju.syvinex.avatar.view.AvatarBoxOpEvent;

import org.greenrobot.eventbus.EventBus;

import app.avatarbox.loader.AvatarCache;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;

public final class AvatarBoxPullDoneListener implements AvatarCache.ItemCallback {
   public static final AvatarBoxPullDoneListener INSTANCE = new AvatarBoxPullDoneListener();

   @Override
   public final void onResult(Object result) {
      CustomAvatarBoxInfo info = (CustomAvatarBoxInfo) result;
      // A null result posts no event.
      if (info != null) {
         EventBus.getDefault().post(new AvatarBoxOpEvent(AvatarBoxOpEvent.OP_AVATAR.MY_AVATAR_BOX_PULL_DONE, info.avatarId));
      }
   }
}
