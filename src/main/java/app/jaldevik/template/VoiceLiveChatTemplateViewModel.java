/*
 * Empty subclass that gives the voice-live chat template its own view model type; all behaviour is
 * inherited.
 */
package app.jaldevik.template;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import kotlin.Metadata;

@Metadata
public final class VoiceLiveChatTemplateViewModel extends BaseJaldeVikChatTemplateViewModel {
}
