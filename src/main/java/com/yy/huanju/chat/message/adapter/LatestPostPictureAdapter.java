/*
 * Binds each PostPicture of a list to a cell inflated from item_latest_post_picture. The layout id
 * goes to the CommonSimpleAdapter base. The base then calls convert for each item with a
 * LatestPostPictureHolder, which loads the picture's URL into the cell's HelloImageView.
 */
package com.yy.huanju.chat.message.adapter;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.comment.like.proto.PostPicture;

@Metadata
public final class LatestPostPictureAdapter extends CommonSimpleAdapter<PostPicture, LatestPostPictureAdapter.LatestPostPictureHolder> {

    @Metadata
    public static final class LatestPostPictureHolder extends BaseViewHolder {
        /**
         * Adds no state of its own; it gives the adapter's second type argument a holder type
         * specific to this list.
         */
        public LatestPostPictureHolder(View view) {
            super(view);
        }
    }

    public LatestPostPictureAdapter() {
        // The base adapter inflates this layout for each row, and convert expects a HelloImageView
        // with id postPicture inside it.
        super(R.layout.item_latest_post_picture);
    }

    @Override // com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter
    public void convert(LatestPostPictureHolder baseViewHolder, PostPicture obj) {
        // A null holder or item binds nothing.
        LatestPostPictureHolder holder = (LatestPostPictureHolder) baseViewHolder;
        PostPicture info = (PostPicture) obj;
        if (info == null || holder == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(info, "info");
        ((HelloImageView) holder.itemView.findViewById(R.id.postPicture)).setImageUrl(info.getUrl());
    }
}
