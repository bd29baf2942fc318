/*
 * Pairs a list of BulletinHome entries with one type name string, following the key layout in the
 * comment below.
 */
package com.belvira.app.model.main;

import java.util.List;

//返回公告
public class Notice {
//    {
//        "article_list":[{公告列表
//        "article_title":公告标题
//        "article_url":公告地址
//    }],
//        "article_type_name":公告类型
//    }
    private List<BulletinHome> article_list;
    /**
     * One type name for the whole article_list, not one for each entry.
     */
    private String article_type_name;

    public List<BulletinHome> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<BulletinHome> article_list) {
        this.article_list = article_list;
    }

    public String getArticle_type_name() {
        return article_type_name;
    }

    public void setArticle_type_name(String article_type_name) {
        this.article_type_name = article_type_name;
    }
}
