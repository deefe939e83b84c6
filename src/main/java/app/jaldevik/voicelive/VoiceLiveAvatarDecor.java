/*
 * Avatar decoration that supplies a VoiceLiveAvatarViewModel in place of the base view model. Both
 * factory methods return a new instance on each call.
 */
package app.jaldevik.voicelive;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.huanju.voicelive.jaldevik.decor.VoiceLiveAvatarViewModel;

@Metadata
public final class VoiceLiveAvatarDecor extends AvatarDecor {

    public VoiceLiveAvatarDecor(Context context) {
        super(context);
        // Java requires super first, so the superclass receives the context before this check
        // runs.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public AvatarViewModel createViewModel() {
        return new VoiceLiveAvatarViewModel();
    }

    /**
     * Not marked as an override. It builds an instance separate from the one createViewModel
     * returns.
     */
    public AvatarViewModel createAvatarViewModel() {
        return new VoiceLiveAvatarViewModel();
    }
}
