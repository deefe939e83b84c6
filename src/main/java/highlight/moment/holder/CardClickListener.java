/*
 * Click handler for one highlight card. It holds the row's holder proxy and the item data captured
 * at bind time, and on click passes that item's moment info to the proxy's optional card-click
 * function.
 */
package highlight.moment.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.highlightmoment.main.itemdata.HighlightCardItemData;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;

public final class CardClickListener implements View.OnClickListener {
    public final HighlightCardHolderProxy holder;
    public final HighlightCardItemData data;

    @Override
    public final void onClick(View it) {
        HighlightCardHolderProxy holder = this.holder;
        HighlightCardItemData data = this.data;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        // The function may be null, and then the click is ignored.
        Function1<HighlightMomentInfo, Unit> onCardClick = holder.onCardClick;
        if (onCardClick != null) {
            onCardClick.invoke(data.getInfo());
        }

    }

    public CardClickListener(HighlightCardHolderProxy holder,
            HighlightCardItemData data) {
        this.holder = holder;
        this.data = data;
    }
}
