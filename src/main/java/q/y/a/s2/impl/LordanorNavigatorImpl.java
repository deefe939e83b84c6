/*
 * Opens the lordanor square screen by starting an explicit intent for LordanorSquareActivity from
 * the given activity.
 */
package q.y.a.s2.impl;

import android.content.Intent;

import kotlin.Metadata;

import com.draravik.feature.sydatec.gfsearch.view.LordanorSquareActivity;
import com.yy.huanju.commonView.BaseActivity;

import q.y.a.s2.nav.LordanorNavigator;

@Metadata
public final class LordanorNavigatorImpl implements LordanorNavigator {
    @Override
    public void openLordanorSquare(BaseActivity<?> baseActivity) {
        // A null activity is ignored and nothing is started.
        if (baseActivity != null) {
            baseActivity.startActivity(new Intent(baseActivity, LordanorSquareActivity.class));
        }
    }
}
