/*
 * One line of the rule notes, pairing a name with an amount string.
 */
package com.belvira.app.model.my;

//规则说明
public class BTInfoDetailModel {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
