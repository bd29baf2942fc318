package com.belvira.app.ui.view.page;

/**
 * @desc 翻页详情: 页面滚动的回调
 */
public class Page {

    public interface ScrollViewListener {
        //scrollY为当前滚动距离
        void onOverScrolled(int scrollX, int scrollY);
    }
}
