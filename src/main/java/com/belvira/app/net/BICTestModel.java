/*
 * The wallet service reply: an int code, a reason string and a payload of type BICDicide.
 */
package com.belvira.app.net;

//钱包接口返回
public class BICTestModel {
    private int code;
    private String reason;
    private BICDicide payload;

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public BICDicide getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        // Prints code, reason and payload, the payload through its own toString.
        return "BICTestModel{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", payload=" + payload +
                '}';
    }
}
