/*
 * The total for one month of the bill, as a float.
 */
package com.belvira.app.model.my;

//月账单
public class BillMonthNetModel {
    private float amount_detailed;//当月金额

    public float getAmount_detailed() {
        return amount_detailed;
    }
}
