/*
 * Holder proxy for a highlight card row. onViewBinding wraps the inflated R.layout.ob row, a
 * ConstraintLayout holding a HighlightMomentView, in a binding. updateView pushes the row's moment
 * info into that view and attaches a click listener, which reports the info back through the
 * function given to the constructor.
 */
package highlight.moment.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.highlightmoment.main.itemdata.HighlightCardItemData;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;
import com.yy.huanju.highlightmoment.view.HighlightMomentView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.HighlightMomentBinding;
import kotlin.Metadata;
import androidx.viewbinding.ViewBinding;

@Metadata
public final class HighlightCardHolderProxy extends BaseHolderProxy {
    /**
     * Optional callback that receives the clicked card's moment info; when it is null, cards are
     * still bound but clicks do nothing.
     */
    public final Function1<HighlightMomentInfo, Unit> onCardClick;

    public HighlightCardHolderProxy(Function1<? super
            HighlightMomentInfo,
            Unit> onCardClick) {
        this.onCardClick = (Function1) onCardClick;
    }

    @Override
    public void updateView(BaseItemData data,
                           int position,
                           View itemView,
                           ViewBinding binding) {
        // The data must be a HighlightCardItemData; a row of any other type routed here fails with
        // a ClassCastException before the null checks run.
        HighlightCardItemData cardItemData = (HighlightCardItemData) data;
        HighlightMomentBinding cardBinding = (HighlightMomentBinding) binding;
        Intrinsics.checkNotNullParameter(cardItemData, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A null binding skips both steps, leaving the view showing whatever it last held.
        if (cardBinding != null) {
            HighlightMomentView momentView = cardBinding.highlightMomentCard;
            if (momentView != null) {
                momentView.bindData(2, cardItemData.getInfo());
            }
        }

        if (cardBinding != null) {
            HighlightMomentView momentView = cardBinding.highlightMomentCard;
            if (momentView != null) {
                // A fresh listener is set on every bind, so a recycled view reports the item it
                // currently shows, not the one it showed before.
                momentView.setOnClickListener(new CardClickListener(this, cardItemData));
            }
        }

    }

    @Override
    public ViewBinding onViewBinding(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A missing card view throws at binding time, naming the missing resource.
        HighlightMomentView momentView = (HighlightMomentView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.highlightMomentCard);
        if (momentView == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.highlightMomentCard);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            HighlightMomentBinding momentBinding = new HighlightMomentBinding((ConstraintLayout) itemView, momentView);
            Intrinsics.checkNotNullExpressionValue(momentBinding, "bind(itemView)");
            return momentBinding;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ob;
    }
}
