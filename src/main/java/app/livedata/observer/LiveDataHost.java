/*
 * Declares no members; all of its behaviour comes from BaseViewModel.
 */
package app.livedata.observer;

import app.livedata.BaseViewModel;

public final class LiveDataHost extends BaseViewModel {
}
