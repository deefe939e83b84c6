/*
 * Inflates layout a1x without a parent and binds twenty views under its ConstraintLayout root to
 * typed fields in one step. inflate checks each id inside nested ifs and sets id before every
 * lookup. A miss leaves the nesting and reaches one throw naming the first absent view. The root
 * is cast and the constructor called only after all twenty lookups pass, so inflate never builds
 * the object with a null field. getRoot returns the inflated root, which has no parent when
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.rennorex.lrc.LrcRecyclerView;
import com.yy.huanju.widget.MarqueeTextView;
import com.yy.huanju.widget.SquareTraceProgressBar;

import dora.voice.changer.R;

public final class RennoRexBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * From rennoRexAreaBg, the first id inflate checks.
     */
    @NonNull
    public final ImageView bgImage;

    /**
     * A ConstraintLayout Group from rennoRexEffectArea; a Group draws nothing itself, and its
     * visibility is applied to the views it references.
     */
    @NonNull
    public final Group effectGroup;

    @NonNull
    public final ImageView finishedButton;

    /**
     * From rennoRexFinishedProgressBar; singleFinishedProgressBar is a separate
     * SquareTraceProgressBar from its own id, and the compiler cannot tell the two apart in the
     * constructor call.
     */
    @NonNull
    public final SquareTraceProgressBar finishedProgressBar;

    @NonNull
    public final ImageView finishedProgressBg;

    @NonNull
    public final ImageView greatButton;

    @NonNull
    public final LrcRecyclerView leadSingLrcView;

    @NonNull
    public final ImageView lightImage;

    @NonNull
    public final ImageView poorButton;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final SquareTraceProgressBar singleFinishedProgressBar;

    @NonNull
    public final HelloImageView songMakerAvatar;

    /**
     * A second Group, from rennoRexSongMakerGroup, independent of effectGroup.
     */
    @NonNull
    public final Group songMakerGroup;

    @NonNull
    public final TextView songMakerName;

    /**
     * Comes from rennoRexSongTitle through the constructor parameter songTitleView; the cast in
     * inflate requires that view to be a MarqueeTextView.
     */
    @NonNull
    public final MarqueeTextView songTitle;

    @NonNull
    public final ImageView songTitleBg;

    @NonNull
    public final TextView songTitleSongMode;

    /**
     * The last two fields come from ids with the robSinger prefix rather than rennoRex, and they
     * are checked last.
     */
    @NonNull
    public final HelloAvatar singerAvatar;

    @NonNull
    public final FrameLayout singerStarLayout;

    /**
     * Assigns without null checks. Many parameters share a type, such as the ImageViews and
     * TextViews, so a slip in argument order still compiles and binds the wrong view.
     */
    public RennoRexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage, @NonNull Group effectGroup, @NonNull ImageView finishedButton, @NonNull SquareTraceProgressBar finishedProgressBar, @NonNull ImageView finishedProgressBg, @NonNull ImageView greatButton, @NonNull LrcRecyclerView leadSingLrcView, @NonNull ImageView lightImage, @NonNull ImageView poorButton, @NonNull TextView ruleText, @NonNull SquareTraceProgressBar singleFinishedProgressBar, @NonNull HelloImageView songMakerAvatar, @NonNull Group songMakerGroup, @NonNull TextView songMakerName, @NonNull TextView songMakerTitle, @NonNull MarqueeTextView songTitleView, @NonNull ImageView songTitleBg, @NonNull TextView songTitleSongMode, @NonNull HelloAvatar singerAvatar, @NonNull FrameLayout singerStarLayout) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.effectGroup = effectGroup;
        this.finishedButton = finishedButton;
        this.finishedProgressBar = finishedProgressBar;
        this.finishedProgressBg = finishedProgressBg;
        this.greatButton = greatButton;
        this.leadSingLrcView = leadSingLrcView;
        this.lightImage = lightImage;
        this.poorButton = poorButton;
        this.ruleText = ruleText;
        this.singleFinishedProgressBar = singleFinishedProgressBar;
        this.songMakerAvatar = songMakerAvatar;
        this.songMakerGroup = songMakerGroup;
        this.songMakerName = songMakerName;
        this.songTitle = songTitleView;
        this.songTitleBg = songTitleBg;
        this.songTitleSongMode = songTitleSongMode;
        this.singerAvatar = singerAvatar;
        this.singerStarLayout = singerStarLayout;
    }

    /**
     * Passing null as parent means the root gets no layout params from a container and is not
     * attached anywhere. There is no separate bind, so lookups happen only on a freshly inflated
     * tree.
     */
    @NonNull
    public static RennoRexBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.a1x, null, false);
        // id starts at the first lookup's id, so the message is right even if rennoRexAreaBg
        // itself is missing.
        int id = R.id.rennoRexAreaBg;
        // Each find call names its id constant directly rather than reading id. When changing a
        // view id, update both the assignment to id and the lookup, or the exception will name a
        // different view than the one that failed.
        ImageView bgImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexAreaBg);
        if (bgImage != null) {
            id = R.id.rennoRexEffectArea;
            Group effectGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexEffectArea);
            if (effectGroup != null) {
                id = R.id.rennoRexFinishedButton;
                ImageView finishedButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexFinishedButton);
                if (finishedButton != null) {
                    id = R.id.rennoRexFinishedProgressBar;
                    SquareTraceProgressBar finishedProgressBar = (SquareTraceProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexFinishedProgressBar);
                    if (finishedProgressBar != null) {
                        id = R.id.rennoRexFinishedProgressBg;
                        ImageView finishedProgressBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexFinishedProgressBg);
                        if (finishedProgressBg != null) {
                            id = R.id.rennoRexGreatButton;
                            ImageView greatButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexGreatButton);
                            if (greatButton != null) {
                                id = R.id.rennoRexLeadSingLrcView;
                                LrcRecyclerView leadSingLrcView = (LrcRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexLeadSingLrcView);
                                if (leadSingLrcView != null) {
                                    id = R.id.rennoRexLight;
                                    ImageView lightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexLight);
                                    if (lightImage != null) {
                                        id = R.id.rennoRexPoorButton;
                                        ImageView poorButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexPoorButton);
                                        if (poorButton != null) {
                                            id = R.id.rennoRexRule;
                                            TextView ruleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexRule);
                                            if (ruleText != null) {
                                                id = R.id.rennoRexSingleFinishedProgressBar;
                                                SquareTraceProgressBar singleFinishedProgressBar = (SquareTraceProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSingleFinishedProgressBar);
                                                if (singleFinishedProgressBar != null) {
                                                    id = R.id.rennoRexSongMakerAvatar;
                                                    HelloImageView songMakerAvatar = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongMakerAvatar);
                                                    if (songMakerAvatar != null) {
                                                        // For example, if rennoRexSongMakerGroup and
                                                        // robSingerAvatar are both absent, id is set to
                                                        // R.id.rennoRexSongMakerGroup before its lookup
                                                        // returns null. Every enclosing if is then skipped,
                                                        // and the message names rennoRexSongMakerGroup;
                                                        // robSingerAvatar is never looked up.
                                                        id = R.id.rennoRexSongMakerGroup;
                                                        Group songMakerGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongMakerGroup);
                                                        if (songMakerGroup != null) {
                                                            id = R.id.rennoRexSongMakerName;
                                                            TextView songMakerName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongMakerName);
                                                            if (songMakerName != null) {
                                                                // rennoRexSongMakerTitle must be present for inflate
                                                                // to succeed; the view is passed to the constructor
                                                                // as songMakerTitle.
                                                                id = R.id.rennoRexSongMakerTitle;
                                                                TextView songMakerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongMakerTitle);
                                                                if (songMakerTitle != null) {
                                                                    id = R.id.rennoRexSongTitle;
                                                                    MarqueeTextView songTitle = (MarqueeTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongTitle);
                                                                    if (songTitle != null) {
                                                                        id = R.id.rennoRexSongTitleBg;
                                                                        ImageView songTitleBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongTitleBg);
                                                                        if (songTitleBg != null) {
                                                                            id = R.id.rennoRexSongTitleSongMode;
                                                                            TextView songTitleSongMode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rennoRexSongTitleSongMode);
                                                                            if (songTitleSongMode != null) {
                                                                                id = R.id.robSingerAvatar;
                                                                                HelloAvatar singerAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.robSingerAvatar);
                                                                                if (singerAvatar != null) {
                                                                                    id = R.id.robSingerStarLayout;
                                                                                    FrameLayout singerStarLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.robSingerStarLayout);
                                                                                    if (singerStarLayout != null) {
                                                                                        // The root is cast to ConstraintLayout only here, so
                                                                                        // a root of another type throws ClassCastException
                                                                                        // after all lookups instead of the missing-view
                                                                                        // message.
                                                                                        return new RennoRexBinding((ConstraintLayout) root, bgImage, effectGroup, finishedButton, finishedProgressBar, finishedProgressBg, greatButton, leadSingLrcView, lightImage, poorButton, ruleText, singleFinishedProgressBar, songMakerAvatar, songMakerGroup, songMakerName, songMakerTitle, songTitle, songTitleBg, songTitleSongMode, singerAvatar, singerStarLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any of the nested ifs; getResourceName turns the stored id
        // into its full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
