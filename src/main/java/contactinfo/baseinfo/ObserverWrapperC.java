/*
 * Lets a Kotlin Function1 serve as an androidx Observer by forwarding every changed value to it;
 * whatever the function returns is dropped.
 */
package contactinfo.baseinfo;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ObserverWrapperC implements Observer {
    public final Function1 listener;

    public ObserverWrapperC(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 listener = this.listener;
        listener.invoke(value);
    }
}
