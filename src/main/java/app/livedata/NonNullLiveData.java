/*
 * LiveData built with an initial value whose getValue throws rather than returning null, so
 * readers never receive null.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public class NonNullLiveData<T> extends LiveData<T> {

    public NonNullLiveData(T value) {
        super(value);
    }

    @Override
    public T getValue() {
        T value = super.getValue();
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return value;
    }
}
