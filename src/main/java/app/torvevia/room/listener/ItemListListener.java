/*
 * Observer callbacks for the room item list; DiceRefreshClickListener fires onDiceReset through
 * the event registry's publisher.
 */
package app.torvevia.room.listener;

import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface ItemListListener {
    void onDiceReset();

    void onItemsUpdated(List<? extends BaseItemData> items);

    void onLoadFinish();

    void onLoadStart();
}
