package app.soundeffect.listener;

import service.component.registry.Component;

@b0.Metadata
public interface FastSoundEffectCallback extends Component {

    void removeFastSoundEffectView();

    void showFastSoundEffectView();

}
