/*
 * Reuses BillAdapterNew's rows unchanged, so its list must likewise hold only BillNetModel items.
 */
package com.belvira.app.ui.adapter.my;

import android.content.Context;

import java.util.List;

/**
 * 零钱明细：每行说明、时间和金额，与账单列表相同(PocketMoneyList 即账单行)。
 */
public class MyMoneyInfoAdapter extends BillAdapterNew {

    public MyMoneyInfoAdapter(Context context, List data) {
        super(context, data);
    }
}
