/*
 * Receives a noble-status result from AvatarCache and forwards whether the user is noble to the
 * panel view held by the painted-gift presenter.
 */
package app.gift.painted.sort;

import com.yy.huanju.component.gift.paintedgift.presenter.PaintedGiftPresenter;
import com.yy.huanju.noble.impl.UserNobleEntity;

import java.util.Objects;

import app.gift.painted2.PaintedGiftPanelView;
import app.avatarbox.loader.AvatarCache;
import service.lifecycle.LifecycleHolder;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public final class NobleStatusCallback implements AvatarCache.ItemCallback {
    public final PaintedGiftPresenter presenter;

    @Override
    public final void onResult(Object result) {
        BasePresenterImpl basePresenter = presenter;
        UserNobleEntity entity = (UserNobleEntity)result;
        // Throws if the presenter was null at construction. A null result or a null mView is
        // ignored silently, so no view update happens in those cases.
        Objects.requireNonNull(basePresenter);
        if(entity != null) {
            LifecycleHolder view = basePresenter.mView;
            if(view != null) {
                ((PaintedGiftPanelView)view).updateNobleStatus(entity.isNoble());
            }
        }
    }

    public NobleStatusCallback(PaintedGiftPresenter presenter) {
        this.presenter = presenter;
    }
}
