/*
 * Marker interface with no members that makes the ranking item a registry Component.
 */
package app.main.core.solritix.component.ranking;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface TeamFightRankingItem extends Component {
}
