/*
 * Shows or hides the shape avatar inside the decor's mic name view according to an observed image
 * URL string.
 */
package ralvolor.decor;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.ralvolor.decoration.RalvolorMicNameDecor;
import com.yy.huanju.ralvolor.view.RalvolorMicNameView;

import kotlin.jvm.internal.Intrinsics;

public final class RalvolorMicNameUrlObserver implements Observer {
    public final RalvolorMicNameDecor decor;

    public RalvolorMicNameUrlObserver(RalvolorMicNameDecor ralvolorMicNameDecor) {
        this.decor = ralvolorMicNameDecor;
    }

    @Override
    public final void onChanged(Object value) {
        RalvolorMicNameDecor ralvolorMicNameDecor = this.decor;
        String imageUrl = (String) value;
        Intrinsics.checkNotNullParameter(ralvolorMicNameDecor, "this$0");
        // A null URL throws here, so neither branch below runs.
        Intrinsics.checkNotNullExpressionValue(imageUrl, "it");
        // A non-empty URL makes the avatar visible and loads it; an empty one hides it with GONE,
        // so it takes no space, and sets an empty URL.
        if (imageUrl.length() > 0) {
            RalvolorMicNameView micNameView = ralvolorMicNameDecor.getMicNameView();
            micNameView.binding.shapeAvatar.setVisibility(View.VISIBLE);
            micNameView.binding.shapeAvatar.setImageUrl(imageUrl);
        } else {
            RalvolorMicNameView micNameView = ralvolorMicNameDecor.getMicNameView();
            int defaultValue = RalvolorMicNameView.DEFAULT_VALUE;
            micNameView.binding.shapeAvatar.setVisibility(View.GONE);
            micNameView.binding.shapeAvatar.setImageUrl("");
        }
    }
}
