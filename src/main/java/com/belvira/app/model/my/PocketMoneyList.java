package com.belvira.app.model.my;

//零钱明细: 说明、金额、时间，与账单相同
public class PocketMoneyList extends BillNetModel {
}
