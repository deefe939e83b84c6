/*
 * Integer codes naming the kind of service a transfer belongs to, held as constants in a class
 * with no instance state; toString therefore reports no fields.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public final class ServicesType {
    @Keep
    public static final int IM_VIDEO = 1;
    @Keep
    public static final int SHORT_VIEDO = 2;
    @Keep
    public static final int IM_PIC = 3;
    @Keep
    public static final int HEAD_PIC = 4;
    @Keep
    public static final int PLAYING_VIDEO = 5;
    @Keep
    public static final int SAVE_VIDEO = 6;
    @Keep
    public static final int NORMAL_FILE = 7;
    @Keep
    public static final int VIDEO_COVER = 8;
    @Keep
    public static final int M3U8_FILE = 9;
    @Keep
    public static final int DATA_FILE = 10;
    @Keep
    public static final int LIVE_RECORD_VIDEO = 11;
    @Keep
    public static final int VOICE_MESSAGE = 12;
    /**
     * Numbering is not contiguous: it jumps from 12 to 20, from 27 to 30 and from 30 to 41, so
     * these codes cannot serve as a dense range or as array indexes.
     */
    @Keep
    public static final int AVATAR_COVER = 20;
    @Keep
    public static final int IM_COVER = 21;
    @Keep
    public static final int REPORT_COVER = 22;
    @Keep
    public static final int COMMON_COVER = 23;
    @Keep
    public static final int COMMON_BIG_FILE = 24;
    @Keep
    public static final int TIEBA_SHORT_VIDEO = 25;
    @Keep
    public static final int GROUP_SHORT_VIDEO = 26;
    @Keep
    public static final int FB_AVATAR_COVER = 27;
    @Keep
    public static final int COMMON_MASALA_FILE = 30;
    @Keep
    public static final int COMMON_FILE = 41;
    @Keep
    public static final int CN_COMMON_FILE = 42;
    @Keep
    public static final int IMO_HPIC_PIC = 56;

    @Override
    public String toString() {
        return "ServicesType{" + "}";
    }

}
