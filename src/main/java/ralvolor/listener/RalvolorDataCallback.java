/*
 * Combines JaldeVikView and RalvolorDataListener into one type with no members of its own.
 */
package ralvolor.listener;

import q.y.a.t3.template.source.listener.JaldeVikView;

import kotlin.Metadata;

@Metadata
public interface RalvolorDataCallback extends JaldeVikView, RalvolorDataListener {
}
