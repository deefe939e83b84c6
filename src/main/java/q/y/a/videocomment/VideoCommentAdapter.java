/*
 * Feeds a RecyclerView from the view model's comment list, where each entry's item type chooses
 * either a full comment row or a placeholder footer. Counts, types and bound data are read from
 * the list on every call, and the adapter holds no list of its own. Binding a comment row fills
 * the avatar, name, emoji text, relative time, gender and account badges. It then sizes the
 * nicknames to fit the row and attaches click listeners that carry the row's position.
 */
package q.y.a.videocomment;

import app.download2.DateUtils2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.video.view.VideoCommentItemType;
import com.yy.huanju.video.viewmodel.VideoCommentViewModel;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import app.ui.binding.ItemVideoCommentBinding;
import app.ui.binding.PlaceholderBinding;
import app.logging.ScreenUtils;
import app.emotion.util.ChatUtil;
import q.y.a.x5.model.CommentItemData;
import app.ui.main.video.util.CommentTimeControl;


public final class VideoCommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {
    public final VideoCommentViewModel viewModel;

    public VideoCommentAdapter(VideoCommentViewModel videoCommentViewModel) {
        this.viewModel = videoCommentViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Footer entries are counted too, because they are entries in the same list.
        return this.viewModel.getCommentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type; creation and binding both compare it against
        // the ordinal of ITEM.
        return this.viewModel.getCommentList().get(position).itemType.ordinal();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VideoCommentItemType.ITEM.ordinal()) {
            ItemVideoCommentBinding binding = ItemVideoCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }
        // Every view type other than ITEM falls through to the placeholder footer.
        return new FooterViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (getItemViewType(position) != VideoCommentItemType.ITEM.ordinal()) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            CommentItemData commentItemData = this.viewModel.getCommentList().get(position);
            UserAccountTypeInfo senderAccountTypeInfo = commentItemData.senderAccountTypeInfo;
            UserAccountTypeInfo priorAccountTypeInfo = commentItemData.priorAccountTypeInfo;
            int senderUid = commentItemData.senderUid;
            int postOwner = commentItemData.postOwner;
            // Comparing each uid with the post owner decides the author tags shown beside the
            // sender nickname and the prior nickname.
            boolean isSenderOwner = senderUid == postOwner;
            boolean isPriorOwner = commentItemData.priorUid == postOwner;
            // A badge shows only for a non-null special account with a non-empty icon URL; if any
            // one of these checks fails, the badge is hidden.
            boolean showSenderIcon = (senderAccountTypeInfo == null || !senderAccountTypeInfo.isSpecialAccount() || senderAccountTypeInfo.getIconUrl().length() <= 0) ? false : true;
            boolean showPriorIcon = (priorAccountTypeInfo == null || !priorAccountTypeInfo.isSpecialAccount() || priorAccountTypeInfo.getIconUrl().length() <= 0) ? false : true;
            ItemVideoCommentBinding binding = itemViewHolder.binding;
            binding.headIcon.setImageUrl(commentItemData.senderHeadIconUrl);
            binding.nickname.setText(commentItemData.senderNickname);
            binding.content.setText(ChatUtil.spannableEmojiText(commentItemData.content));
            TextView commitTimeView = binding.commitTime;
            long createAt = commentItemData.createAt;
            List<String> stringList = CommentTimeControl.stringList;
            // Age in whole seconds; a createAt in the future gives a negative value, which falls
            // through to the just-now text.
            long elapsedSeconds = (System.currentTimeMillis() - createAt) / 1000;
            // The tiers use strict greater-than: 600 s reads 10 minutes ago, 7200 s reads 2 hours
            // ago, exactly 3600 s still reads 60 minutes ago, exactly 86400 s reads 24 hours ago,
            // and only older comments show a date.
            String timeText = elapsedSeconds > 86400 ? DateUtils2.formatTime(createAt, "yyyy-MM-dd") : elapsedSeconds > 3600 ? AppUtils2.getString(R.string.video_comment_hours_ago, elapsedSeconds / 3600) : elapsedSeconds > 300 ? AppUtils2.getString(R.string.video_comment_minutes_ago, elapsedSeconds / 60) : AppUtils2.getString(R.string.video_comment_just_now);
            commitTimeView.setText(timeText);
            // The author tag shows only when the sender owns the post.
            binding.authorFrontTag.setVisibility(isSenderOwner ? View.VISIBLE : View.GONE);
            ImageView genderIconView = binding.genderIcon;
            int gender = commentItemData.senderGender;
            // Gender values 1 and 2 get their own icons; any other value, 0 included, falls back
            // to the default icon.
            genderIconView.setImageResource(gender != 1 ? gender != 2 ? R.drawable.ic_comment_gender_default : R.drawable.ic_comment_gender_2 : R.drawable.ic_comment_gender_1);
            // Both branches set visibility because holders are recycled; without the else branch,
            // a previous row's badge would stay visible.
            if (showSenderIcon) {
                HelloImageView senderSpecialIcon = binding.senderSpecialIcon;
                senderSpecialIcon.setVisibility(View.VISIBLE);
                binding.senderSpecialIcon.setImageUrl(senderAccountTypeInfo == null ? null : senderAccountTypeInfo.getIconUrl());
            } else {
                HelloImageView senderSpecialIcon = binding.senderSpecialIcon;
                senderSpecialIcon.setVisibility(View.GONE);
            }
            if (showPriorIcon) {
                HelloImageView priorSpecialIcon = binding.priorSpecialIcon;
                priorSpecialIcon.setVisibility(View.VISIBLE);
                binding.priorSpecialIcon.setImageUrl(priorAccountTypeInfo == null ? null : priorAccountTypeInfo.getIconUrl());
            } else {
                HelloImageView priorSpecialIcon = binding.priorSpecialIcon;
                priorSpecialIcon.setVisibility(View.GONE);
            }
            // Nicknames get the row width left after the avatar, icons, tags and margins.
            if (commentItemData.priorCommentId == 0) {
                binding.priorNicknameContainer.setVisibility(View.GONE);
                TextView nicknameView = binding.nickname;
                int screenWidth = ScreenUtils.getScreenWidth();
                // The fixed parts add up to 16+32+10+12+22+16 = 108 dp; the cap shrinks by a
                // further 37 dp for a sender badge and 36 dp for the author tag.
                nicknameView.setMaxWidth(screenWidth - DensityUtils.dp2px(16) - DensityUtils.dp2px(32) - DensityUtils.dp2px(10)
                        - (showSenderIcon ? DensityUtils.dp2px(37) : 0) - (isSenderOwner ? DensityUtils.dp2px(36) : 0)
                        - DensityUtils.dp2px(12) - DensityUtils.dp2px(22) - DensityUtils.dp2px(16));
            } else {
                binding.priorNicknameContainer.setVisibility(View.VISIBLE);
                binding.authorBehindTag.setVisibility(isPriorOwner ? View.VISIBLE : View.GONE);
                binding.priorNickname.setText(commentItemData.priorNickname);
                int screenWidth = ScreenUtils.getScreenWidth();
                // The sender width removes the avatar margins and the sender badge; the rest of
                // the row is then split evenly between the two names.
                int senderWidth = screenWidth - DensityUtils.dp2px(16) - DensityUtils.dp2px(32) - DensityUtils.dp2px(10)
                        - (showSenderIcon ? DensityUtils.dp2px(37) : 0);
                int senderTagWidth = isSenderOwner ? DensityUtils.dp2px(36) : 0;
                // The fixed parts total 58+4+26+4+12+22+16 = 142 dp; with no badges or tags, 3 px
                // per dp and a 1080 px screen, each name gets (1080 - 426) / 2 = 327 px.
                int maxWidth = (senderWidth - senderTagWidth - DensityUtils.dp2px(4) - DensityUtils.dp2px(26) - DensityUtils.dp2px(4)
                        - (showPriorIcon ? DensityUtils.dp2px(37) : 0) - (isPriorOwner ? DensityUtils.dp2px(36) : 0)
                        - DensityUtils.dp2px(12) - DensityUtils.dp2px(22) - DensityUtils.dp2px(16)) / 2;
                binding.nickname.setMaxWidth(maxWidth);
                binding.priorNickname.setMaxWidth(maxWidth);
            }
            ItemVideoCommentBinding listenerBinding = itemViewHolder.binding;
            // Listeners are rebuilt on each bind so they carry the current position; a holder
            // reused for another row would otherwise act on the old row.
            listenerBinding.container.setOnClickListener(new CommentReplyClickListener(this, position));
            listenerBinding.headIcon.setOnClickListener(new ProfileClickListener(this, position));
            listenerBinding.more.setOnClickListener(new CommentMoreClickListener(listenerBinding, position, this));
        }
    }
}
