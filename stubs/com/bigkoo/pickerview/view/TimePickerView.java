// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.view.TimePickerView): the picker that
// TimePickerBuilder builds, shown as a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

public class TimePickerView {
    private final Dialog dialog;

    public TimePickerView(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }
}
