/*
 * Turns LevelItem entries into a list row that shows two result images. onCreateViewHolder
 * inflates the row, checks that five child views exist, and packs them into a TwoImageBinding
 * inside a BindingViewHolder. onBindViewHolder reads that binding back and sets the ivScore and
 * ivLevel backgrounds from QuizResultIcons resources looked up by the item's score and level. The
 * three text views are located here but not written.
 */
package app.quiz.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.TwoImageBinding;
import com.yy.huanju.torveVia.utils.QuizResultIcons;
import app.apm.util.AppUtils2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class LevelItemDelegate extends ItemViewBinder<LevelItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LevelItem obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        LevelItem levelItem = (LevelItem) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(levelItem, "item");
        // This cast relies on onCreateViewHolder having stored a TwoImageBinding in the holder.
        TwoImageBinding twoImageBinding = (TwoImageBinding) bindingViewHolder.getBinding();
        // Both backgrounds are set on every bind, so a recycled row never keeps the icons of the
        // item it showed before.
        twoImageBinding.ivScore.setBackground(AppUtils2.getDrawable2(QuizResultIcons.getScoreIconRes(levelItem.score)));
        twoImageBinding.ivLevel.setBackground(AppUtils2.getDrawable2(QuizResultIcons.getLevelIconRes(levelItem.level)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.dh, viewGroup, false);
        // Holds the id of the view currently being looked up, for the error message.
        int id = R.id.iv_level;
        // Lookups run in a fixed order and stop at the first missing view. For example, if
        // iv_level exists but iv_score does not, id holds R.id.iv_score when control falls through
        // to the throw.
        ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_level);
        if (ivLevel != null) {
            id = R.id.iv_score;
            ImageView ivScore = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_score);
            if (ivScore != null) {
                id = R.id.textView12;
                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.textView12);
                if (textView12 != null) {
                    id = R.id.textView16;
                    View textView16 = ViewBindings.findChildViewById(view, R.id.textView16);
                    if (textView16 != null) {
                        id = R.id.textView6;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
                        if (textView6 != null) {
                            // This is reached only when all five views were found; the root itself
                            // must be a ConstraintLayout or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            TwoImageBinding inflate = new TwoImageBinding(constraintLayout, ivLevel, ivScore, textView12, textView16, textView6);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                            return new BindingViewHolder<>(inflate);
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, and the tracked id is turned into a resource name for the
        // exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
