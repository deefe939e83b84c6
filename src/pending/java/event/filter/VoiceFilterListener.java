package event.filter;

import b0.Metadata;

@Metadata
public interface VoiceFilterListener {

    void eventGetVoiceFilterSocialSwitch();
}
