// Stand-in for VerificationCodeView (com.jyn.vcview): only the members this app calls.
package com.jyn.vcview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for a code: 6 boxes, or as many as {@code android:maxLength} says in
 * XML. Typing a digit moves on to the next box, deleting in an empty box goes back to the previous
 * one. Every change reports the code so far, then, once all boxes are filled, the whole code.
 */
public class VerificationCodeView extends LinearLayout {

    /** onTextChange on every change, then onComplete when the last box is filled. */
    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final EditText[] boxes;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int count = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        float density = getResources().getDisplayMetrics().density;
        boxes = new EditText[count];
        for (int i = 0; i < count; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setPadding(0, 0, 0, 0);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(0xFFFFFFFF);
            frame.setStroke((int) density, 0xFFCCCCCC);
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < boxes.length - 1) boxes[index + 1].requestFocus();
                    report();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].requestFocus();
                    boxes[index - 1].setText("");
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams((int) (40 * density), (int) (48 * density));
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    private void report() {
        if (onCodeFinishListener == null) return;
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) code.append(box.getText());
        String content = code.toString();
        onCodeFinishListener.onTextChange(this, content);
        if (content.length() == boxes.length) onCodeFinishListener.onComplete(this, content);
    }
}
