/*
 * Holder proxy for the footer row of the list. It binds layout ln into ButtonBarBinding and, on
 * each bind, wires the actionButton click and toggles the visibility of actionButton and
 * dividerView according to whether the row's uid is the logged-in user's. A click goes through the
 * static navigateToNorleVia, which opens NorleViaActivity from the attached fragment with the
 * bean's profile fields and then reports action 88.
 */
package app.norlevia.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.contactinfo.display.norlevia.NorleViaActivity;
import com.draravik.contactinfo.display.norlevia.NorleViaActivity$Companion$navigate$1;
import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaBottomBean;
import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import java.util.Map;

import kotlin.Pair;

import app.pref.Preferences;
import app.ui.binding.ButtonBarBinding;
import app.livestats.StatisManager;

@Metadata
public final class NorleViaBottomHolder extends BaseHolderProxy {
    /**
     * Static so the click lambda can pass the holder and bean explicitly. Both are null-checked
     * before use.
     */
    public static final void navigateToNorleVia(NorleViaBottomHolder norleViaBottomHolder, NorleViaBottomBean norleViaBottomBean, View view) {
        Fragment attachFragment;
        Intrinsics.checkNotNullParameter(norleViaBottomHolder, "this$0");
        Intrinsics.checkNotNullParameter(norleViaBottomBean, "$data");
        // With no attached fragment the navigation is skipped, but the event below is still
        // reported.
        if ((attachFragment = norleViaBottomHolder.getAttachFragment()) != null) {
            NorleViaActivity.Companion.navigate(attachFragment, norleViaBottomBean.getUid(), norleViaBottomBean.getHelloid(), norleViaBottomBean.isSpecialFriend(), norleViaBottomBean.getAvatarUrl(), norleViaBottomBean.getNickName(), norleViaBottomBean.isFromRoom(), null, NorleViaActivity$Companion$navigate$1.INSTANCE);
        }
        StatisManager instance = StatisManager.InstanceHolder.instance;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("action", "88");
        // is_mine is 1 only when the row's uid equals the uid stored in Preferences.environment.
        pairArr[1] = new Pair("is_mine", norleViaBottomBean.getUid() != Preferences.environment.uid.get() ? "0" : "1");
        // A mutable map is needed because to_uid may be added below.
        Map mutableMapOf = MapsKt.mutableMapOf(pairArr);
        if (norleViaBottomBean.getUid() != Preferences.environment.uid.get()) {
            // Added only for other users' rows and formatted as unsigned, so a uid of -2 is
            // reported as 4294967294.
            mutableMapOf.put("to_uid", Integer.toUnsignedString(norleViaBottomBean.getUid()));
        }
        instance.report("0102042", mutableMapOf);
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // i tracks the id being looked up, so the exception below names the first missing view:
        // allNorleVia if the button is absent, otherwise placeHolder.
        int i = R.id.allNorleVia;
        ImageTextButton imageTextButton = (ImageTextButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.allNorleVia);
        if (imageTextButton != null) {
            i = R.id.placeHolder;
            View placeHolder = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.placeHolder);
            if (placeHolder != null) {
                // The item root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ButtonBarBinding bind = new ButtonBarBinding((ConstraintLayout) view, imageTextButton, placeHolder);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                return bind;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding viewBinding) {
        NorleViaBottomBean norleViaBottomBean = (NorleViaBottomBean) baseItemData;
        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) viewBinding;
        Intrinsics.checkNotNullParameter(norleViaBottomBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A null binding skips the click wiring, but the visibility branch below still runs and
        // checks each view for null on its own.
        if (buttonBarBinding != null) {
            TextView textView = buttonBarBinding.actionButton;
            if (textView != null) {
                // A new lambda on each bind captures this holder and the current bean, so a
                // recycled row navigates with its own data.
                textView.setOnClickListener(clickedView -> navigateToNorleVia(this, norleViaBottomBean, clickedView));
            }
        }
        // Only the owner sees the button; others see the placeholder
        if (norleViaBottomBean.getUid() == Preferences.environment.uid.get()) {
            View view3 = buttonBarBinding != null ? buttonBarBinding.dividerView : null;
            if (view3 != null) {
                // 8 is View.GONE, so the divider takes no space on the owner's row.
                view3.setVisibility(8);
            }
            TextView textView2 = buttonBarBinding != null ? buttonBarBinding.actionButton : null;
            if (textView2 != null) {
                // 0 is View.VISIBLE.
                textView2.setVisibility(0);
            }
        } else {
            View view4 = buttonBarBinding != null ? buttonBarBinding.dividerView : null;
            if (view4 != null) {
                // For other users the divider is shown and the button is hidden with GONE.
                view4.setVisibility(0);
            }
            TextView textView3 = buttonBarBinding != null ? buttonBarBinding.actionButton : null;
            if (textView3 != null) {
                textView3.setVisibility(8);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ln;
    }
}
