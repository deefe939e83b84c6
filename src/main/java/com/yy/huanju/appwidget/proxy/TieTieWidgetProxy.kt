package com.yy.huanju.appwidget.proxy

import android.content.ComponentName
import app.appwidget.hint.TieTieHintPreferences
import app.core.AppState
import com.draravik.appwidget.widgets.TieTieBigWidget
import com.draravik.appwidget.widgets.TieTieWidget
import com.yy.huanju.appwidget.AppWidgetType
import com.yy.huanju.appwidget.presenter.TieTieWidgetPresenter

/**
 * Supplies the base proxy with two provider components, small and big, plus a lazily created
 * presenter and hint preferences that the base class reaches by casting.
 */
class TieTieWidgetProxy: BaseAppWidgetProxy(AppWidgetType.Tie_Tie) {

    val sp by lazy { TieTieHintPreferences() }
    val mPresenter by lazy { TieTieWidgetPresenter() }
    /**
     * Order matters: index 0 is the provider that HintDialogAction pins.
     */
    val componentNames : List<ComponentName> = listOf(
        ComponentName(AppState.getContext(), TieTieWidget::class.java),
        ComponentName(AppState.getContext(), TieTieBigWidget::class.java)
    )

}
