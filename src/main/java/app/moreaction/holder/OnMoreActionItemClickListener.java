package app.moreaction.holder;

import com.yy.huanju.widget.dialog.moreaction.MoreActionModel;

import kotlin.Metadata;

@Metadata
public interface OnMoreActionItemClickListener {
    void onMoreActionItemClick(MoreActionModel model);
}
