/*
 * Handles a tap on the join-guide chat item's join control. It first asks the `TimelineView`
 * component, looked up through the owning holder's component provider and registry, to handle the
 * join. It then reports a join-click stat event using the group and room ids from the shared
 * `SolriTixInfoHolder` singleton. Each link in the provider → registry → component chain is
 * null-checked, so a missing component skips only the join call and the stat event is still
 * reported.
 */
package app.chat.item;

import android.view.View;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.report.SolriTixStatReport;

import kotlin.jvm.internal.Intrinsics;

import app.solritix.info.SolriTixInfoHolder;
import q.y.a.t1.dorvotor.TimelineView;

import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

public final class JoinClickListener implements View.OnClickListener {
    /**
     * Owning holder; only its `componentProvider` is read here, to reach the timeline component.
     */
    public final SolriTixGuideHolder holder;

    public JoinClickListener(SolriTixGuideHolder solriTixGuideHolder) {
        this.holder = solriTixGuideHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SolriTixGuideHolder solriTixGuideHolder = this.holder;
        Intrinsics.checkNotNullParameter(solriTixGuideHolder, "this$0");
        ComponentProvider componentProvider = solriTixGuideHolder.componentProvider;
        if (componentProvider != null) {
            ComponentRegistry registry = componentProvider.getRegistry();
            if (registry != null) {
                TimelineView timelineView = (TimelineView) registry.get(TimelineView.class);
                if (timelineView != null) {
                    timelineView.handleOnClickJoin();
                }
            }
        }
        SolriTixInfoHolder solriTixInfoHolder = SolriTixInfoHolder.INSTANCE;
        SolriTixBaseInfoYY solriTixBaseInfoYY = solriTixInfoHolder.baseInfo;
        // When no base info is loaded yet, both ids stay null and the event is reported without
        // them.
        Long valueOf = solriTixBaseInfoYY != null ? Long.valueOf(solriTixBaseInfoYY.getGroupId()) : null;
        SolriTixBaseInfoYY solriTixBaseInfoYY2 = solriTixInfoHolder.baseInfo;
        Long l = solriTixBaseInfoYY2 != null ? Long.valueOf(solriTixBaseInfoYY2.getRoomId()) : null;
        // The last argument marks which arguments take their default values.
        SolriTixStatReport.StatEvent statAction = SolriTixStatReport.ACTION_GUIDE_JOIN_CLICK.new StatEvent(valueOf, l, null, 0, null, null, null, null);
        statAction.report();
    }
}
