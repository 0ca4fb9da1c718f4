package com.zb.jigong.entity;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back ("resultStatus" "9000" means paid).
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
