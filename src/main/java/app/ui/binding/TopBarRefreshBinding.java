/*
 * View binding for the im_emotion_manage layout: a LinearLayout with a top bar, a delete text, a
 * RecyclerView, a SmartRefreshLayout and a ClassicsFooter. Both inflate overloads lead to bind,
 * which finds six children by id in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first missing id. Five views are exposed as fields, and getRoot
 * returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TopBarRefreshBinding implements ViewBinding {
    @NonNull
    public final DefaultRightTopBar imEmotionManageTopBar;
    @NonNull
    public final RecyclerView imMyEmotionList;
    @NonNull
    public final SmartRefreshLayout imMyEmotionListSrl;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView imEmotionDelete;

    public TopBarRefreshBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull DefaultRightTopBar defaultRightTopBar, @NonNull ClassicsFooter classicsFooter, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.imEmotionDelete = textView;
        this.imEmotionManageTopBar = defaultRightTopBar;
        this.imMyEmotionList = recyclerView2;
        this.imMyEmotionListSrl = smartRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and never attaches, so the caller places
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBarRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. The root is added to it afterwards when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.im_emotion_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBarRefreshBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order im_emotion_delete, constraint_layout,
        // im_emotion_manage_top_bar, classics_footer, im_my_emotion_list, im_my_emotion_list_srl.
        // id holds the current one, so a break leaves the failing id for the message.
        missingId: {
            id = R.id.im_emotion_delete;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.im_emotion_manage_top_bar;
            DefaultRightTopBar defaultRightTopBar = ViewBindings.findChildViewById(rootView, id);
            if (defaultRightTopBar == null) {
                break missingId;
            }
            id = R.id.classics_footer;
            // The footer and constraint_layout are required children too; bind fails if either is
            // absent.
            ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
            if (classicsFooter == null) {
                break missingId;
            }
            id = R.id.im_my_emotion_list;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = R.id.im_my_emotion_list_srl;
            // A view with this id that is not a SmartRefreshLayout fails with ClassCastException
            // on this typed assignment, not with the missing-view message.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout for this cast.
            return new TopBarRefreshBinding((LinearLayout) rootView, textView, constraintLayout, defaultRightTopBar, classicsFooter, recyclerView2, smartRefreshLayout);
        }
        // The resource name of the failing id makes the exception say which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
