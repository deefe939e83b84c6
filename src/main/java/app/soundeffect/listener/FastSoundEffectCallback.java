/*
 * Component that shows or removes the fast sound effect view when asked.
 */
package app.soundeffect.listener;

import service.component.registry.Component;

@kotlin.Metadata
public interface FastSoundEffectCallback extends Component {

    void removeFastSoundEffectView();

    void showFastSoundEffectView();

}
