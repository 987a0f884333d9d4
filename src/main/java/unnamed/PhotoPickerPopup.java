/*
 * Bottom popup with three actions: two views forward their clicks to the caller's listener, the
 * cancel view dismisses the popup, and a release above the R.id.mch_pop_layout area dismisses it
 * as well. It fills the screen width, wraps its content height, takes focus and uses the
 * AnimBottom animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.cyrovel.gamebox.R;

public class PhotoPickerPopup extends PopupWindow {
	/*********************
	 * 变量
	 *********************/
	public View contentView;

	/*********************
	 * 窗口
	 *********************/
	public PhotoPickerPopup(Activity context, View.OnClickListener onClickListener){
		super(context);

		//获取mainLayout
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate( R.layout.popu_paizhao, null );

		View viewPaizhao = contentView.findViewById(R.id.mch_paizhao);
		View viewXiangce = contentView.findViewById( R.id.mch_xiangce );

		//设置取消按钮的点击事件
		View viewCancel = contentView.findViewById( R.id.mch_cancel );
		viewCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Both options share one listener, so the caller has to tell them apart by the clicked
		// view's id.
		viewXiangce.setOnClickListener(onClickListener);
		viewPaizhao.setOnClickListener(onClickListener);

		setContentView(contentView);                        //设置主view并显示
		setWidth( FrameLayout.LayoutParams.MATCH_PARENT );  //设置尺寸
		setHeight( FrameLayout.LayoutParams.WRAP_CONTENT );

		setFocusable(true);                                 //获取焦点
		setAnimationStyle(R.style.AnimBottom);              //设置进出场动画
		setBackgroundDrawable(new ColorDrawable(0x0000));   //设置背景 - 透明

		// 设置点击popup以外区域可关闭popup
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Compared with event.getY() in contentView's coordinates; with a top of 600, a
				// release at y=300 dismisses the popup, and a release at y=700 does not.
				int height = contentView.findViewById(R.id.mch_pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						PhotoPickerPopup.this.dismiss();
					}
				}
				// Returning true consumes every touch on contentView, not only the ones that
				// dismiss.
				return true;
			}
		});
	}

	@Override
	public void dismiss(){
		super.dismiss();
	}
}
