package sg.bigo.nerv;

import androidx.annotation.Keep;

/**
 * Reordering changes the ordinals of these operator codes.
 */
@Keep
public enum SimOperatorType {
    SIM_UNKNOWN, // 未知
    SIM_CM, // 中国移动
    SIM_CU, // 中国联通
    SIM_CT // 中国电信
}
