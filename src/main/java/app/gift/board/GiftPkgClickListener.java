/*
 * Click handler for a package gift cell. It logs the list type, position and bound item in the
 * same way as the plain gift listener. It then posts a GiftChooseEvent that carries both the
 * package entry and the gift inside it, so subscribers also get the package context.
 */
package app.gift.board;

import android.view.View;

import com.yy.sdk.module.gift.GiftPkgInfo;

import q.y.a.u2.g0.event.GiftChooseEvent;
import app.logging.Logger;

import org.greenrobot.eventbus.EventBus;

public final class GiftPkgClickListener implements View.OnClickListener {
        public final GiftBoardAdapter adapter;
        public final int position;
        public final Object info;

        public GiftPkgClickListener(GiftBoardAdapter giftGridListAdapter, int position, Object info) {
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
            // The item must be a non-null GiftPkgInfo: any other type fails the cast, and null
            // fails when giftInfo is read.
            GiftPkgInfo pkgInfo = (GiftPkgInfo) this.info;
            EventBus.getDefault().post(new GiftChooseEvent(this.adapter.getListType(), this.position, pkgInfo.giftInfo, pkgInfo));
        }
    }
