/*
 * Handles a tap on one more-action row: it passes the row's MoreActionModel to the dialog's
 * item-click listener, then dismisses the dialog. Both steps act only when the holder's attached
 * fragment is a CommonMoreActionDialogFragment; otherwise the tap does nothing. A dialog that has
 * no listener is still dismissed.
 */
package app.moreaction.holder;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.dialog.moreaction.CommonMoreActionDialogFragment;
import com.yy.huanju.widget.dialog.moreaction.CommonMoreActionItemData;

public final class MoreActionClickListener implements View.OnClickListener {

    public final MoreActionHolder holder;
    public final CommonMoreActionItemData data;

    @Override
    public final void onClick(View view) {
        MoreActionHolder holder = this.holder;
        CommonMoreActionItemData data = this.data;
        // Fails fast if either captured reference is null.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Fragment attachFragment = holder.getAttachFragment();
        CommonMoreActionDialogFragment dialogFragment = null;
        if (!(attachFragment instanceof CommonMoreActionDialogFragment)) {
            attachFragment = null;
        }
        CommonMoreActionDialogFragment fragment = (CommonMoreActionDialogFragment) attachFragment;
        if (fragment != null) {
            OnMoreActionItemClickListener listener = fragment.getOnMoreActionItemClickListener();
            if (listener != null) {
                listener.onMoreActionItemClick(data.getMoreActionModel());
            }
        }
        // The attached fragment is read again here, so dismiss acts on whatever fragment is
        // attached after the listener has run.
        Fragment attachFragment2 = holder.getAttachFragment();
        if (attachFragment2 instanceof CommonMoreActionDialogFragment) {
            dialogFragment = (CommonMoreActionDialogFragment) attachFragment2;
        }
        CommonMoreActionDialogFragment fragment2 = dialogFragment;
        if (fragment2 != null) {
            fragment2.dismiss();
        }
    }

    public MoreActionClickListener(MoreActionHolder moreActionHolder, CommonMoreActionItemData commonMoreActionItemData) {
        this.holder = moreActionHolder;
        this.data = commonMoreActionItemData;
    }
}
