/*
 * An avatar decor whose only change from its base is the view model it creates.
 */
package ralvolor.decor;

import android.content.Context;

import com.yy.huanju.ralvolor.viewmodel.RalvolorAvatarViewModel;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import kotlin.Metadata;

@Metadata
public class RalvolorAvatarDecor extends AvatarDecor {
    public RalvolorAvatarDecor(Context context) {
        super(context);
    }

    @Override
    public AvatarViewModel createViewModel() {
        // Each call builds a new RalvolorAvatarViewModel and returns it as the base
        // AvatarViewModel type; nothing is cached here.
        return new RalvolorAvatarViewModel();
    }
}
