/*
 * Serializable contract: first create a view of type T, then displayImage fills it from an object.
 */
package com.yy.huanju.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    T createImageView(Context context);

    void displayImage(Context context, Object obj, T t);
}
