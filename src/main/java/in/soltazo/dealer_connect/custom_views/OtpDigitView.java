/*
 * Builds one digit box as a FrameLayout holding a centred TextView, and reads colour, size and
 * backgrounds from the OTPInputView styleable once, in the constructor. setText shows the digit
 * and setViewState swaps between the two backgrounds chosen there; the constructor itself applies
 * neither.
 */
package in.soltazo.dealer_connect.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.soltazo.dealer_connect.R;

/**
 * One box of OTPInputView showing a single digit. State 1 is the active box (the next one to be
 * filled), 0 any other box. Text colour, text size and the box backgrounds come from the
 * OTPInputView attributes the box is built with.
 */
public class OtpDigitView extends FrameLayout {
    private final TextView textView;
    private final Drawable activeBackground;
    private final Drawable inactiveBackground;

    public OtpDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OTPInputView);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(a.getColor(R.styleable.OTPInputView_android_textColor,
                ContextCompat.getColor(context, R.color.black)));
        // getDimension returns pixels, so the size is set in px, and the fallback is 18dp turned
        // into pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.OTPInputView_otp_text_size, DimensionUtils.dpToPx(context, 18)));
        Drawable background = a.getDrawable(R.styleable.OTPInputView_otp_box_background);
        Drawable active = a.getDrawable(R.styleable.OTPInputView_otp_box_background_active);
        Drawable inactive = a.getDrawable(R.styleable.OTPInputView_otp_box_background_inactive);
        // Every attribute is read above this call; the TypedArray must not be used after recycle.
        a.recycle();

        // Each state's drawable falls back first to the shared otp_box_background and then to a
        // built-in stroke drawable. When only the shared one is given, both states hold the same
        // Drawable.
        activeBackground = active != null ? active : background != null ? background
                : ContextCompat.getDrawable(context, R.drawable.color_primary_round_stroke_bg);
        inactiveBackground = inactive != null ? inactive : background != null ? background
                : ContextCompat.getDrawable(context, R.drawable.grey_round_stroke_bg);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setText(String value) {
        textView.setText(value);
    }

    public void setViewState(int state) {
        // Any state other than 1, for example 2, gets the inactive background.
        setBackground(state == 1 ? activeBackground : inactiveBackground);
    }
}
