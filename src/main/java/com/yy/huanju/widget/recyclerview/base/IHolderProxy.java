/*
 * Contract between BaseRecyclerAdapterV2 and its per-type binders: creating a holder for an
 * inflated row, receiving the attach fragment, and full or payload binds.
 */
package com.yy.huanju.widget.recyclerview.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.List;

import androidx.viewbinding.ViewBinding;

@Metadata
public interface IHolderProxy {
    /**
     * The adapter uses this both as the registration key and as the layout it inflates.
     */
    int getLayoutId();

    void initAttachFragment(Fragment fragment);

    void onBindViewHolder(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding);

    void onBindViewHolder(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding, List<? extends Object> list);

    BaseViewHolderV2 onCreateViewHolder(View view, BaseRecyclerAdapterV2 baseRecyclerAdapterV2);
}
