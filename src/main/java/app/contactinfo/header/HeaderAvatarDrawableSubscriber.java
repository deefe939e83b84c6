/*
 * Supplies an Observable source that loads one drawable resource through the header view's context
 * and emits it. The presenter's view is read at subscribe time, so the outcome depends on whether
 * a view is attached at that moment.
 */
package app.contactinfo.header;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderPresenter;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAvatarDrawableSubscriber implements ObservableOnSubscribe {
    public final int drawableResId;
    public final ContactInfoHeaderPresenter presenter;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ContactInfoHeaderPresenter contactInfoHeaderPresenter = this.presenter;
        int i = this.drawableResId;
        Intrinsics.checkNotNullParameter(contactInfoHeaderPresenter, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ContactInfoHeaderView contactInfoHeaderView = (ContactInfoHeaderView) contactInfoHeaderPresenter.mView;
        Context viewContext = contactInfoHeaderView != null ? contactInfoHeaderView.getViewContext() : null;
        // With no view or no context the emitter is left as is: no item is emitted and the stream
        // is neither completed nor failed here.
        if (viewContext == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(viewContext, i);
        // A null drawable is skipped as well. onComplete is not called in this method, so at most
        // one item is emitted per subscription.
        if (drawable != null) {
            emitter.onNext(drawable);
        }
    }

    /**
     * drawableResId is resolved against the view context only when subscribe runs, not here.
     */
    public HeaderAvatarDrawableSubscriber(ContactInfoHeaderPresenter contactInfoHeaderPresenter, int i) {
        this.presenter = contactInfoHeaderPresenter;
        this.drawableResId = i;
    }
}
