/*
 * Holds two integer quantities, first and step, with plain accessors and Java serialization. Both
 * read 0 until set, and no setter checks their sign or range.
 */
package com.belvira.app.model.commonity;

import java.io.Serializable;

public class QuantityRule implements Serializable {
    /**
     * "quantity_rule":{"first":一次最低件数,"step":梯度件数增量} 阶梯
     */
    //一次最低件数
    private int first;
    //梯度件数增量
    private int step;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
