/*
 * On a long press shows a confirmation dialog with delete and cancel buttons, both wired to one
 * DeleteDialogClickListener that removes the pressed row only on delete.
 */
package app.chat.history;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import dora.voice.changer.R;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final HistoryListAdapter.ItemViewHolder holder;
    public final int position;

    public ItemLongClickListener(HistoryListAdapter.ItemViewHolder itemViewHolder, int position) {
        this.holder = itemViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.holder.this$0.context).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The custom layout is set on the window after show(), so it replaces the content the
            // dialog creates when first shown.
            window.setContentView(R.layout.sd);
            TextView deleteView = (TextView) window.findViewById(R.id.tv_delete);
            TextView cancelView = (TextView) window.findViewById(R.id.tv_cancel);
            DeleteDialogClickListener listener = new DeleteDialogClickListener(this.holder, deleteView, this.position, dialog);
            deleteView.setOnClickListener(listener);
            cancelView.setOnClickListener(listener);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
