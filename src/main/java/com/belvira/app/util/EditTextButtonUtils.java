package com.belvira.app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.belvira.app.R;

/**
 * 处理editText和button之间的逻辑
 */
public class EditTextButtonUtils {


    /**
     * Counts the watched fields that currently hold text. The button switches to the active
     * background when this reaches editTextAmount.
     */
    private int mEditTextHaveInputCount = 0;
    private TextWatcher mTextWatcher;
    private Button    button;          //按钮控件，作用是当EditText输入完毕后改变button的颜色等
    private int editTextAmount = 2; //传入的EditText的数量，默认2个

    public EditTextButtonUtils(Button button, int editTextAmount) {
        this.button = button;
        this.editTextAmount = editTextAmount;
    }


    /**
     * 为传入的EditText设置mTextWatcher监听
     */
    public void setEditTextWatcher(EditText editText) {
        // Each call builds a new watcher, and all of them share one counter. Call this once per
        // field, editTextAmount times in total.
        mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 当原来为空时，mEditTextHaveInputCount++
                if (TextUtils.isEmpty(s)) {
                    // Here s is the old text, so the count rises when an empty field gets its
                    // first character. With 2 fields, filling both brings it to 2.
                    mEditTextHaveInputCount++;
                    if (mEditTextHaveInputCount == editTextAmount) {
                        button.setBackgroundResource(R.drawable.ic_bt_red_s);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入为空时候
                if (TextUtils.isEmpty(s)) {
                    // Here s is the new text, so clearing a field lowers the count and restores
                    // the normal background.
                    mEditTextHaveInputCount--;
                    button.setBackgroundResource(R.drawable.ic_bt_red_n);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(mTextWatcher);
    }


}
