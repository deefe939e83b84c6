/*
 * Empty interface that AppHost extends with link state and an event sink.
 */
package app.room.call;

public interface AppHostBase {
}
