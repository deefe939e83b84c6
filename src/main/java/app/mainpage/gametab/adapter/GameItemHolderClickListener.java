/*
 * Click handler for a room item bound by NewGameRoomItemBinder. A click forwards the captured item
 * and the holder's adapter position to the binder's view model to enter the room.
 */
package app.mainpage.gametab.adapter;

import android.view.View;

import app.dorvotor.proto.NewGameRoomItem;

import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.BindingViewHolder;

public final class GameItemHolderClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final NewGameRoomItem item;
    public final NewGameRoomItemBinder outer;

    public GameItemHolderClickListener(NewGameRoomItemBinder newGameRoomItemBinder, NewGameRoomItem newGameRoomItem, BindingViewHolder bindingViewHolder) {
        this.outer = newGameRoomItemBinder;
        this.item = newGameRoomItem;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NewGameRoomItemBinder newGameRoomItemBinder = this.outer;
        NewGameRoomItem newGameRoomItem = this.item;
        BindingViewHolder bindingViewHolder = this.holder;
        // The binder, item and holder captured at construction are each required to be non-null.
        Intrinsics.checkNotNullParameter(newGameRoomItemBinder, "this$0");
        Intrinsics.checkNotNullParameter(newGameRoomItem, "$item");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // The adapter position is fetched at click time, after any reordering since the listener
        // was created.
        newGameRoomItemBinder.getViewModel().enterRoom(newGameRoomItem, bindingViewHolder.getAdapterPosition());
    }
}
