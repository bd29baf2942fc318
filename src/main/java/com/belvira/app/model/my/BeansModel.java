/*
 * Holds one log entry, made of an id, a serial string, a numeric type, an amount string and a date
 * string, and turns the type into a display label.
 */
package com.belvira.app.model.my;

public class BeansModel {
        /**
         * rb_id 编号
        rb_sn 编号sn
        type 类型
        rb_num 彩虹豆
        date 时间
         */
    private long rb_id;
    private String rb_sn;
    private int type;
    private String rb_num;
    private String date;

    // 类型文字：1 返佣，2 消费，3 赠送
    public String getTypestr(){
        if(type==1){
            return "返佣";
        }else if(type==2){
            return "消费";
        }else if(type==3) {
            return "赠送";
        }
        return "";
    }

    public long getRb_id() {
        return rb_id;
    }

    public void setRb_id(long rb_id) {
        this.rb_id = rb_id;
    }

    public String getRb_sn() {
        return rb_sn;
    }

    public void setRb_sn(String rb_sn) {
        this.rb_sn = rb_sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRb_num() {
        return rb_num;
    }

    public void setRb_num(String rb_num) {
        this.rb_num = rb_num;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
