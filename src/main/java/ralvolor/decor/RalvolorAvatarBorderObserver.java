/*
 * Keeps a view's background in step with an observed value: each change delivers an Integer
 * resource id, which is set as the background of the border decor's view.
 */
package ralvolor.decor;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.ralvolor.decoration.RalvolorAvatarBorderDecor;

import kotlin.jvm.internal.Intrinsics;

public final class RalvolorAvatarBorderObserver implements Observer {
    public final RalvolorAvatarBorderDecor decor;

    public RalvolorAvatarBorderObserver(RalvolorAvatarBorderDecor ralvolorAvatarBorderDecor) {
        this.decor = ralvolorAvatarBorderDecor;
    }

    @Override
    public final void onChanged(Object value) {
        RalvolorAvatarBorderDecor ralvolorAvatarBorderDecor = this.decor;
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(ralvolorAvatarBorderDecor, "this$0");
        View genderBorderView = ralvolorAvatarBorderDecor.getView();
        // A null value throws here, so the background is left as it was; the cast above also fails
        // on a non-Integer value.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        genderBorderView.setBackgroundResource(num.intValue());
    }
}
