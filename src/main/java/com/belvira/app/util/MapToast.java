/*
 * Lets the user pick an installed map app from a bottom popup and hands the saved location to it.
 * showChooseMap builds the popup, reveals one button per matching package name from
 * MapUtils.hasMap, and wires each button to a launcher method. Every launcher first calls
 * dismisWindow, then starts a VIEW intent whose URI carries the location's latitude and longitude;
 * only the Baidu path converts the coordinates through gaoDeToBaidu first. The popupWindow field
 * is set only by showChooseMap, so it must run before dismisWindow or any launcher.
 */
package com.belvira.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.belvira.app.R;
import com.belvira.app.dialog.CommonPopupWindow;
import com.belvira.app.model.my.HisLocationBean;

import java.util.List;

public class MapToast {

    private CommonPopupWindow popupWindow;

    /**
     * 选择地图软件
     * @param view 弹窗依附的view
     */
    public void showChooseMap(Context activity, View view, HisLocationBean hisLocationBean) {
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.map_toast)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)//透明度(暗度)
                .setViewOnclickListener((contentView, layoutResId) -> {
                            View cancelBt = contentView.findViewById(R.id.map_toast_cancelbt);
                            View gaodeBt = contentView.findViewById(R.id.map_toast_gaodebt);
                            View baiduBt = contentView.findViewById(R.id.map_toast_baidubt);
                            View tencentBt = contentView.findViewById(R.id.map_toast_tencentbt);
                            View hintTv = contentView.findViewById(R.id.map_toast_hinttv);
                            View gaodeBtView = contentView.findViewById(R.id.map_toast_gaodebt_view);
                            View baiduBtView = contentView.findViewById(R.id.map_toast_baidubt_view);
                            View tencentBtView = contentView.findViewById(R.id.map_toast_tencentbt_view);
                            View hintTv1 = contentView.findViewById(R.id.map_toast_hinttv);

                            // Each entry is tested with contains against three package names, and
                            // the else-if chain lets an entry reveal at most one button pair;
                            // buttons whose app is absent keep the visibility the layout gives
                            // them.
                            List<String> hasAppNames = new MapUtils().hasMap(activity);
                            for (int i = 0; i < hasAppNames.size(); i++) {
                                if (hasAppNames.get(i).contains("com.autonavi.minimap")) {
                                    gaodeBt.setVisibility(View.VISIBLE);
                                    gaodeBtView.setVisibility(View.VISIBLE);
                                }else if (hasAppNames.get(i).contains("com.baidu.BaiduMap")) {
                                    baiduBt.setVisibility(View.VISIBLE);
                                    baiduBtView.setVisibility(View.VISIBLE);
                                }else if (hasAppNames.get(i).contains("com.tencent.map")) {
                                    tencentBt.setVisibility(View.VISIBLE);
                                    tencentBtView.setVisibility(View.VISIBLE);
                                }
                            }
                            // The hint shows only when the list is empty, not when it holds apps
                            // that match none of the three names.
                            if (hasAppNames.size() == 0) {
                                hintTv.setVisibility(View.VISIBLE);
                                hintTv1.setVisibility(View.VISIBLE);
                            }

                            // Listeners are attached to all three buttons even when a button stays
                            // hidden.
                            cancelBt.setOnClickListener(v -> dismisWindow());
                            gaodeBt.setOnClickListener(v -> toGaodeNavi(activity, hisLocationBean));
                            baiduBt.setOnClickListener(v -> toBaidu(activity, hisLocationBean));
                            tencentBt.setOnClickListener(v -> toTencent(activity, hisLocationBean));

                        }
                )
                .setOutsideTouchable(true)
                .create();
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom of the window that holds
        // view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    public void dismisWindow() {
        // Throws NullPointerException if showChooseMap has not run, since popupWindow starts null.
        popupWindow.dismiss();
    }

    public void toBaidu(Context activity, HisLocationBean hisLocationBean) {
        dismisWindow();
        // Index 0 of the result is used as latitude and index 1 as longitude in the geocoder URI.
        double[] doubles = gaoDeToBaidu(hisLocationBean.getLat(), hisLocationBean.getLon());
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("baidumap://map/geocoder?location=" + doubles[0] + "," + doubles[1]));
        activity.startActivity(intent);
    }

    /**
     * 导航功能
     * 经度 纬度
     */
    public void toGaodeNavi(Context context, HisLocationBean hisLocationBean) {
        dismisWindow();
        // Only the destination is filled in; slat and slon are left empty.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + hisLocationBean.getLat() + "&dlon=" + hisLocationBean.getLon() + "&dname=目的地&dev=0&t=2"));
        context.startActivity(intent);
    }

    /**腾讯地图
     */
    public void toTencent(Context activity, HisLocationBean hisLocationBean) {
        dismisWindow();
        // tocoord takes latitude first, then longitude, separated by a comma.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + hisLocationBean.getLat() + "," + hisLocationBean.getLon() + "&policy=0&referer=appName"));
        activity.startActivity(intent);
    }

    private double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        double[] doubles = new double[2];
        double xPi = 52.35987755982988; // π * 3000 / 180
        // The input is treated as a point with x as latitude and y as longitude: z is its distance
        // from the origin and theta its angle, each nudged by a small sine or cosine term before
        // converting back. For (0, 0): z = 0, theta = 0.000003, so the result is [0.0065, 0.006].
        double x = gg_lat, y = gg_lon;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        doubles[0] = z * Math.cos(theta) + 0.0065;
        doubles[1] = z * Math.sin(theta) + 0.006;
        return doubles;

    }

}
