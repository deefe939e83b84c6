/*
 * Declares a SharedFlow subtype for events that adds no members of its own.
 */
package app.lifecycle.viewmodel;

import kotlinx.coroutines.flow.SharedFlow;

@kotlin.Metadata
public interface SharedEventFlow<T> extends kotlinx.coroutines.flow.SharedFlow<T> {
}
