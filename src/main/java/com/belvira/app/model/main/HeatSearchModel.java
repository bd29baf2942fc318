/*
 * The hot-search terms, held as a plain list of strings.
 */
package com.belvira.app.model.main;

import java.util.List;

//热门搜索
public class HeatSearchModel {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
