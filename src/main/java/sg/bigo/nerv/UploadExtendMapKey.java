package sg.bigo.nerv;

import androidx.annotation.Keep;

/**
 * Keys for the upload extension map. The trailing comment on each entry names the services that
 * use it.
 */
@Keep
public enum UploadExtendMapKey {
    TRANS_CODE_KEY, // transcode
    WATER_PIRNT_KEY, // transcode, printwater
    CRC32_KEY,      // IM_PIC, SCREENSHOT_PIC
    BUSINESS_KEY,   // business new RECORD_AUDIO HEAD_PIC STICKER filter
    COUNTRY_KEY,
    EXTRA_AUDIO_KEY, // short video record audio level
    WEBP_ARG_KEY, // request webp args
    NOFCODEC_KEY,  // IMO_HPIC_PIC
    HEADPIC_URL_KEY, // headpic存储时地址，返回从sharp再返回获取回源源站地址
};
