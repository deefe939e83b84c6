/*
 * Shows the decor's view and asks the registered ThemeViewRenderer to play the emitted dress
 * data's url and animUrl in it.
 */
package app.jaldevik.dress;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.dress.DressDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.dress.DressViewModel;

import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import q.y.a.theme.ThemeViewRenderer;

public final class DressShowObserver implements Observer {
    public final DressDecor decor;

    public DressShowObserver(DressDecor dressDecor) {
        this.decor = dressDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DressDecor decor = this.decor;
        DressViewModel.MicDressData data = (DressViewModel.MicDressData) obj;
        // Visibility is set before play and stays set even when no renderer is registered, which
        // leaves the view shown with nothing played.
        AppUtils2.setVisibility(decor.getView(), 0);
        ThemeViewRenderer renderer = ServiceLocator.get(ThemeViewRenderer.class);
        if (renderer != null) {
            renderer.play(data.url, data.animUrl, "png", decor.getView(), null, false);
        }
    }
}
