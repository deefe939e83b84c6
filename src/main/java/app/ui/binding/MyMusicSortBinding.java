package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class MyMusicSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvCategoryTitle;

    @NonNull
    public final TextView tvCategoryTag;

    @NonNull
    public final TextView tvCategoryCount;

    @NonNull
    public final RecyclerView rvMyMusic;

    public MyMusicSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvCategoryTitle, @NonNull TextView tvCategoryTag, @NonNull TextView tvCategoryCount, @NonNull RecyclerView rvMyMusic) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvCategoryTag = tvCategoryTag;
        this.tvCategoryCount = tvCategoryCount;
        this.rvMyMusic = rvMyMusic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyMusicSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_music_sort_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyMusicSortBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            id = R.id.tv_category_title;
            TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTitle == null) {
                break missingId;
            }
            id = R.id.tv_category_tag;
            TextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTag == null) {
                break missingId;
            }
            id = R.id.tv_category_count;
            TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryCount == null) {
                break missingId;
            }
            id = R.id.rv_my_music;
            RecyclerView rvMyMusic = ViewBindings.findChildViewById(rootView, id);
            if (rvMyMusic == null) {
                break missingId;
            }
            return new MyMusicSortBinding((ConstraintLayout) rootView, tvCancel, tvDone, tvCategoryTitle, tvCategoryTag, tvCategoryCount, rvMyMusic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
