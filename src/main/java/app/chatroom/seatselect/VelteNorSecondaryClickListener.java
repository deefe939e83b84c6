package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.component.numeric.view.VelteNorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * On click, calls onDismiss on the view's current click listener, which is looked up at click
 * time. When no listener is set, the click does nothing.
 */
public final class VelteNorSecondaryClickListener implements View.OnClickListener {
    public final VelteNorView view;

    public VelteNorSecondaryClickListener(VelteNorView velteNorView) {
        this.view = velteNorView;
    }

    @Override
    public final void onClick(View view) {
        VelteNorView velteNorView = this.view;
        boolean expanded = VelteNorView.isExpanded;
        Intrinsics.checkNotNullParameter(velteNorView, "this$0");
        VelteNorView.ClickListener clickListener = velteNorView.getMClickListener();
        if (clickListener != null) {
            clickListener.onDismiss();
        }
    }
}
