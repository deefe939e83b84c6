/*
 * Binds one album photo cell in a three-column grid. It sizes the cell as a square from the
 * screen's shorter side, loads the thumbnail, and shows a verification label only when the status
 * is "1". It also makes the delete icon open the hosting activity's delete menu for this cell's
 * position.
 */
package com.yy.huanju.contactinfo.photomanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.contactinfo.photomanager.ContactInfoPhotoManagerAcitivty;
import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import app.download2.DeviceUtils;

@Metadata
public final class ContactInfoPhotoHolder extends BaseViewHolder<ContactInfoPhotoData> {
    private final BaseRecyclerAdapter adapter;

    public ContactInfoPhotoHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "adapter");
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public void updateItem(ContactInfoPhotoData contactInfoPhotoData, final int position) {
        Intrinsics.checkNotNullParameter(contactInfoPhotoData, "data");
        final View view = this.itemView;
        // three square cells per row
        final int oldScreenMinSide = (DeviceUtils.getScreenMinSide() - (DeviceUtils.systemDpToPx(15) * 2)) - DeviceUtils.systemDpToPx(6);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Worked example: a 1080px shorter side at a density of 3 gives 1080 − 90 − 18 = 972.
        // Integer division gives 324px cells, and any remainder is dropped.
        layoutParams.width = oldScreenMinSide / 3;
        layoutParams.height = oldScreenMinSide / 3;
        // Setting the params again makes the view request a layout with the new size.
        view.setLayoutParams(layoutParams);
        AlbumParser$AlbumInfo.AlbumUrl info = contactInfoPhotoData.getInfo();
        ((SquareNetworkImageView) view.findViewById(com.yy.huanju.R.id.iv_image)).setImageUrl(info.img_thumb);
        final String verifyStatus = info.sts;
        ((TextView) view.findViewById(com.yy.huanju.R.id.image_varify_status)).setVisibility((verifyStatus != null && Intrinsics.areEqual("1", verifyStatus)) ? View.VISIBLE : View.GONE);
        final ContactInfoPhotoHolder contactInfoPhotoHolder = this;
        ((ImageView) view.findViewById(com.yy.huanju.R.id.iv_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(contactInfoPhotoHolder, "this$0");
                Context context = contactInfoPhotoHolder.getContext();
                // When the holder's context is not ContactInfoPhotoManagerAcitivty, the click does
                // nothing.
                if (context instanceof ContactInfoPhotoManagerAcitivty) {
                    ((ContactInfoPhotoManagerAcitivty) context).showDeleteMenuDialog(position);
                }
            }
        });
    }
}
