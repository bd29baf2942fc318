/*
 * Second tab host on the same main_tab_activity layout, where the four bottom views pick fragments
 * looked up by the tags "frag0" to "frag3". onCreate wires each bottom view's click to setCurrent
 * with its index, then opens index 0. setCurrent moves the selected state, hides every other tab
 * already held by the fragment manager, and either adds a new fragment carrying "key" and
 * "current" arguments or shows the existing one. initView and loadData are empty, and back presses
 * follow the same two-press rule as MainActivity.
 */
package com.belvira.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;

public class MainTabActivity extends BaseActivity {

    private Fragment mainFragment;
    private Fragment exploreFragment;
    private Fragment newsFragment;
    private Fragment userCenterFragment;

    private Fragment[] tabs = {mainFragment,exploreFragment,newsFragment,userCenterFragment};
    /**
     * Index i refers to both the bottom view here and the fragment tag "frag"+i.
     */
    private View bottomViews[] = new View[4];

    private FragmentManager fm;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These positions fix the index each view passes to setCurrent: home 0, classfy 1, car 2,
        // my 3.
        bottomViews[0] = findViewById(R.id.main_home_ll);
        bottomViews[1] = findViewById(R.id.main_classfy_ll);
        bottomViews[2] = findViewById(R.id.main_car_ll);
        bottomViews[3] = findViewById(R.id.main_my_ll);

        for (int i = 0; i < bottomViews.length; i++) {
            // finalIndex copies i because the anonymous listener can only capture an effectively
            // final local.
            final int finalIndex = i;
            bottomViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCurrent(finalIndex);
                }
            });
        }
        setCurrent(0);
    }

    private void setCurrent(int index) {
        //如果要显示的 index 已经显示则直接 return
        if(tabs[index]!=null&&tabs[index].isAdded())
            return ;

        // The four fragment fields are only assigned; every lookup goes through the fragment
        // manager by tag in getTabFragment.
        fm = getSupportFragmentManager();

       transaction = fm.beginTransaction();

        //采用 fragment 传递数据，也可以采用构造函数传递数据
        Bundle data = new Bundle();
        // Example: index 2 gives key "Simple2" and current 2; the bundle is only attached when a
        // new fragment is created.
        data.putString("key","Simple"+index);
        data.putInt("current",index);

        //切换底部按钮图标和选中按钮字体颜色
        for (View view : bottomViews) {
            view.setSelected(false);
        }
        bottomViews[index].setSelected(true);

        // Each existing tab other than index is hidden in the same transaction, so only the target
        // is visible after commit.
        for(int i =0 ;i<tabs.length;i++){

            //对不是index的隐藏
            if(i != index&&getTabFragment(i)!=null)
                transaction.hide(getTabFragment(i));
        }
        // Classes follow the case number, not the field name: case 1 stores HomeFragment2 in
        // newsFragment and case 2 stores HomeFragment3 in exploreFragment.
        switch (index){
            case 0:{
                if(getTabFragment(index)==null){
                    mainFragment = new HomeFragment();
                    mainFragment.setArguments(data);
                    // commitAllowingStateLoss lets the switch go through even after state is
                    // saved, at the cost of losing the change if the activity is later restored.
                    transaction.add(R.id.content_fl,mainFragment,"frag"+index).commitAllowingStateLoss();
                }else{
                    transaction.show(getTabFragment(index)).commitAllowingStateLoss();
                }
            }break;
            case 1:{
                if(getTabFragment(index)==null){
                    newsFragment = new HomeFragment2();
                    newsFragment.setArguments(data);
                    transaction.add(R.id.content_fl,newsFragment,"frag"+index).commitAllowingStateLoss();
                }else{
                    transaction.show(getTabFragment(index)).commitAllowingStateLoss();
                }
            }break;
            case 2:{
                if(getTabFragment(index)==null){
                    exploreFragment = new HomeFragment3();
                    exploreFragment.setArguments(data);
                    transaction.add(R.id.content_fl,exploreFragment,"frag"+index).commitAllowingStateLoss();
                }else{
                    transaction.show(getTabFragment(index)).commitAllowingStateLoss();
                }
            }break;
            case 3:{
                if(getTabFragment(index)==null){
                    userCenterFragment = new HomeFragment4();
                    userCenterFragment.setArguments(data);
                    transaction.add(R.id.content_fl,userCenterFragment,"frag"+index).commitAllowingStateLoss();
                }else{
                    transaction.show(getTabFragment(index)).commitAllowingStateLoss();
                }
            }break;
        }
    }

    /**
     * Searching by tag also finds fragments restored by the fragment manager after a recreate; it
     * returns null for a tab never added.
     */
    private Fragment getTabFragment(int index){
        return getSupportFragmentManager().findFragmentByTag("frag"+index);
    }

    /**
     * 记录上次返回键点击的时间
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("....", ">>>onKeyDown---");
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // A gap above 2000 ms since the recorded press shows a toast and records the time,
                // otherwise the home screen is launched; both branches consume the key.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this,"再按一次退出",Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else { //两次按键间隔不超过2秒时，回到桌面
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    return true;
                }
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected int bindLayout() {
        return R.layout.main_tab_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void loadData() {

    }
}
