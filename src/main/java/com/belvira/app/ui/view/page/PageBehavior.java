package com.belvira.app.ui.view.page;

/**
 * @desc 翻页详情: 翻到上一页/下一页的回调
 */
public class PageBehavior {

    public interface OnPageChanged {
        //回到第一页
        void toTop();

        //翻到第二页
        void toBottom();
    }
}
