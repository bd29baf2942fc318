/*
 * Wraps one list of BankModel entries under bank_card_list; toString prints that list through each
 * entry's own toString.
 */
package com.belvira.app.model.my;

import java.util.List;

/**
 * 银行卡列表
 */

public class NetBankList {
    private List<BankModel> bank_card_list;

    @Override
    public String toString() {
        return "NetBankList{" +
                "bank_card_list=" + bank_card_list +
                '}';
    }

    public List<BankModel> getBank_card_list() {
        return bank_card_list;
    }

    public void setBank_card_list(List<BankModel> bank_card_list) {
        this.bank_card_list = bank_card_list;
    }
}
