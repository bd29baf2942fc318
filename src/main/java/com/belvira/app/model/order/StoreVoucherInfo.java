/*
 * Describes one voucher offered for a store: a numeric id, a string template id and a store id, a
 * title, a price held as a string, and an is_check flag. The accessors do nothing beyond reading
 * and assigning fields. The object is Serializable, and every field type is a primitive or String.
 */
package com.belvira.app.model.order;

import java.io.Serializable;

public class StoreVoucherInfo implements Serializable {
    /**
     * Kept as a long, while voucher_t_id and voucher_store_id are strings, so comparing these ids
     * needs a conversion first.
     */
    private long voucher_id;
    private String voucher_price;
    private String voucher_title;
    /**
     * A boolean field defaults to false, so a new voucher starts unchecked until setIs_check(true)
     * is called.
     */
    private boolean is_check;
    private String voucher_t_id;
    private String voucher_store_id;

    public String getVoucher_t_id() {
        return voucher_t_id;
    }

    public void setVoucher_t_id(String voucher_t_id) {
        this.voucher_t_id = voucher_t_id;
    }

    public String getVoucher_store_id() {
        return voucher_store_id;
    }

    public void setVoucher_store_id(String voucher_store_id) {
        this.voucher_store_id = voucher_store_id;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public long getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(long voucher_id) {
        this.voucher_id = voucher_id;
    }

    public String getVoucher_price() {
        return voucher_price;
    }

    public void setVoucher_price(String voucher_price) {
        this.voucher_price = voucher_price;
    }

    public String getVoucher_title() {
        return voucher_title;
    }

    public void setVoucher_title(String voucher_title) {
        this.voucher_title = voucher_title;
    }

    @Override
    public String toString() {
        // Prints only voucher_id, voucher_price, voucher_title and is_check; voucher_t_id and
        // voucher_store_id do not appear in the text.
        return "StoreVoucherInfo{" +
                "voucher_id=" + voucher_id +
                ", voucher_price='" + voucher_price + '\'' +
                ", voucher_title='" + voucher_title + '\'' +
                ", is_check=" + is_check +
                '}';
    }
}
