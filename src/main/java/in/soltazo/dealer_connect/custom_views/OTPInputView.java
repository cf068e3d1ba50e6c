package in.soltazo.dealer_connect.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.styleable.Styleable;

import forms.FormCallbacks;

/**
 * Description: This class represents a view that allows user to input an OTP
 */
public class OTPInputView extends FrameLayout {
    /**
     * OTP entry made of one hidden edit text that takes the input and a row of digit views that
     * mirror it. There is one digit view per character.
     */
    private int otpLength; // OTP length
    private FormCallbacks otpListener;
    private Context context;
    private OtpEditText hiddenEditText;
    private List otpViews;

    /**
     * Constructor for the OTPInputView
     * takes in context and attrs
     */
    public OTPInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    /**
     * Initializes all the views of the view
     * takes in TypedArray and AttributeSet
     *
     * @param a     TypedArray of styled attributes
     * @param attrs AttributeSet of the view
     */
    private void initViews(TypedArray a, AttributeSet attrs) {
        otpViews = new ArrayList<>();

        // The length comes from an attribute with a default of 4. Zero or a negative value stops
        // construction.
        if (otpLength <= 0) {
            throw new IllegalStateException("Please specify the length of the otp view");
        }

        String hint = a.getString(Styleable.OTPInputView_otp);
        int width = (int) a.getDimension(Styleable.OTPInputView_width,
                DimensionUtils.dpToPx(context, 48));

        int height = (int) a.getDimension(Styleable.OTPInputView_height,
                DimensionUtils.dpToPx(context, 48));

        // The default is negative, so the uniform margin applies only when the attribute is set
        // above zero. Otherwise the four per-side margins are used.
        int margin = (int) a.getDimension(Styleable.OTPInputView_box_margin,
                DimensionUtils.dpToPx(context, -1));

        int marginLeft = (int) a.getDimension(Styleable.OTPInputView_box_margin_left,
                DimensionUtils.dpToPx(context, 0));

        int marginRight = (int) a.getDimension(Styleable.OTPInputView_box_margin_right,
                DimensionUtils.dpToPx(context, 0));

        int marginTop = (int) a.getDimension(Styleable.OTPInputView_box_margin_top,
                DimensionUtils.dpToPx(context, 0));

        int marginBottom = (int) a.getDimension(Styleable.OTPInputView_box_margin_bottom,
                DimensionUtils.dpToPx(context, 0));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

        if (margin > 0) {
            layoutParams.setMargins(margin, margin, margin, margin);
        } else {
            layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        }

        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editTextParams.gravity = Gravity.CENTER;

        hiddenEditText = new OtpEditText(context);
        // Only digits are accepted, and the text is cut to otpLength, so it never holds more
        // characters than there are digit views.
        hiddenEditText.setFilters(new InputFilter[]{getFilter(), new InputFilter.LengthFilter(otpLength)});
        setTextWatcher(hiddenEditText);

        // Added first, so the digit row added next is drawn on top of it in the FrameLayout.
        addView(hiddenEditText, editTextParams);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(context);
        addView(linearLayout, linearParams);

        for (int i = 0; i < otpLength; i++) {
            // Each digit view is built from the same attrs, so the view's style attributes apply
            // to every digit.
            OtpDigitView otpDigitView = new OtpDigitView(context, attrs);
            otpDigitView.setViewState(0);
            linearLayout.addView(otpDigitView, i, layoutParams);
            otpViews.add(otpDigitView);
        }

        // The hint is set as real text through the String overload, so it passes the same filters.
        // A hint containing any non-digit is dropped entirely, and a longer hint is cut to
        // otpLength.
        if (hint != null) {
            setOTP(hint);
        } else {
            setOTP("");
        }
    }

    /**
     * Reads attributes from XML and initializes views
     *
     * @param attrs AttributeSet of the view
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.OTPInputView);
        readStyledAttributes(a, attrs);
        // Views are built while the TypedArray is open, because initViews reads from it. It is
        // recycled only after that.
        a.recycle();
    }

    // Input filter that accepts digits only
    private static CharSequence digitsOnly(CharSequence source,
                                           int start,
                                           int end,
                                           Spanned dest,
                                           int dstart,
                                           int dend) {
        Pattern pattern;
        // Accept only Numbers
        for (int i = start; i < end; i++) {
            pattern = Pattern.compile("[1234567890]*");

            Matcher matcher = pattern.matcher(String.valueOf(source.charAt(i)));
            if (!matcher.matches())
                return "";
        }

        return null;
    }

    private InputFilter getFilter() {
        return (source, start, end, dest, dstart, dend) -> digitsOnly(source, start, end, dest, dstart, dend);
    }

    /**
     * Reads styled attributes and initializes views
     *
     * @param a     TypedArray of styled attributes
     * @param attrs AttributeSet of the view
     */
    private void readStyledAttributes(TypedArray a, AttributeSet attrs) {
        otpLength = a.getInt(Styleable.OTPInputView_length, 4);
        initViews(a, attrs);
    }

    /**
     * Sets the focus of the OTPInputView at the given position
     *
     * @param position Position to set the focus
     */
    private void setFocus(int position) {

        // The digit view at index position is highlighted, which is the next empty slot, and all
        // others are reset. An empty OTP highlights the first view.
        for (int i = 0; i < otpViews.size(); i++) {
            if (i == position) {
                ((OtpDigitView) otpViews.get(i)).setViewState(1);
            } else {
                ((OtpDigitView) otpViews.get(i)).setViewState(0);
            }
        }

        // When every slot is filled, position equals the size and no index matches, so the last
        // view stays highlighted.
        if (position == otpViews.size()) {
            ((OtpDigitView) otpViews.get(otpViews.size() - 1)).setViewState(1);
        }

    }

    /**
     * Sets TextWatcher to the internal EditText
     *
     * @param editText OtpEditText
     */
    private void setTextWatcher(OtpEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (otpListener != null) {
                    // onDismiss fires on every change. onItemSelected fires only when the text
                    // reaches otpLength, and it receives the full code.
                    otpListener.onDismiss();
                    if (charSequence.length() == otpLength) {
                        otpListener.onItemSelected(charSequence.toString());
                    }
                }

                setOTP(charSequence);
                setFocus(charSequence.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Returns otp
     *
     * @return inputText
     */
    public String getOTP() {
        // Returns null only when there is no edit text or no text, not when the text is empty.
        if (hiddenEditText == null || hiddenEditText.getText() == null) {
            return null;
        }
        return hiddenEditText.getText().toString();
    }

    /**
     * Returns FormCallbacks
     *
     * @return otpListener
     */
    public FormCallbacks getOtpListener() {
        return otpListener;
    }

    /**
     * Requests focus for the internal EditText
     */
    public void requestEditTextFocus() {
        if (hiddenEditText != null) {
            hiddenEditText.requestFocus();
        }
    }

    /**
     * Sets otp by retreving characters from editable
     *
     * @param otpCharSequence CharSequence to set otp
     */
    public void setOTP(CharSequence otpCharSequence) {
        // Views past the end of the sequence are blanked, and characters beyond the last view are
        // ignored. This only updates the digit views and leaves the hidden edit text unchanged.
        for (int i = 0; i < otpViews.size(); i++) {
            if (i < otpCharSequence.length()) {
                ((OtpDigitView) otpViews.get(i)).setText(String.valueOf(otpCharSequence.charAt(i)));
            } else {
                ((OtpDigitView) otpViews.get(i)).setText("");
            }
        }
    }

    /**
     * Sets OnEditorActionListener for the internal EditText
     *
     * @param editorActionListener OnEditorActionListener
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        // Editor actions come from the hidden edit text, because it is the view that receives
        // keyboard input.
        hiddenEditText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Sets FormCallbacks
     *
     * @param otpResultListener FormCallbacks
     */
    public void setOtpListener(FormCallbacks otpResultListener) {
        this.otpListener = otpResultListener;
    }

    /**
     * Sets OTP by setting text to the internal OtpEditText
     *
     * @param otp String to set as otp
     */
    public void setOTP(String otp) {
        // This String overload sets the hidden text, and the watcher then redraws the digit views
        // through the CharSequence overload.
        hiddenEditText.setText(otp);
    }

}
