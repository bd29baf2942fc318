/*
 * Shows an AddressSelector in a full-width dialog pinned to the bottom of the screen. The dialog
 * is half the screen height, or 500 pixels when half is 400 or less. Every constructor ends in
 * init, which builds the selector and sizes the window, so the setters here just forward to that
 * selector. The static show methods build the dialog with the bottom_dialog style, attach the
 * listener and show it straight away.
 */
package com.belvira.app.util.addressselector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.belvira.app.R;

public class BottomDialog extends Dialog {
	
	private AddressSelector selector;
	private String brand_id="";
	private int type=0;

	public BottomDialog(Context context) {
		super(context, R.style.bottom_dialog);
		init(context);
	}

	public BottomDialog(Context context, int themeResId) {
		super(context, themeResId);
		init(context);
	}
	public BottomDialog(Context context,String brand_id,int type) {
		super(context, R.style.bottom_dialog);
		this.brand_id=brand_id;
		this.type=type;
		init(context);
	}

	public BottomDialog(Context context, boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	private void init(Context context) {

		WindowManager m = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
		Display d = m.getDefaultDisplay();
		// Display.getHeight returns pixels, so the 400 threshold and the 500 fallback below are in
		// pixels too.
		int height = d.getHeight();
		selector = new AddressSelector(context,this);
		setContentView(selector.getView());
        Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
		int h = height/2;
		// For example, a 720-pixel display gives h = 360, which is at most 400, so the window gets
		// 500 pixels; a 2000-pixel display gives 1000.
		lp.height = h<=400?500:h;
		dialogWindow.setAttributes(lp);
		// Bottom gravity, together with the full width set above, makes the dialog sit along the
		// bottom edge.
		dialogWindow.setGravity(Gravity.BOTTOM);
	}
	
	public void setOnAddressSelectedListener(
			OnAddressSelectedListener onAddressSelectedListener) {
		selector.setOnAddressSelectedListener(onAddressSelectedListener);
	}
	
	public static BottomDialog show(Context context){
		return show(context,null);
	}

	public void setTitleName(String name){selector.setTitleName(name);}

	public void setContent(long provinceId,long cityId,long countyId,long streetId){

		selector.setContent(provinceId,cityId);

	}

	public void setShowStreets(boolean showStreets){selector.setShowStreets(showStreets);}

	public void setShowProvince(boolean showProvince){selector.setShowProvince(showProvince);}

	public static BottomDialog show(Context context,OnAddressSelectedListener onAddressSelectedListener){
		BottomDialog dialog = new BottomDialog(context,R.style.bottom_dialog);
		dialog.selector.setOnAddressSelectedListener(onAddressSelectedListener);
		// The dialog is already visible when it is returned, so later setter calls change a dialog
		// that is on screen.
		dialog.show();
		return dialog;
	}

	

}
