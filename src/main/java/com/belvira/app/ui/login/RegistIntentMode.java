/*
 * Serializable holder for a flow number plus phone, code, username and recommender strings, each
 * read and written through its own getter and setter; being Serializable, the whole object can be
 * carried as one extra.
 */
package com.belvira.app.ui.login;

import java.io.Serializable;

//0 注册 1 找回密码 2 修改登录密码 3 设置资金密码 4 修改资金密码 5 更换手机号 6 绑定手机号
public class RegistIntentMode implements Serializable {
    /**
     * Picks the flow by the numbering in the class comment; it stays 0 when never set.
     */
    private int source;
    private String phoneNumber;
    private String code;
    private String username;
    private String recommender;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    @Override
    public String toString() {
        // Each string field is quoted; a null one prints as 'null' inside the quotes, e.g.
        // phoneNumber='null'.
        return "RegistIntentMode{" +
                "source=" + source +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", code='" + code + '\'' +
                ", username='" + username + '\'' +
                ", recommender='" + recommender + '\'' +
                '}';
    }
}
