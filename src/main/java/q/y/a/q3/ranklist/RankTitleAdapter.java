/*
 * RecyclerView adapter showing one text row per entry of rankTitle.rankTitleList; the text colour
 * is g7 when the rank type is TYPE_GIFT and g8 for any other type. RankTitle's fields are final,
 * so new titles mean assigning a new RankTitle and then notifying the adapter.
 */
package q.y.a.q3.ranklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ConstraintTextBinding5;

import com.yy.huanju.mainpage.ranklist.RankType;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import kotlin.collections.EmptyList;

public final class RankTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RankTitle rankTitle = new RankTitle(RankType.TYPE_TOTAL, EmptyList.INSTANCE);

    public final class RankTitleViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintTextBinding5 binding;

        public RankTitleViewHolder(ConstraintTextBinding5 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list, as from the default value, gives zero rows.
        return this.rankTitle.rankTitleList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types are left untouched.
        if (!(viewHolder instanceof RankTitleViewHolder)) {
            return;
        }
        TextView messageText = ((RankTitleViewHolder) viewHolder).binding.messageText;
        messageText.setText(this.rankTitle.rankTitleList.get(position));
        messageText.setTextColor(AppUtils2.getColor2(this.rankTitle.rankType == RankType.TYPE_GIFT ? R.color.g7 : R.color.g8));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds views by hand: the layout root must be a ConstraintLayout holding a TextView with
        // id rankTitle.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu, parent, false);
        TextView rankTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.rankTitle);
        // A missing view fails at once with a NullPointerException naming the resource, rather
        // than at bind time.
        if (rankTitleView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rankTitle));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        ConstraintTextBinding5 inflate = new ConstraintTextBinding5(layout, rankTitleView);
        return new RankTitleViewHolder(inflate);
    }
}
