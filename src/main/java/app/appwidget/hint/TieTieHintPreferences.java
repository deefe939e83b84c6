/*
 * Binds the shared AppWidgetHintSp hint storage to the Tie_Tie widget type by passing that type to
 * the parent constructor.
 */
package app.appwidget.hint;

import com.yy.huanju.appwidget.AppWidgetType;
import com.yy.huanju.appwidget.sharedPref.AppWidgetHintSp;

import kotlin.Metadata;

@Metadata
public final class TieTieHintPreferences extends AppWidgetHintSp {
    public TieTieHintPreferences() {
        super(AppWidgetType.Tie_Tie);
    }
}
