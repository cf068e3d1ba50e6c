package app.styleable;

import in.soltazo.dealer_connect.R;

/**
 * The OTPInputView styleable as aapt generated it: the attribute array and the indices read from
 * its TypedArray, taken from R so they follow the order of the linked resources.
 */
public final class Styleable {
    public static final int[] OTPInputView = R.styleable.OTPInputView;
    public static final int OTPInputView_box_margin = R.styleable.OTPInputView_box_margin;
    public static final int OTPInputView_box_margin_bottom = R.styleable.OTPInputView_box_margin_bottom;
    public static final int OTPInputView_box_margin_left = R.styleable.OTPInputView_box_margin_left;
    public static final int OTPInputView_box_margin_right = R.styleable.OTPInputView_box_margin_right;
    public static final int OTPInputView_box_margin_top = R.styleable.OTPInputView_box_margin_top;
    public static final int OTPInputView_height = R.styleable.OTPInputView_height;
    public static final int OTPInputView_length = R.styleable.OTPInputView_length;
    public static final int OTPInputView_otp = R.styleable.OTPInputView_otp;
    public static final int OTPInputView_width = R.styleable.OTPInputView_width;

    private Styleable() {
    }
}
