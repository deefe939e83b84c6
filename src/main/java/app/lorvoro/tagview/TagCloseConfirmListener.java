/*
 * Click listener that asks for confirmation before closing the match tag. The positive button runs
 * TagCloseAction and the negative button runs TagWindowStatAction. If the view's context is not a
 * BaseActivity, the click does nothing.
 */
package app.lorvoro.tagview;

import android.view.View;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.lorvoro.view.MatchTagView;

import dora.voice.changer.R;

public final class TagCloseConfirmListener implements View.OnClickListener {
    public final MatchTagView tagView;

    public TagCloseConfirmListener(MatchTagView matchTagView) {
        this.tagView = matchTagView;
    }

    @Override
    public final void onClick(View view) {
        MatchTagView matchTagView = this.tagView;
        if (matchTagView.getContext() instanceof BaseActivity) {
            ((BaseActivity) matchTagView.getContext())
                    .showAlert(R.string.ail, R.string.qs, R.string.b62, R.string.i5, new TagCloseAction(matchTagView),
                            TagWindowStatAction.INSTANCE);
        }
    }

}
