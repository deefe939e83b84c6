/*
 * Abstract hook that returns a list of strings for the current TS file name and a short slice
 * position.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class M3u8NextTsFetcher {
    /*
    抽象的标准接口, 获取下一个TS
     */
    public abstract ArrayList<String> OnGet(String curTsFile, short slicePos);
}
