/*
 * Long-click listener, shared through one static instance, that does nothing but return true.
 * Returning true marks each long press as consumed.
 */
package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.component.numeric.view.VelteNorView;

public final class VelteNorLongClickListener implements View.OnLongClickListener {
    public static final VelteNorLongClickListener INSTANCE = new VelteNorLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        boolean expanded = VelteNorView.isExpanded;
        return true;
    }
}
