/*
 * Marker interface that registers PK matching as a Component without adding any methods.
 */
package app.jaldevik.pkmatch.listener;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface PkMatchingCallback extends Component {
}
