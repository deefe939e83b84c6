/*
 * View contract for the special-friend list screen. It gives the presenter its Fragment and a view
 * LifecycleOwner, and receives list data, selection state, toast text and a dialog request.
 */
package norlevia.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import app.ralvolor.specialfriend.SpecialFriendListData;
import app.profile.contract.ContactView;
import kotlin.Metadata;

@Metadata
public interface NorleViaView extends ContactView {
    Fragment fragment();

    void onSelected(boolean selected);

    void showToast(String message);

    void showUnderDiamondDialog();

    void updateNorleViaListInfo(SpecialFriendListData specialFriendListData);

    LifecycleOwner viewLifecycleOwner();
}
