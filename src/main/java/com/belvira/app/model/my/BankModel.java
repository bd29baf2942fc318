/*
 * A bank card: bank name, card number, cardholder and opening branch, all read-only strings.
 */
package com.belvira.app.model.my;

//银行卡
public class BankModel {
    private String bank_name;//银行
    private String card_number;//卡号
    private String cardholder_name;//持卡人
    private String opening_bank;//开户行

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCardholder_name() {
        return cardholder_name;
    }

    public String getOpening_bank() {
        return opening_bank;
    }
}
