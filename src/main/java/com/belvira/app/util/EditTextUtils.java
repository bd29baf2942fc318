/*
 * Builds the input filters for an amount field: one digit or dot per entry, at most one dot, and
 * at most two digits after the dot. Android runs the returned filters in array order, and each
 * filter receives the previous filter's output as its source.
 */
package com.belvira.app.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtils {
    public static InputFilter[] getEditPayNumberInputFilter(final EditText editText) {
        InputFilter numberInputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // matches needs the whole source to be one character, so a multi-character paste
                // is dropped whole; a deletion passes an empty source, and returning "" still
                // deletes.
                if ((source + "").matches("^[0-9\\.]")) {
                    return source;
                } else {
                    return "";
                }
            }
        };
        InputFilter isDotRepeatInputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //此处虽然是一个一个输入,但编辑框已有字符和现在输入的字符是叠加在一起的,需要全部拿出来判断
                String textString = editText.getText().toString();
                // For example, with "12.5" already in the box, typing "." is rejected.
                if (textString.contains(".")) {//如果已经包含. 则不允许再输入
                    if (source.toString().equals(".")) {
                        return "";
                    }
                }
                return source;
            }
        };
        InputFilter isTrim00InputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String textString = editText.getText().toString();
                if (textString.contains(".")) {
                    // split takes a regex, hence the escaped dot; "12." gives one part, so no
                    // limit applies until a decimal digit exists.
                    String[] parts = textString.split("\\.");
                    if (parts.length > 1) {// 已经输入小数点的情况下，最多只能输入两位小数
                        // For example, "12.3" still accepts one more character, while "12.34"
                        // accepts none after the dot; the integer part stays editable.
                        if (parts[1].length() > 1 && dstart > textString.indexOf(".")) {
                            return "";
                        }
                    }
                }
                return source;
            }
        };
        return new InputFilter[]{numberInputFilter, isDotRepeatInputFilter, isTrim00InputFilter};
    }
}
