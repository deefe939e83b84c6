/*
 * Click handler that saves the panel through its current SelectionPanelHandler; with no handler
 * set, the click does nothing.
 */
package app.gametab.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.SelectionPanel;

public final class SelectionPanelClickListener implements View.OnClickListener {
    public final SelectionPanel panel;

    public SelectionPanelClickListener(SelectionPanel selectionPanel) {
        panel = selectionPanel;
    }

    @Override
    public final void onClick(View view) {
        SelectionPanelHandler access;
        SelectionPanel selectionPanel = panel;
        Intrinsics.checkNotNullParameter(selectionPanel, "this$0");
        // The handler is read at click time, so a handler set after this listener was created is
        // still used.
        access = selectionPanel.selectionPanelHandler;
        if (access != null) {
            access.save();
        }
    }
}
