/*
 * Wraps the list of bank cards used for withdrawal.
 */
package com.belvira.app.model.my;

import java.util.List;

//提现银行卡
public class NetBTBank {
    private List<BankModel> bank_list;

    public List<BankModel> getBank_list() {
        return bank_list;
    }
}
