/*
 * Base image loader whose createImageView makes a plain ImageView from the context; subclasses
 * must supply displayImage.
 */
package com.yy.huanju.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override // com.yy.huanju.widget.banner.loader.ImageLoaderInterface
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
