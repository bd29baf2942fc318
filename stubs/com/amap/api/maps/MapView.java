// Stand-in for the AMap 3D map SDK's MapView (com.amap.api.maps): the SDK (a map renderer with native code and
// online tiles) is not available, so this view shows a plain placeholder text, in which its AMap writes what the
// app sets on the map (camera, markers, own location) instead of drawing tiles.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8E8E8);
        TextView placeholder = new TextView(context);
        placeholder.setText("地图");
        addView(placeholder, new LayoutParams(-2, -2, Gravity.CENTER));
        map = new AMap(placeholder);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
