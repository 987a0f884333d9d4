package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.cyrovel.gamebox.R;

/**
 * Bottom sheet with the four share targets (btn_qq, btn_kongjian, btn_weixin, btn_pengyouquan)
 * and a cancel row. A share click closes the popup, then goes to the caller's listener; a touch
 * outside or back closes it too.
 */
public class SharePopup extends PopupWindow {

    public View contentView;

    public SharePopup(Activity context, final View.OnClickListener onClickListener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popu_share, null);

        View.OnClickListener shareClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onClickListener.onClick(v);
            }
        };
        contentView.findViewById(R.id.btn_qq).setOnClickListener(shareClick);
        contentView.findViewById(R.id.btn_kongjian).setOnClickListener(shareClick);
        contentView.findViewById(R.id.btn_weixin).setOnClickListener(shareClick);
        contentView.findViewById(R.id.btn_pengyouquan).setOnClickListener(shareClick);
        contentView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0x0000));
    }
}
