package sg.bigo.webcache.core.basiclib;

/**
 * How the basic resource library is brought into use.
 */
public enum Mode {

    /**
     * install from clean
     */
    INSTALL,


    /**
     * 降级
     */
    DEGRADE,

    /**
     * patch mode
     */
    PATCH,


    /**
     * 正常加载
     */
    LOAD
}
