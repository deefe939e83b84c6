package q.y.a.msg;

import com.yy.huanju.im.MyMessageManager;

/**
 * Lazily created singleton; creation is not synchronized, so it assumes single-thread access.
 */
public class MessageHelper {
    public static MyMessageManager manager = null;

    public long sequence = 0;

    public static MessageHelper instance;

    public static MessageHelper getInstance() {
        if (instance == null) {
            instance = new MessageHelper();
        }
        return instance;
    }

    /** The uid-based id of the chat now open (0 when none); the chat background and TieTie pages compare against it. */
    public long chatId = 0;
}
