package app.shared.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a contact page's ban section (layout hi): the tip and the delete-follow and
 * delete-friend entries; the root is also passed as the layout view.
 */
public final class ContactInfoBanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView contactBanTips;

    @NonNull
    public final TextView deleteFollow1;

    @NonNull
    public final TextView deleteFollow2;

    @NonNull
    public final TextView deleteFriend1;

    @NonNull
    public final TextView deleteFriend2;

    public ContactInfoBanBinding(@NonNull ConstraintLayout root, @NonNull TextView contactBanTips, @NonNull ConstraintLayout layout, @NonNull TextView deleteFollow1, @NonNull TextView deleteFollow2, @NonNull TextView deleteFriend1, @NonNull TextView deleteFriend2) {
        this.root = root;
        this.contactBanTips = contactBanTips;
        this.deleteFollow1 = deleteFollow1;
        this.deleteFollow2 = deleteFollow2;
        this.deleteFriend1 = deleteFriend1;
        this.deleteFriend2 = deleteFriend2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
