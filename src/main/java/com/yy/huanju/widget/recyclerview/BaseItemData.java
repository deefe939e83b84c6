package com.yy.huanju.widget.recyclerview;

/**
 * An item of a multi-type list; the adapters use its item type (a layout id) as the view type.
 */
public interface BaseItemData {
    int getItemType();
}
