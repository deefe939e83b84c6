package app.lifecycle.viewmodel;

import kotlinx.coroutines.flow.SharedFlow;

@b0.c
public interface SharedEventFlow<T> extends kotlinx.coroutines.flow.SharedFlow<T> {
}
