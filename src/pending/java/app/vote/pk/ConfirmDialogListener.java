/*
 * Deferred action for a confirm dialog that forwards the positive choice to the fragment's
 * onWeldeNixConfirmed and returns null.
 */
package app.vote.pk;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.chatroom.vote.view.CreateWeldeNixFragment;

public final class ConfirmDialogListener implements Function0 {
    public final CreateWeldeNixFragment fragment;

    @Override
    public final Object invoke() {
        fragment.onWeldeNixConfirmed();
        return null;
    }

    public ConfirmDialogListener(CreateWeldeNixFragment fragment) {
        this.fragment = fragment;
    }
}
