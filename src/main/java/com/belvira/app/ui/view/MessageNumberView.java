/*
 * Badge text view, centred white text on an oval background, that shows a count and hides itself
 * whenever the count is not positive.
 */
package com.belvira.app.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvira.app.R;
import com.belvira.app.model.shopcar.ShopCarNumber;

/**
 * @desc 数量角标: 显示数字，为0时隐藏
 */
public class MessageNumberView extends AppCompatTextView {

    public MessageNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setBackgroundResource(R.drawable.shape_oval_back);
        // Starting at 0 keeps the badge hidden until a positive number arrives.
        setNumber(0);
    }

    public void setNumber(int number) {
        // The text is written even while hidden, e.g. 0 becomes "0".
        setText(String.valueOf(number));
        // Negative counts hide it too; GONE also frees its space in the parent.
        setVisibility(number > 0 ? VISIBLE : GONE);
    }

    /**
     * null (sent on logout) counts as 0.
     */
    public void setNumber(ShopCarNumber shopCarNumber) {
        setNumber(shopCarNumber == null ? 0 : shopCarNumber.getCart_count());
    }
}
