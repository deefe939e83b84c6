/*
 * Packs a base flag and a priority into one request flag word, with a different bit layout for
 * overseas regions, and remaps raw qos levels to priorities.
 */
package app.core3;

/**
 * 标志位生成类
 * 根据地区类型组合标志位
 */
@SuppressWarnings("WeakerAccess")
public class PacketFlags {
    public static byte flagByte;
    public static int shift;
    
    /**
     * 根据当前地区组合标志位
     * 
     * @param baseFlags 基础标志位
     * @param qosPriority 优先级
     * @return 组合后的标志位
     */
    public static int buildFlags(int baseFlags, int qosPriority) {
        int flags;
        // This throws IllegalStateException if AppConfig has not been initialized.
        if (AppConfig.getInstance().isOverseasRegion()) {
            // The priority is limited to 12 bits (16 to 27) so that shift fits in bits 28 to 31.
            // For example, base 1, priority 2 and shift 0 give 0x1000 | 0x201 | 0x20000 = 0x21201.
            flags = ((baseFlags << 12) & 0xF000) | 0X201 | ((qosPriority << 16) & 0x0FFF0000) | ((shift << 28) & 0xF0000000);
        } else {
            // In other regions, the priority may take all of bits 16 to 31.
            flags = ((baseFlags << 12) & 0xF000) | 0X201 | ((qosPriority << 16) & 0xFFFF0000);
        }
        return flags;
    }
    
    /**
     * 映射优先级
     * 
     * @param qos 原始级别
     * @return 映射后的级别
     */
    public static int mapPriority(int qos) {
        int res = 0;
        // Levels 2 and 3 swap places and 1 stays 1. Any other value, including 0 or a negative
        // one, maps to 0.
        switch (qos) {
            case 1:
                res = 1;
                break;
            case 2:
                res = 3;
                break;
            case 3:
                res = 2;
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }
}
