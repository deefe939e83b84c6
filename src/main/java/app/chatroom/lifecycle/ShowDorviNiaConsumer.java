package app.chatroom.lifecycle;

import app.lottery.result.DorviNiaDialogView;

import io.reactivex.functions.Consumer;

/**
 * Casts each emitted item to DorviNiaDialogView, so any other type fails with
 * ClassCastException.
 */
public final class ShowDorviNiaConsumer implements Consumer {
    public static final ShowDorviNiaConsumer INSTANCE = new ShowDorviNiaConsumer();

    @Override
    public final void accept(Object o) {
        ((DorviNiaDialogView) o).showDorviNiaDialog(2);
    }
}
