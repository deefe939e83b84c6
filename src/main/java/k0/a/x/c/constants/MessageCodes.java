/*
 * Each code is an id shifted left eight bits with 1 in the low byte; for example, 1000 << 8 | 1 =
 * 256001.
 */
package k0.a.x.c.constants;

public class MessageCodes {
    public static int statReportCode = 1000 << 8 | 1;
    public static int statBatchCode = 1001 << 8 | 1;
    public static int statCacheCode = 1002 << 8 | 1;
    public static int statFlushCode = 1003 << 8 | 1;
    public static int statQueryCode = 1051 << 8 | 1;
}
