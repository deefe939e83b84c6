package app.main.client.pay;

import java.util.Map;

/**
 * Result of one Alipay order as the SDK returns it: resultStatus "9000" means paid, other codes
 * (6001 cancelled, 4000 failed, 8000 processing, 6002 network error) mean not paid yet.
 */
public class AliPayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public AliPayResult(Map<String, String> raw) {
        if (raw != null) {
            resultStatus = raw.get("resultStatus");
            result = raw.get("result");
            memo = raw.get("memo");
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
