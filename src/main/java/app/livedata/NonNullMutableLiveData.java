/*
 * Opens LiveData's protected setValue and postValue to callers; reads still throw through the
 * parent when the value is null.
 */
package app.livedata;

/**
 * Mutable version of {@link NonNullLiveData}
 */
public class NonNullMutableLiveData<T> extends NonNullLiveData<T> {

    public NonNullMutableLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
