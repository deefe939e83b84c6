/*
 * Supplies banner images through Fresco. It creates drawee views with 5 dp rounded corners and a
 * placeholder, then loads each banner from the URI stored in its payload key.
 */
package com.yy.huanju.gift;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.chatroom.roomlist.ExtraPayload;
import app.logging.ScreenUtils;
import com.draravik.MyApplication;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.widget.banner.loader.ImageLoader;

import dora.voice.changer.R;

public class FrescoImageLoader extends ImageLoader {
  @Override
  public ImageView createImageView(Context context) {
    DraweeView<GenericDraweeHierarchy> draweeView = new SimpleDraweeView(context);
    // The 5 dp corner radius is converted to pixels for the current screen density.
    RoundingParams roundingParams = RoundingParams.fromCornersRadius(ScreenUtils.dpToPx(5.0F));
    GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(MyApplication.instance.getResources());
    builder.setRoundingParams(roundingParams);
    builder.setPlaceholderImage(R.drawable.bq);
    draweeView.setHierarchy(builder.build());
    return draweeView;
  }

  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    // path must be an ExtraPayload or the cast fails. A null key is parsed as an empty string
    // instead of failing.
    Uri uri = Uri.parse(((ExtraPayload)path).key == null ? "" : ((ExtraPayload)path).key);
    imageView.setImageURI(uri);
  }
}
