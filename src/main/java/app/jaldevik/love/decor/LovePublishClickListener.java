/*
 * Click handler that forwards a tap to the decor's view model, asking it to publish this mic.
 */
package app.jaldevik.love.decor;

import android.view.View;

import com.yy.huanju.jaldevik.template.love.decoration.LovePublishDecor;
import com.yy.huanju.jaldevik.template.love.decoration.LovePublishViewModel;

public final class LovePublishClickListener implements View.OnClickListener {
    public final LovePublishDecor decor;

    public LovePublishClickListener(LovePublishDecor lovePublishDecor) {
        this.decor = lovePublishDecor;
    }

    @Override
    public final void onClick(View view) {
        // The only action is publishThisMic, and the clicked view itself is ignored.
        LovePublishDecor lovePublishDecor = this.decor;
        ((LovePublishViewModel) lovePublishDecor.getViewModel()).publishThisMic();
    }
}
