/*
 * Nickname decoration for a live-video seat. Before the base MicNameDecor setup runs, it sets one
 * horizontal padding of the name view to zero, choosing the side from the view's layout direction.
 * For the side it keeps, it uses the start or end padding on API 17 and above and the left or
 * right padding below that.
 */
package app.livevideo.decor;

import android.content.Context;
import android.view.View;

import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameDecor;

import java.util.concurrent.atomic.AtomicInteger;

import app.crash.core.MiscUtils;

import androidx.core.view.ViewCompat;

public final class LiveVideoNameDecor extends MicNameDecor {
    public LiveVideoNameDecor(Context context, int id, int streamerStyle) {
        super(context, id, streamerStyle);
    }

    @Override
    public void initView() {
        View view = this.getNameView();
        AtomicInteger idCounter = new AtomicInteger();
        // 1 is the right-to-left layout direction
        if (ViewCompat.getLayoutDirection(view) == 1) {
            // In right-to-left the right padding becomes 0, and the left slot gets the start
            // padding on API 17 and above, or the left padding below it.
            view.setPadding(MiscUtils.isApiLevelAtLeast(17) ? view.getPaddingStart() : view.getPaddingLeft(),
                    view.getPaddingTop(), 0, view.getPaddingBottom());
        } else {
            // In left-to-right the left padding becomes 0, and the right slot gets the end padding
            // on API 17 and above, or the right padding below it.
            view.setPadding(0, view.getPaddingTop(),
                    MiscUtils.isApiLevelAtLeast(17) ? view.getPaddingEnd() : view.getPaddingRight(),
                    view.getPaddingBottom());
        }

        // The direction is read again, and this branch clears the padding on the same side as
        // the first block.
        if (ViewCompat.getLayoutDirection(view) == 1) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), 0, view.getPaddingBottom());
        } else {
            view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }
        // The padding is changed before the base initView runs, so the base setup starts from the
        // adjusted view.
        super.initView();
    }
}
