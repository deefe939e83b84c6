/*
 * Stops any theme rendering on the decor's view and hides that view on each change of the observed
 * value, whose content is ignored.
 */
package app.jaldevik.dress;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.dress.DressDecor;

import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import q.y.a.theme.ThemeViewRenderer;

public final class DressHideObserver implements Observer {
    public final DressDecor decor;

    public DressHideObserver(DressDecor dressDecor) {
        this.decor = dressDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DressDecor decor = this.decor;
        // When no ThemeViewRenderer is registered, the stop is skipped but the view is still
        // hidden.
        ThemeViewRenderer renderer = ServiceLocator.get(ThemeViewRenderer.class);
        if (renderer != null) {
            renderer.stop(decor.getView());
        }
        AppUtils2.setVisibility(decor.getView(), 8);
    }
}
