/*
 * Click listener that ignores the clicked view and asks the captured NewFriendFragment to show its
 * confirm dialog.
 */
package app.contact.friends;

import android.view.View;

import com.yy.huanju.contact.NewFriendFragment;

public final class NewFriendConfirmClickListener implements View.OnClickListener
{
    public final NewFriendFragment fragment;
    
    public NewFriendConfirmClickListener(final NewFriendFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        this.fragment.showConfirmDialog();
    }
}
