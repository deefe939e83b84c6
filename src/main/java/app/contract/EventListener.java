/*
 * Receives Event2 objects through dispatch and has a separate stop call.
 */
package app.contract;

import androidx.annotation.NonNull;

public interface EventListener {

    void stop();

    void dispatch(@NonNull Event2 event);

}
