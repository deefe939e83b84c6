/*
 * Factory that builds a SocketFilter from a FilterParam.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import sg.bigo.sf.FilterParam;
import sg.bigo.sf.SocketFilter;

/**
 * 滤波器创建
 */
@Keep
public abstract class FilterCreator {
    public abstract SocketFilter create(FilterParam param);
}
