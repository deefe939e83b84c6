/*
 * RecyclerView adapter with one row per RankUserData in userGroup.rankUserList, each row showing
 * up to three avatars in first, second and third image views. RankUserGroup's list is final, so
 * new data means assigning a new userGroup.
 */
package q.y.a.q3.ranklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RankTopThreeBinding;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import kotlin.collections.EmptyList;

public final class RankUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RankUserGroup userGroup = new RankUserGroup(EmptyList.INSTANCE);

    public final class RankUserViewHolder extends RecyclerView.ViewHolder {
        public final RankTopThreeBinding binding;

        public RankUserViewHolder(RankTopThreeBinding rankTopThreeBinding) {
            super(rankTopThreeBinding.root);
            this.binding = rankTopThreeBinding;
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; the default empty list shows none.
        return this.userGroup.rankUserList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types are skipped.
        if (!(viewHolder instanceof RankUserViewHolder)) {
            return;
        }
        // A null entry is allowed: all three images then get a null URL.
        RankUserData rankUserData = this.userGroup.rankUserList.get(position);
        RankTopThreeBinding rankTopThreeBinding = ((RankUserViewHolder) viewHolder).binding;
        // Every bind sets all three image views, static mode first and then the URL, whatever the
        // entry holds.
        HelloImageView firstUser = rankTopThreeBinding.firstUser;
        firstUser.setForceStaticImage(true);
        firstUser.setImageUrl(rankUserData != null ? rankUserData.no1AvatarUrl : null);
        HelloImageView secondUser = rankTopThreeBinding.secondUser;
        secondUser.setForceStaticImage(true);
        secondUser.setImageUrl(rankUserData != null ? rankUserData.no2AvatarUrl : null);
        HelloImageView thirdUser = rankTopThreeBinding.thirdUser;
        thirdUser.setForceStaticImage(true);
        thirdUser.setImageUrl(rankUserData != null ? rankUserData.no3AvatarUrl : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates layout nv without attaching it to the parent and binds it through
        // RankTopThreeBinding.bind.
        RankTopThreeBinding inflate = RankTopThreeBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.nv, parent, false));
        return new RankUserViewHolder(inflate);
    }
}
