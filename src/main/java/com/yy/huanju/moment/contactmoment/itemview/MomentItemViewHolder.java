package com.yy.huanju.moment.contactmoment.itemview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.yy.huanju.moment.contactmoment.ContactMomentViewModel;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import dora.voice.changer.R;

/**
 * Row of one moment on a profile's moment page (layout ni): publish date, text, topic, place and
 * the like and comment counts; a tap opens the moment's detail page.
 */
public final class MomentItemViewHolder extends BaseViewHolder<MomentItemData> {
    private final TextView dayView;
    private final TextView monthView;
    private final TextView yearView;
    private final TextView contentView;
    private final TextView topicView;
    private final TextView cityView;
    private final TextView likeView;
    private final TextView commentView;

    public MomentItemViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
        dayView = itemView.findViewById(R.id.moment_publish_day);
        monthView = itemView.findViewById(R.id.moment_publish_month);
        yearView = itemView.findViewById(R.id.moment_publish_year);
        contentView = itemView.findViewById(R.id.moment_content);
        topicView = itemView.findViewById(R.id.moment_topic);
        cityView = itemView.findViewById(R.id.moment_city);
        likeView = itemView.findViewById(R.id.moment_like);
        commentView = itemView.findViewById(R.id.moment_comment);
    }

    @Override
    public void updateItem(final MomentItemData data, int position) {
        // The date shows on the first moment of a day only, the year on the first of a year.
        int dateVisibility = data.isDateVisible() ? View.VISIBLE : View.INVISIBLE;
        dayView.setVisibility(dateVisibility);
        monthView.setVisibility(dateVisibility);
        dayView.setText(data.getPublishDay());
        monthView.setText(data.getPublishMonth());
        yearView.setVisibility(data.isYearVisible() ? View.VISIBLE : View.GONE);
        yearView.setText(data.getPublishYear());
        contentView.setText(data.getMomentContent());
        topicView.setVisibility(TextUtils.isEmpty(data.getMomentTopic()) ? View.GONE : View.VISIBLE);
        topicView.setText(data.getMomentTopic());
        cityView.setVisibility(data.hasLocation() ? View.VISIBLE : View.GONE);
        cityView.setText(data.getMomentCity());
        likeView.setText(data.getLikeCountText());
        likeView.setSelected(data.isLiked());
        commentView.setText(data.getCommentCountText());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = getAttachFragment();
                if (fragment != null) {
                    new ViewModelProvider(fragment).get(ContactMomentViewModel.class).openMomentDetail(data);
                }
            }
        });
    }
}
