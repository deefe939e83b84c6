/*
 * Component interface through which the gift toast style is refreshed by calling
 * refreshGiftToastStyle.
 */
package app.gift.toast;

import service.component.registry.Component;

import kotlin.Metadata;

@Metadata
public interface GiftToastStyleView extends Component {
    void refreshGiftToastStyle();
}
