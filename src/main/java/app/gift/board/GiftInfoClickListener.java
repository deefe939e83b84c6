/*
 * Click handler for a gift cell in the gift board grid. On a click it logs the adapter's list
 * type, the cell position and the bound item. It then posts a GiftChooseEvent on the default
 * EventBus, so subscribers learn which gift was chosen on which page.
 */
package app.gift.board;

import android.view.View;

import com.yy.sdk.module.gift.GiftInfoV3;

import q.y.a.u2.g0.event.GiftChooseEvent;
import app.logging.Logger;

import org.greenrobot.eventbus.EventBus;

public final class GiftInfoClickListener implements View.OnClickListener {
        public final GiftBoardAdapter adapter;
        public final int position;
        public final Object info;

        public GiftInfoClickListener(GiftBoardAdapter giftGridListAdapter, int position, Object info) {
            this.adapter = giftGridListAdapter;
            this.position = position;
            this.info = info;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            StringBuilder builder = new StringBuilder();
            builder.append("mType:");
            builder.append(this.adapter.getListType()).append(",position:").append(this.position).append(",info:");
            Logger.e("GiftGridListAdapter", builder.append(this.info).toString());
            // The item must be a GiftInfoV3 or null, or the cast throws; mask 8 makes the event's
            // package info null.
            EventBus.getDefault().post(new GiftChooseEvent(this.adapter.getListType(), this.position, (GiftInfoV3) this.info, null, 8));
        }
    }
