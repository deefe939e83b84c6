/*
 * Supplies a placeholder list row whose look comes entirely from its layout. onCreateViewHolder
 * inflates layout nt, requires its bg image child and wraps root and image in an ImageBinding2
 * inside a BindingViewHolder; onBindViewHolder binds no item data.
 */
package ralvolor.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drakeet.multitype.ItemViewBinder;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.ralvolor.relation.model.RalvolorPlaceholder;
import app.list.adapter.BindingViewHolder;
import app.ui.binding.ImageBinding2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RalvolorRelationPlaceholderBinder extends ItemViewBinder<RalvolorPlaceholder, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, RalvolorPlaceholder obj) {
        Intrinsics.checkNotNullParameter((BindingViewHolder) viewHolder, "holder");
        Intrinsics.checkNotNullParameter((RalvolorPlaceholder) obj, "item");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent; the root must be a ConstraintLayout for the
        // cast below.
        View inflate = layoutInflater.inflate(R.layout.nt, viewGroup, false);
        // If the bg child is missing, the lookup returns null and the NullPointerException below
        // names the bg id.
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.bg);
        if (helloImageView != null) {
            ImageBinding2 imageBinding2 = new ImageBinding2((ConstraintLayout) inflate, helloImageView);
            Intrinsics.checkNotNullExpressionValue(imageBinding2, "inflate(inflater, parent, false)");
            return new BindingViewHolder(imageBinding2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.bg)));
    }
}
