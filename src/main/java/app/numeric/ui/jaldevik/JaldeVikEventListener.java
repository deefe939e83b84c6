/*
 * Receiver for three events: a mic status change with a list, an owner status change, and user
 * info arrival.
 */
package app.numeric.ui.jaldevik;

import kotlin.Metadata;

import java.util.List;

@Metadata
public interface JaldeVikEventListener {
    void onMicStatusChanged(List<Integer> list);

    void onOwnerJaldeVikStatusChange();

    void onUserInfoReturn();
}
