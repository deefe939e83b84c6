/*
 * Turns SpaceItem entries into a row built from a layout of eight child views: text views, image
 * views and a Space. onCreateViewHolder checks each child in turn and packs them, with the
 * ConstraintLayout root, into a SpaceTextBinding held by a BindingViewHolder. onBindViewHolder
 * only checks its arguments, so everything the row shows comes from the layout as inflated.
 */
package app.quiz.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.SpaceTextBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class SpaceItemDelegate extends ItemViewBinder<SpaceItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, SpaceItem obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        SpaceItem spaceItem = (SpaceItem) obj;
        // A null holder or item makes these checks throw NullPointerException; nothing else is
        // read or written.
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(spaceItem, "item");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to parent because the RecyclerView adds the row
        // itself; passing parent lets the root's layout params be resolved.
        View view = layoutInflater.inflate(R.layout.df, viewGroup, false);
        // Holds the id of the view currently being looked up, for the error message.
        int id = R.id.textView15;
        // The view types differ despite the similar ids. textView23 and textView26 are cast to
        // ImageView and textView25 to Space, so a layout that gives those ids other widget types
        // throws ClassCastException.
        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
        if (textView15 != null) {
            // Each step first stores the id it is about to look up. For example, if textView15
            // through textView24 exist but textView25 does not, id is R.id.textView25 when control
            // falls to the throw.
            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.textView17);
            if (textView17 != null) {
                id = R.id.textView23;
                ImageView textView23 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView23);
                if (textView23 != null) {
                    id = R.id.textView24;
                    TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.textView24);
                    if (textView24 != null) {
                        id = R.id.textView25;
                        Space textView25 = (Space) ViewBindings.findChildViewById(view, R.id.textView25);
                        if (textView25 != null) {
                            id = R.id.textView26;
                            ImageView textView26 = (ImageView) ViewBindings.findChildViewById(view, R.id.textView26);
                            if (textView26 != null) {
                                id = R.id.textView27;
                                TextView textView27 = (TextView) ViewBindings.findChildViewById(view, R.id.textView27);
                                if (textView27 != null) {
                                    id = R.id.textView9;
                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView9);
                                    if (textView9 != null) {
                                        // This is reached only when all eight views were found;
                                        // the root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        SpaceTextBinding inflate = new SpaceTextBinding(constraintLayout, textView15, textView17, textView23, textView24, textView25, textView26, textView27, textView9);
                                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                                        return new BindingViewHolder<>(inflate);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
