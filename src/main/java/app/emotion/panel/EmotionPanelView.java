/*
 * Component contract for the emotion panel: whether emotions can be sent, turning receipt on or
 * off for an emotion, and showing the panel fragment.
 */
package app.emotion.panel;

import kotlin.Metadata;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

import service.component.registry.Component;

@Metadata
public interface EmotionPanelView extends Component {
	boolean canSendEmotion();

	void setReceiveEnable(boolean enable, HelloEmotionInfo info);

	void showEmotionPanelFragment();
}
