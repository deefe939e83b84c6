/*
 * Status codes passed to M3u8UrlFetchListener.OnSuccess, running from no m3u8 found, through
 * processing, to done or error.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum M3U8UrlFetchCode {
    C_NO_M3U8,          ///<这个URL中没有真实的m3u8
    C_PROC,             ///<正在处理中
    C_PARTIAL_DONE,
    C_ALL_DONE,         ///<所有URL都处理完了
    C_ERROR,  ///<出错
}
