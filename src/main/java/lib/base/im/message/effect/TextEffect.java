package lib.base.im.message.effect;

/**
 * The text effect of a chat message (effect id, font, color, height, shadow and image id), kept by
 * BigoMessage as JSON in its extra data.
 */
public class TextEffect {
    public final int effects;
    public final String fontName;
    public final int color;
    public final int height;
    public final int sd;
    public final int imId;

    public TextEffect(int effects, String fontName, int color, int height, int sd, int imId) {
        this.effects = effects;
        this.fontName = fontName;
        this.color = color;
        this.height = height;
        this.sd = sd;
        this.imId = imId;
    }
}
