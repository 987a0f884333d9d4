package com.cyrovel.gamebox.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * A tab label of the home top bar. Selected it is bold at 48pt, otherwise plain at 44pt, as the
 * video page styles its two tabs.
 */
public class TopLabelTextView extends TextView {

    public TopLabelTextView(Context context) {
        super(context);
    }

    public TopLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        getPaint().setFakeBoldText(selected);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(selected ? 48 : 44));
    }
}
