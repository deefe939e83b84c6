/*
 * Observer whose onChanged ignores every value it receives.
 */
package anonymous.banner;

import androidx.lifecycle.Observer;

import kotlin.Metadata;

@Metadata
public final class NoOpObserver implements Observer<Object> {
    @Override
    public void onChanged(Object t) {
    }
}
