/*
 * Pairs a long count with a list of BeansModel log entries. The count is a long while each entry
 * keeps its amount rb_num as a String, so comparing entries against the count needs parsing.
 */
package com.belvira.app.model.my;

import java.util.List;

public class NetBeansModel {
    /**
     * 彩虹豆
     * rainbow_log:
     * {
     * 彩虹豆基本信息 BeansModel
     * }
     * rainbow_nospend : 不可用彩虹豆
     */
    private long rainbow_nospend;
    private List<BeansModel> rainbow_log;




    public long getRainbow_nospend() {
        return rainbow_nospend;
    }

    public void setRainbow_nospend(long rainbow_nospend) {
        this.rainbow_nospend = rainbow_nospend;
    }

    public List<BeansModel> getRainbow_log() {
        return rainbow_log;
    }

    public void setRainbow_log(List<BeansModel> rainbow_log) {
        this.rainbow_log = rainbow_log;
    }
}
