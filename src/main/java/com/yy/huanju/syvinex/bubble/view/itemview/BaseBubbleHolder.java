/*
 * Binds a BaseBubbleBean's BubbleInfomation into one row view. The background URL goes to a
 * BubbleRelativeLayout, four decoration URLs go to HelloImageView slots, and the name goes to a
 * TextView. Each URL that is null is passed on as "".
 */
package com.yy.huanju.syvinex.bubble.view.itemview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.huanju.R;
import com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

public abstract class BaseBubbleHolder<T extends BaseBubbleBean> extends BaseViewHolder<T> {
    public BaseBubbleHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseViewHolder
    public void updateItem(T t, int position) {
        View view = this.itemView;
        String backgroundUrl = t.getBubbleInfo().backgroundUrl;
        ((BubbleRelativeLayout) view.findViewById(R.id.bubbleInfo)).setBubbleUrl(backgroundUrl == null ? "" : backgroundUrl);
        String left1Url = t.getBubbleInfo().left1Url;
        ((HelloImageView) view.findViewById(R.id.animView1)).setImageUrl(left1Url == null ? "" : left1Url);
        String right1Url = t.getBubbleInfo().right1Url;
        ((HelloImageView) view.findViewById(R.id.animView2)).setImageUrl(right1Url == null ? "" : right1Url);
        String left2Url = t.getBubbleInfo().left2Url;
        ((HelloImageView) view.findViewById(R.id.animView3)).setImageUrl(left2Url == null ? "" : left2Url);
        String right2Url = t.getBubbleInfo().right2Url;
        ((HelloImageView) view.findViewById(R.id.animView4)).setImageUrl(right2Url == null ? "" : right2Url);
        ((TextView) view.findViewById(R.id.bubbleName)).setText(t.getBubbleInfo().bubbleName);
        // Consumes clicks on the container without further action.
        ((RelativeLayout) view.findViewById(R.id.bubbleContainer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
