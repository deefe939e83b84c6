/*
 * Declares a registry component interface with no members of its own.
 */
package app.chatroom.guidehost;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface GuideManagerProvider extends Component {
}
