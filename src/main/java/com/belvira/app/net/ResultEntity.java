/*
 * Holds a response's code string and its generic payload, read through two getters.
 */
package com.belvira.app.net;

/**
 * @param <T> 返回数据如果是集合 泛型List<?>类型
 */
public class ResultEntity<T> {
    private String code;

    private T datas;

    public String getCode() {
        return code;
    }

    public T getData() {
        return datas;
    }
}
