/*
 * Base list adapter that binds rows of type T through view holders of type K and keeps one public
 * selected item for subclasses to read while binding.
 */
package com.yy.huanju.component.gift.paintedgift.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class CommonSimpleAdapter<T, K extends BaseViewHolder> extends
        BaseQuickAdapter<T, K> {

    /**
     * Starts as null, so nothing counts as selected until a caller assigns an item.
     */
    public T selectedItem;

    public CommonSimpleAdapter(int layoutResId) {
        super(layoutResId);
    }

}
