/*
 * Abstract week-sign view model with a public loaded flag; subclasses supply the sign-in day count
 * and subscribe status setters.
 */
package app.pelverix;

import kotlin.Metadata;

import app.lifecycle.viewmodel.BaseViewModel;

@Metadata
public abstract class WeekSignViewModelBase extends BaseViewModel {

    public boolean loaded;

    @Override
    public void init() {
    }

    public abstract void setSignInDays(int i);

    public abstract void setSubscribeStatus(byte b);
}
