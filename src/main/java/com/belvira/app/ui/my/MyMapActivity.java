/*
 * Shows a map with a marker at a longitude and latitude passed in the intent, the device position
 * drawn as a custom location dot, and a button that offers navigation to the marked point.
 * initView reads the coordinates, with 0 when an extra is absent. onCreate creates the map, places
 * the marker from those fields and centres the camera on it at zoom 16. The lifecycle overrides
 * forward each event to the MapView. The same point is kept in mHisLocationBean and handed to
 * MapToast when daohang_tv is tapped.
 */
package com.belvira.app.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.belvira.app.R;
import com.belvira.app.model.my.HisLocationBean;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.MapToast;
import com.gyf.immersionbar.ImmersionBar;

public class MyMapActivity extends BaseActivity {

    private double longitude;
    private double latitude;

    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;
    @BindView(R.id.daohang_tv)
    TextView daohang_tv;
    /**
     * Target point for navigation, built in onCreate from the same coordinates as the marker.
     */
    private HisLocationBean mHisLocationBean;


    /**
     * Accuracy circle colors: the border is mostly opaque (alpha 180 of 255) while the fill is
     * almost transparent (alpha 10).
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    public static void nav(Context context, double longitude, double latitude) {
        context.startActivity(new Intent(context, MyMapActivity.class)
                .putExtra("longitude", longitude)
                .putExtra("latitude", latitude));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_map;
    }

    @Override
    protected void initView() {
        setTitleStr("地图");
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView receives onCreate with the saved state before getMap is used; the other
        // lifecycle calls below follow the same forwarding pattern.
        mMapView.onCreate(savedInstanceState);
        // aMap starts null in each new activity, so the custom location style is applied once,
        // before location display is switched on.
        if (aMap == null){
            aMap = mMapView.getMap();
            setupLocationStyle();
        }
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);//显示自身位置定位蓝点并触发定位


        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                AppLog.e(location.getLatitude() + "----" + location.getLongitude() + "----" + location.getProvider());
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
            }
        });

        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮

        mHisLocationBean = new HisLocationBean();
        mHisLocationBean.setLat(latitude);
        mHisLocationBean.setLon(longitude);
        LatLng latLng = new LatLng(latitude, longitude);

        AppLog.e(latitude + "------------------" + longitude);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);//设置Marker不可拖动
        // The marker icon is decoded from the ic_address drawable into a Bitmap for the map.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_address)));

        aMap.addMarker(markerOptions.position(latLng));

        // Both moves apply at once without animation: zoom level first, then the centre on the
        // marker.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));


    }

    /**
     * Replaces the default location dot with gps_point and styles its accuracy circle; it must run
     * after aMap is assigned.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(3);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * MapToast receives the button as an anchor view and the stored point as the destination.
     */
    @OnClick(R.id.daohang_tv)
    public void onClick() {
        new MapToast().showChooseMap(this, daohang_tv, mHisLocationBean);
    }
}
