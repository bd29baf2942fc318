/*
 * Keeps a shopping-cart quantity between a floor (firstNumber) and a ceiling (mMaxNumber) with a
 * minus button, an editable number field and a plus button. Button clicks go through
 * ifNumberShowView, which changes mNumber and writes it into the field. Typing in the field only
 * fades or restores the buttons through the text watcher. When the soft keyboard hides, the
 * listener that setContent registers reads the field, clamps it, rounds it up to a step multiple
 * and stores it in mNumber, so that path works only after setContent has been called.
 */
package com.belvira.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.belvira.app.R;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.SoftKeyBoardListener;

/**
 * @desc 购物车 商品数量加减号
 */
public class ShopCommonityNumberView extends RelativeLayout {

    private EditText  list_shopcart_etNum;
    private ImageButton list_shopcart_btnAdd;
    private ImageButton list_shopcart_btnDel;

    /**
     * Defaults apply until setContent replaces them. firstNumber is the floor, mStepNumber the step
     * and mMaxNumber the ceiling.
     */
    private int mMaxNumber = 5;
    private int mStepNumber  = 1;
    private int firstNumber = 1;
    /**
     * Initialised from firstNumber's initial value, so a fresh view starts at 1 until setContent
     * runs.
     */
    private  int mNumber = firstNumber;

    public ShopCommonityNumberView(Context context) {
        super(context);
        initView(context);
    }

    public ShopCommonityNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShopCommonityNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view and wires the listeners; the field keeps no text of its
     * own until setContent or a click writes one.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_shop_commonity_number, this, true);
        list_shopcart_btnDel = view.findViewById(R.id.list_shopcart_btnDel);//减
        list_shopcart_etNum = view.findViewById(R.id.list_shopcart_etNum);
        list_shopcart_btnAdd = view.findViewById(R.id.list_shopcart_btnAdd);
        list_shopcart_btnDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ifNumberShowView(false,list_shopcart_btnAdd,list_shopcart_btnDel,list_shopcart_etNum);
            }
        });
        list_shopcart_btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ifNumberShowView(true,list_shopcart_btnAdd,list_shopcart_btnDel,list_shopcart_etNum);
            }
        });
        list_shopcart_etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty text leaves the alphas as they were, and text that is not a number
                    // ends in the catch, so neither changes the buttons.
                    if (!TextUtils.isEmpty(s)) {
                        int num = Integer.parseInt(s.toString());
                        // Half alpha marks the button that cannot move the count further: minus at
                        // or below the floor, plus at or above the ceiling.
                        if (num <= firstNumber) {
                            list_shopcart_btnDel.setAlpha(0.5f);
                            list_shopcart_btnAdd.setAlpha(1.0f);
                        } else if (num >= mMaxNumber) {
                            list_shopcart_btnAdd.setAlpha(0.5f);
                            list_shopcart_btnDel.setAlpha(1.0f);
                        } else {
                            list_shopcart_btnDel.setAlpha(1.0f);
                            list_shopcart_btnAdd.setAlpha(1.0f);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Logs mNumber, which typing does not change, so it can differ from s until the
                // keyboard hides.
                AppLog.e(s+"--------------------------afterTextChanged------------------------"+mNumber);
            }
        });
    }
    /**
     * A minus at the floor or a plus at the ceiling only pins mNumber there. Otherwise it steps
     * and clamps. Example with first 1, step 2, max 5: plus goes 1, 2, 4, then 6 clamped to 5, and
     * minus from 5 goes 3, then 1.
     */
    private void ifNumberShowView(boolean ifAdd, View addView, View delView, EditText numView) {

        if (mNumber <= firstNumber && !ifAdd) {
            delView.setAlpha(0.5f);
            addView.setAlpha(1.0f);
            mNumber = firstNumber;
        } else if (mNumber >= mMaxNumber && ifAdd) {
            addView.setAlpha(0.5f);
            delView.setAlpha(1.0f);
            mNumber = mMaxNumber;
        } else {
            delView.setAlpha(1.0f);
            addView.setAlpha(1.0f);
            if (ifAdd) {
                // From the floor, the first add goes to the next multiple of the step above it.
                // With first 1 and step 1 it goes to 2; with first 1 and step 3 it goes to 3; with
                // first 3 and step 2 it goes to 4. No add goes past mMaxNumber.
                if (mNumber <= firstNumber) {
                    // With first 2 and step 2 this gives 4, one step above the floor.
                    if (firstNumber == mStepNumber) {
                        mNumber = mStepNumber * 2;
                    } else {
                        // Example: first 3, step 2 gives 2 * (3 / 2 + 1) = 2 * 2 = 4.
                        mNumber = mStepNumber * (firstNumber / mStepNumber + 1);
                    }

                } else {
                    mNumber += mStepNumber;
                }
                if (mNumber > mMaxNumber) {
                    mNumber = mMaxNumber;
                }

            } else {
                mNumber -= mStepNumber;
                if (mNumber < firstNumber) {
                    mNumber = firstNumber;
                }
            }
        }
        // setText fires the text watcher, which resets the alphas from the new value.
        numView.setText(""+mNumber);

        // Dims the button that has just pushed the count onto a bound. Example: minus from 3 with
        // step 2 and floor 1 lands on 1, so minus fades.
        if (mNumber <= firstNumber && !ifAdd) {
            delView.setAlpha(0.5f);
        } else if(mNumber>=mMaxNumber&&ifAdd){
            addView.setAlpha(0.5f);
        }
    }

    /**
     * @param mActivity
     * @param firstNumber 初始化数字
     * @param stepNumber 变化的数字
     * @param maxNumber 最大个数
     */
    public void setContent(final Activity mActivity,final int firstNumber, final int stepNumber, int maxNumber){
        // The selected count starts at the floor.
        setContent(mActivity,firstNumber,stepNumber,maxNumber,firstNumber);
    }
    /**
     * @param mActivity
     * @param firstNumber 初始化数字
     * @param stepNumber 变化的数字
     * @param maxNumber 最大个数
     * @param selectNumber 默认选中数量
     */
    public void setContent(final Activity mActivity, final int firstNumber, final int stepNumber, int maxNumber, int selectNumber){
        // All four fields are set before setText, so the watcher it fires compares against the new
        // bounds. selectNumber is written as given, with no clamping.
        this.mMaxNumber = maxNumber;
        this.mStepNumber = stepNumber;
        this.mNumber = selectNumber;
        this.firstNumber = firstNumber;
        list_shopcart_etNum.setText(""+this.mNumber);

        AppLog.e("//////////////////////////////////////////"+" --"+maxNumber+"-------------------"+stepNumber);
        // keyBoardHide reads firstNumber and stepNumber from this call's parameters but mMaxNumber
        // from the field. stepNumber must be nonzero or the modulo below throws
        // ArithmeticException.
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener(){
            @Override
            public void keyBoardShow(int height) {
                AppLog.e("显示"+height);

            }

            @Override
            public void keyBoardHide(int height) {
                AppLog.e("隐藏 "+height);
                // Takes the field's text as the user's entry once typing ends.
                list_shopcart_etNum.requestFocus();
                String numString = list_shopcart_etNum.getText().toString().trim();
                if (!TextUtils.isEmpty(numString)) {
                    final int num = Integer.parseInt(numString);
                    // Entries at or below the floor, including 0, snap to the floor.
                    if (num <=firstNumber) {
                        list_shopcart_btnDel.setAlpha(0.5f);
                        list_shopcart_btnAdd.setAlpha(1.0f);
                        mNumber = firstNumber;
                    } else if (num >= mMaxNumber) {
                        list_shopcart_btnAdd.setAlpha(0.5f);
                        list_shopcart_btnDel.setAlpha(1.0f);
                        mNumber = mMaxNumber;
                    }else{
                        // Rounds an entry that is not a multiple of the step up to the next one.
                        // Example: step 3, max 10: 4 becomes 6 and 8 becomes 9. With max 9, 8
                        // rounds to 9, which is at least the max, so it pins to max.
                        if (num % stepNumber != 0) {
                            final int roundedUp = stepNumber * (num / stepNumber + 1);
                            if (roundedUp >= mMaxNumber) {
                                list_shopcart_btnAdd.setAlpha(0.5f);
                                list_shopcart_btnDel.setAlpha(1.0f);
                                mNumber = mMaxNumber;
                            }else{
                                list_shopcart_btnDel.setAlpha(1.0f);
                                list_shopcart_btnAdd.setAlpha(1.0f);
                                mNumber = roundedUp;
                            }

                        } else {
                            list_shopcart_btnDel.setAlpha(1.0f);
                            list_shopcart_btnAdd.setAlpha(1.0f);
                            mNumber = num;
                        }
                    }

                }
                // Writes the settled value back, which refires the watcher, then moves the cursor
                // to the end of the new text.
                list_shopcart_etNum.setText(""+mNumber);
                list_shopcart_etNum.setSelection(list_shopcart_etNum.getText().length());
            }
        });
    }
    public interface ShopCommonityNumberViewListener{
        //监听数量
        int  getNumber();
        //监听加号
        int onAddNumber();
        //监听减号
        int onDeleNumber();
    }
    //获取数量
   public  int getShopNumber(){

        // Reflects clicks, setContent and keyboard-hide processing, not digits typed while the
        // keyboard is still open.
        return  mNumber;}
}
