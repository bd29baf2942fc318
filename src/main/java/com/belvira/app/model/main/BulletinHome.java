/*
 * A notice with a title, content and a time string in seconds. It is Serializable so it can be
 * passed between screens whole.
 */
package com.belvira.app.model.main;

import java.io.Serializable;

//公告
public class BulletinHome implements Serializable {
    private String article_title;//标题
    private String article_content;//内容
    private String article_time;//时间(秒)

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_content() {
        return article_content;
    }

    public String getArticle_time() {
        return article_time;
    }
}
