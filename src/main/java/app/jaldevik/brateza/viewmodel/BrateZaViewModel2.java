/*
 * A seat view model that also implements BrateZaCallback, adding no members of its own.
 */
package app.jaldevik.brateza.viewmodel;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel;

import app.brateza.model.BrateZaCallback;

@Metadata
public final class BrateZaViewModel2 extends BaseSeatViewModel implements BrateZaCallback {
}
