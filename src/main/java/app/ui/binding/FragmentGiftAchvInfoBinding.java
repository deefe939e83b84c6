package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

/**
 * Binding of the gift achievement header: the user's avatar, name, noble and honor icons, and the achievement and
 * lighted counts.
 */
public final class FragmentGiftAchvInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final HelloImageView header;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final HelloImageView icNoble;
    @NonNull
    public final ImageView icHonor;
    @NonNull
    public final TextView tvAchvNum;
    @NonNull
    public final TextView tvLighted;

    public FragmentGiftAchvInfoBinding(@NonNull LinearLayout rootView, @NonNull HelloImageView header,
            @NonNull TextView tvName, @NonNull HelloImageView icNoble, @NonNull ImageView icHonor,
            @NonNull TextView tvAchvNum, @NonNull TextView tvLighted) {
        this.rootView = rootView;
        this.header = header;
        this.tvName = tvName;
        this.icNoble = icNoble;
        this.icHonor = icHonor;
        this.tvAchvNum = tvAchvNum;
        this.tvLighted = tvLighted;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftAchvInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_achv_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftAchvInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            HelloImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.ic_noble;
            HelloImageView icNoble = ViewBindings.findChildViewById(rootView, id);
            if (icNoble == null) {
                break missingId;
            }
            id = R.id.ic_honor;
            ImageView icHonor = ViewBindings.findChildViewById(rootView, id);
            if (icHonor == null) {
                break missingId;
            }
            id = R.id.tv_achv_num;
            TextView tvAchvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAchvNum == null) {
                break missingId;
            }
            id = R.id.tv_lighted;
            TextView tvLighted = ViewBindings.findChildViewById(rootView, id);
            if (tvLighted == null) {
                break missingId;
            }
            return new FragmentGiftAchvInfoBinding((LinearLayout) rootView, header, tvName, icNoble, icHonor, tvAchvNum, tvLighted);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
