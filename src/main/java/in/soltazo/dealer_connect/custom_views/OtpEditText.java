package in.soltazo.dealer_connect.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The hidden input of OTPInputView. It takes the typed digits, while the digit views draw them, so
 * it shows no text, no cursor and no background of its own.
 */
public class OtpEditText extends AppCompatEditText {

    public OtpEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setLongClickable(false);
    }
}
