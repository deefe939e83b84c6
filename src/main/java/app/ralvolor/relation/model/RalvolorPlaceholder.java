/*
 * Empty class; instances hold no data and compare by identity.
 */
package app.ralvolor.relation.model;

public final class RalvolorPlaceholder {
}
