/*
 * Handles clicks on both buttons of the delete dialog that ItemLongClickListener builds, removing
 * the held position through the holder's outer adapter only when the view pressed is the delete
 * view, compared by identity.
 */
package app.chat.history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HistoryListAdapter.ItemViewHolder holder;
    public final int position;
    public final TextView textView;

    public DeleteDialogClickListener(HistoryListAdapter.ItemViewHolder itemViewHolder, TextView textView, int position, AlertDialog alertDialog) {
        this.holder = itemViewHolder;
        this.textView = textView;
        this.position = position;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the delete button removes the item; both buttons close the dialog
        if (view == this.textView) {
            this.holder.this$0.deleteItem(this.position);
        }
        // Dismissal comes after the delete call, so the dialog closes once the adapter has dropped
        // the item.
        this.dialog.dismiss();
    }
}
