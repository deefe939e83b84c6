package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

/**
 * One comment row of the video comment list (item_video_comment): sender avatar, name, badges and
 * text, the optional "reply to" name, the time and the more button. The root is also the
 * container the row's click goes to.
 */
public final class ItemVideoCommentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final HelloImageView headIcon;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final HelloImageView senderSpecialIcon;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView authorFrontTag;
    @NonNull
    public final LinearLayout priorNicknameContainer;
    @NonNull
    public final TextView priorNickname;
    @NonNull
    public final HelloImageView priorSpecialIcon;
    @NonNull
    public final TextView authorBehindTag;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView commitTime;
    @NonNull
    public final ImageView more;

    private ItemVideoCommentBinding(@NonNull ConstraintLayout root, @NonNull View[] views) {
        this.root = root;
        this.container = root;
        this.headIcon = (HelloImageView) views[0];
        this.nickname = (TextView) views[1];
        this.senderSpecialIcon = (HelloImageView) views[2];
        this.genderIcon = (ImageView) views[3];
        this.authorFrontTag = (TextView) views[4];
        this.priorNicknameContainer = (LinearLayout) views[5];
        this.priorNickname = (TextView) views[6];
        this.priorSpecialIcon = (HelloImageView) views[7];
        this.authorBehindTag = (TextView) views[8];
        this.content = (TextView) views[9];
        this.commitTime = (TextView) views[10];
        this.more = (ImageView) views[11];
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoCommentBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.head_icon, R.id.nickname, R.id.sender_special_icon, R.id.gender_icon, R.id.author_front_tag,
                R.id.prior_nickname_container, R.id.prior_nickname, R.id.prior_special_icon, R.id.author_behind_tag,
                R.id.content, R.id.commit_time, R.id.more};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ItemVideoCommentBinding((ConstraintLayout) rootView, views);
    }
}
