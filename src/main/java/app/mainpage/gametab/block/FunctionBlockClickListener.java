package app.mainpage.gametab.block;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.visitor.trigger.VisitorModeSupport;
import app.visitor.trigger.VisitorTriggerSource;

import com.yy.huanju.mainpage.adapter.FunctionBlockClickAction;
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem;

/**
 * Wraps one FunctionBlockItem as a click listener. Each click packs the item into a
 * FunctionBlockClickAction and passes it to VisitorModeSupport.runAfterVisitorCheck with the
 * function-block click trigger source.
 */
public final class FunctionBlockClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and reused for every click on this view.
     */
    public final FunctionBlockItem item;

    @Override
    public final void onClick(View view) {
        FunctionBlockItem item = this.item;
        // Throws a Kotlin null-check error if the stored item is null, before the visitor check is
        // requested.
        Intrinsics.checkNotNullParameter(item, "$item");
        VisitorModeSupport.runAfterVisitorCheck(null, VisitorTriggerSource.ClickFunctionBlockTrigger.INSTANCE, new FunctionBlockClickAction(item), 1);
    }

    public FunctionBlockClickListener(FunctionBlockItem functionBlockItem) {
        this.item = functionBlockItem;
    }
}
