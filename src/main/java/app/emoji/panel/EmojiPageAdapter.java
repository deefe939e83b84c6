/*
 * Binds emojis from an EmojiSource into RecyclerView rows whose views come from the view model's
 * emoji loader. Each holder remembers the EmoInfo it was last bound to. A tap posts that EmoInfo
 * as the selected emoji and, once the view model has loaded, moves it to the front of the
 * spanCache recent queue that RecentEmojiSaver reads.
 */
package app.emoji.panel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.data.EmoInfo;
import com.yy.huanju.emoji.viewmodel.EmoInfoPkgViewModel;

import java.util.Objects;

import q.y.a.h2.model.RecentQueue;
import q.y.a.h2.provider.EmojiProvider;

@Metadata
public final class EmojiPageAdapter extends RecyclerView.Adapter {
    public final EmojiSource emojisView;
    public final EmoInfoPkgViewModel viewModel;

    public EmojiPageAdapter(EmojiSource emojiSource, EmoInfoPkgViewModel emoInfoPkgViewModel) {
        Intrinsics.checkNotNullParameter(emojiSource, "emojisView");
        Intrinsics.checkNotNullParameter(emoInfoPkgViewModel, "viewModel");
        this.emojisView = emojiSource;
        this.viewModel = emoInfoPkgViewModel;
    }

    @Override
    public int getItemCount() {
        // The count is read from the source on every call, so the source must stay in step with
        // any notify calls when its contents change.
        return this.emojisView.getCount();
    }

    @Metadata
    public final class EmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Null until the first bind, so a tap on an unbound holder does nothing.
         */
        public EmoInfo emoInfo;

        public EmojiViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            EmoInfo emoInfo2 = this.emoInfo;
            if (emoInfo2 != null) {
                EmoInfoPkgViewModel emoInfoPkgViewModel = EmojiPageAdapter.this.viewModel;
                Objects.requireNonNull(emoInfoPkgViewModel);
                Intrinsics.checkNotNullParameter(emoInfo2, "emoInfo");
                emoInfoPkgViewModel.selectedEmoInfo.setValue(emoInfo2);
                // Before loading finishes, a tap still selects the emoji but leaves the recent
                // queue untouched.
                if (emoInfoPkgViewModel.hasLoaded) {
                    // move the emoji to the front of the recent queue, capped at 10 entries
                    RecentQueue recentQueue = emoInfoPkgViewModel.spanCache;
                    // Duplicate detection relies on EmoInfo equality. A new emoji entering a full
                    // queue of 10 evicts the oldest before addFirst, while a repeat is removed and
                    // re-added, so the size stays at 10.
                    if (!recentQueue.items.contains(emoInfo2)) {
                        if (recentQueue.items.size() == 10) {
                            recentQueue.items.removeLast();
                        }
                    } else {
                        recentQueue.items.remove(emoInfo2);
                    }
                    recentQueue.items.addFirst(emoInfo2);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmojiViewHolder emojiViewHolder2 = (EmojiViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(emojiViewHolder2, "holder");
        EmoInfo emoInfo = this.emojisView.getItem(position);
        Intrinsics.checkNotNullParameter(emoInfo, "emoInfo");
        emojiViewHolder2.emoInfo = emoInfo;
        EmojiProvider emojiLoader = this.viewModel.getEmojiLoader();
        View view = emojiViewHolder2.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // onCreateViewHolder creates its views with the same view-model loader, so bindView
        // receives a view of its own making.
        emojiLoader.bindView(view, emoInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new EmojiViewHolder(this.viewModel.getEmojiLoader().createView(viewGroup));
    }
}
