/*
 * Wraps a ConstraintLayout root containing a RecyclerView, a HelloImageView, an ImageView and two
 * TextViews. bind finds the five children through nested null checks, one level per view, and
 * builds the binding only at the innermost level. Any failed lookup falls through to the throw
 * after the block. The ImageView and both TextViews are stored twice, under generic names and
 * under id-based names, so both sets of fields refer to the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

public final class PrinoLiaBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HelloImageView prinoLiaDyBg;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /** PrinoLiaActivity reads imageView, firstText and secondText under their id names. */
    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvPrinoLia;

    @NonNull
    public final TextView tvPrinoLiaEffect;

    /**
     * ivRightArrow, tvPrinoLia and tvPrinoLiaEffect are each assigned to two fields;
     * giftAchievementRec becomes recyclerView.
     */
    public PrinoLiaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView giftAchievementRec,
                             @NonNull HelloImageView prinoLiaDyBg, @NonNull ImageView ivRightArrow,
                             @NonNull TextView tvPrinoLia, @NonNull TextView tvPrinoLiaEffect) {
        this.rootView = rootView;
        this.recyclerView = giftAchievementRec;
        this.prinoLiaDyBg = prinoLiaDyBg;
        this.imageView = ivRightArrow;
        this.firstText = tvPrinoLia;
        this.secondText = tvPrinoLiaEffect;
        this.ivRightArrow = ivRightArrow;
        this.tvPrinoLia = tvPrinoLia;
        this.tvPrinoLiaEffect = tvPrinoLiaEffect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrinoLiaBinding bind(@NonNull View rootView) {
        int id;
        // No break targets this label here; when a check fails, the nested ifs simply end without
        // returning, and control leaves the block for the throw.
        missingId: {
            // id is updated before each lookup, so when a check fails it still names the view that
            // was not found. For example, a missing tvPrinoLia leaves id at that view's id.
            id = R.id.giftAchievementRec;
            // The cast checks the found view's class and throws ClassCastException if the id
            // matches a view of another type.
            RecyclerView giftAchievementRec = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.giftAchievementRec);
            if (giftAchievementRec != null) {
                id = R.id.prinoLiaDyBg;
                HelloImageView prinoLiaDyBg = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.prinoLiaDyBg);
                if (prinoLiaDyBg != null) {
                    id = R.id.iv_right_arrow;
                    ImageView ivRightArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_right_arrow);
                    if (ivRightArrow != null) {
                        id = R.id.tvPrinoLia;
                        TextView tvPrinoLia = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvPrinoLia);
                        if (tvPrinoLia != null) {
                            id = R.id.tvPrinoLiaEffect;
                            TextView tvPrinoLiaEffect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvPrinoLiaEffect);
                            if (tvPrinoLiaEffect != null) {
                                return new PrinoLiaBinding((ConstraintLayout) rootView, giftAchievementRec,
                                        prinoLiaDyBg, ivRightArrow, tvPrinoLia, tvPrinoLiaEffect);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
