/*
 * Binds the section header of the special-friend list and decides what its label offers.
 * updateView compares the header's uid with the logged-in uid from Preferences. The owner gets a
 * label wired to the shared RelationInfoClickListener. A viewer who is not a special friend gets a
 * label that opens the gift board through onTitleClick. The left image always uses
 * FriendsIntroClickListener.
 */
package app.norlevia.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaTitleBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.Pair;

import app.gift.board2.GiftBoardController;
import q.y.a.u2.g0.contract.GiftTabNames;
import app.pref.Preferences;
import app.ui.binding.TwoImageTextBinding;
import app.livestats.StatisManager;
import app.apm.util.AppUtils2;

public final class NorleViaTitleHolder extends BaseHolderProxy {
    public static final int DEFAULT_TYPE = 0;

    /**
     * The gift board opens only when the holder is attached to a fragment that has a
     * FragmentManager. It is shown for the header's uid with the isFromRoom flag and the tab index
     * from GiftTabNames. The report is sent either way, with action "91" and the uid formatted as
     * unsigned 32-bit, so -1 appears as 4294967295.
     */
    public static final void onTitleClick(NorleViaTitleHolder norleViaTitleHolder, NorleViaTitleBean norleViaTitleBean, View view) {
        Fragment attachFragment = norleViaTitleHolder.getAttachFragment();
        if (attachFragment != null) {
            FragmentManager fragmentManager = attachFragment.getFragmentManager();
            if (fragmentManager != null) {
                GiftBoardController.instance.showGiftBoard(norleViaTitleBean.getUid(), norleViaTitleBean.isFromRoom(), fragmentManager, GiftTabNames.INSTANCE.indexOfTabNameAaf());
            }
        }
        StatisManager.InstanceHolder.instance.report("0102042", kotlin.collections.MapsKt.mutableMapOf(new Pair("action", "91"), new Pair("user_info", "1"), new Pair("to_uid", Integer.toUnsignedString(norleViaTitleBean.getUid()))));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls;
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        return TwoImageTextBinding.bind(view);
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding viewBinding) {
        final NorleViaTitleBean norleViaTitleBean = (NorleViaTitleBean) baseItemData;
        TwoImageTextBinding twoImageTextBinding = (TwoImageTextBinding) viewBinding;
        // There are three cases: the owner, a viewer who is not a special friend, and a special
        // friend who is not the owner. The third case sets nothing here, so rightImage and
        // labelText keep whatever visibility, text and listener the view already had.
        if (norleViaTitleBean.getUid() == Preferences.environment.uid.get()) {
            ImageView imageView = twoImageTextBinding != null ? twoImageTextBinding.rightImage : null;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            TextView textView = twoImageTextBinding != null ? twoImageTextBinding.labelText : null;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            TextView textView2 = twoImageTextBinding != null ? twoImageTextBinding.labelText : null;
            if (textView2 != null) {
                textView2.setText(AppUtils2.getString2(R.string.ac));
            }
            TextView textView3 = twoImageTextBinding != null ? twoImageTextBinding.labelText : null;
            if (textView3 != null) {
                // The owner's label uses one shared listener instance, while the other case builds
                // a listener that captures this bean.
                textView3.setOnClickListener(RelationInfoClickListener.instance);
            }
        } else if (!norleViaTitleBean.isSpecialFriend()) {
            ImageView imageView2 = twoImageTextBinding != null ? twoImageTextBinding.rightImage : null;
            if (imageView2 != null) {
                imageView2.setVisibility(View.VISIBLE);
            }
            TextView textView4 = twoImageTextBinding != null ? twoImageTextBinding.labelText : null;
            if (textView4 != null) {
                textView4.setVisibility(View.VISIBLE);
            }
            TextView textView5 = twoImageTextBinding != null ? twoImageTextBinding.labelText : null;
            if (textView5 != null) {
                textView5.setText(AppUtils2.getString2(R.string.ad));
            }
            TextView textView6 = twoImageTextBinding != null ? twoImageTextBinding.labelText : null;
            if (textView6 != null) {
                // A new listener is built on each bind so that onTitleClick receives this holder,
                // for its attached fragment, and the current bean.
                textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        NorleViaTitleHolder.onTitleClick(NorleViaTitleHolder.this, norleViaTitleBean, clickedView);
                    }
                });
            }
        }
        ImageView imageView3 = twoImageTextBinding != null ? twoImageTextBinding.leftImage : null;
        if (imageView3 != null) {
            // The left image gets the same listener in every case, including when neither label
            // branch runs.
            imageView3.setOnClickListener(FriendsIntroClickListener.instance);
        }
    }
}
