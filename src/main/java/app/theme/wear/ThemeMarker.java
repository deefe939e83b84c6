/*
 * Empty marker interface; implementing it adds a type and no methods.
 */
package app.theme.wear;

public interface ThemeMarker {
}
