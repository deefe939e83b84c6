/*
 * Click handler for a game room item bound by EntertainmentRoomDelegate. On click it asks the
 * delegate's view model to enter the captured item's room and passes the holder's adapter
 * position.
 */
package app.mainpage.gametab.adapter;

import android.view.View;

import app.dorvotor.proto.NewGameRoomItem;

import kotlin.jvm.internal.Intrinsics;

import app.list.adapter.BindingViewHolder;

public final class GameItemAdapterClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;
    public final NewGameRoomItem item;
    public final EntertainmentRoomDelegate outer;

    public GameItemAdapterClickListener(EntertainmentRoomDelegate entertainmentRoomDelegate, NewGameRoomItem newGameRoomItem, BindingViewHolder bindingViewHolder) {
        this.outer = entertainmentRoomDelegate;
        this.item = newGameRoomItem;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EntertainmentRoomDelegate entertainmentRoomDelegate = this.outer;
        NewGameRoomItem newGameRoomItem = this.item;
        BindingViewHolder bindingViewHolder = this.holder;
        // All three captured references must be non-null before they are used.
        Intrinsics.checkNotNullParameter(entertainmentRoomDelegate, "this$0");
        Intrinsics.checkNotNullParameter(newGameRoomItem, "$item");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // The position is read when the click happens, not when the listener was built, so it
        // reflects where the holder sits at that moment.
        entertainmentRoomDelegate.viewModel.enterRoom(newGameRoomItem, bindingViewHolder.getAdapterPosition());
    }
}
