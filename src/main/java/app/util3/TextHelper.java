/*
 * Formats numbers and prices, builds styled spannable text, checks GSTIN, IFSC, PAN, state code
 * and email strings with regexes, and reads view text safely. The class holds no state. Instead,
 * methods call each other: setPriceText goes through formatPriceText, formatDouble through
 * formatDecimal, and roundToPlaces through formatWithPlaces and buildDecimalPattern. Each regex
 * validator first passes its input through trimOrEmpty, so null reads as empty and fails. The
 * parse*OrDefault helpers turn failures into the caller's default, while formatAmount(String) and
 * formatPriceText let parse errors reach the caller.
 */
package app.util3;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.CommonActivity;
import in.soltazo.dealer_connect.rest.request.Address;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextHelper {
    /**
     * Zero or negative input returns "0.00" at once, e.g. "-5". A null or non-numeric txt makes
     * Double.parseDouble throw, and nothing catches it. "12.5" gives "12.50" with the default
     * locale's separators.
     */
    public static String formatAmount(String txt) {
        double amount = 0;
        if (Double.parseDouble(txt) > 0)
            amount = Double.parseDouble(txt);
        else
            return "0.00";
        DecimalFormat df2 = new DecimalFormat("#,##,##0.00");

        return String.format("%s", df2.format(amount));
    }

    /**
     * text is a format pattern whose placeholder takes the formatted price string, e.g. "Price:
     * %s". The text view and each extra view are shown only while the session reports a logged-in
     * user; otherwise they are set to GONE.
     */
    public static void setPriceText(TextView textView, String text, double price, View... views) {
        if (DCApplication.getSessionManager().isLoggedIn()) {

            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(text, formatPriceText(String.valueOf(price))));

            for (View v : views) {
                v.setVisibility(View.VISIBLE);
            }

        } else {
            textView.setVisibility(View.GONE);

            for (View v : views) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public static SpannableStringBuilder buildTermsAndPrivacyText(final Context context, boolean isFirstText) {
        // With isFirstText false, the result starts directly with the first link.
        SpannableStringBuilder builder = new SpannableStringBuilder(isFirstText ? "By using the app you agree to our\n" : "");

        builder.append("Terms & Conditions");
        // onClick is called only when the TextView showing this text uses a link movement method
        // such as LinkMovementMethod.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                CommonActivity.start(context, "Terms & Conditions", "web_view_fragment", 1);
            }
        };
        // These offsets count back from the end over the label just appended. 18 is the length of
        // "Terms & Conditions", so renaming the label needs a matching number.
        builder.setSpan(clickableSpan, builder.length() - 18, builder.length(), 0);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                builder.length() - 18, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\t and \t");


        builder.append("Privacy Policy");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                CommonActivity.start(context, "Privacy Policy", "web_view_fragment", 2);
            }
        };
        // 14 is the length of "Privacy Policy". This span starts after the " and " separator, so
        // the two links stay separate.
        builder.setSpan(clickableSpan1, builder.length() - 14, builder.length(), 0);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                builder.length() - 14, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static void setMaxLength(EditText editText, int count) {
        // This replaces any filters already on the field instead of adding to them.
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(count)
        });
    }

    public static void setHtmlText(TextView textView, String text) {
        // API 24 is where the flags overload of Html.fromHtml appears; older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24)
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        else
            textView.setText(Html.fromHtml(text));
    }

    public static SpannableStringBuilder buildHighlightedText(String firstText, String secondText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The separating space stays uncolored. For example, ("Total", "5") gives "Total 5" with
        // red on offsets 6 to 7.
        builder.append(firstText).append(" ");
        int startIndexOfLink = builder.length();
        builder.append(secondText);

        builder.setSpan(new ForegroundColorSpan(Color.RED), startIndexOfLink,
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder buildUnderlinedHighlightedText(String firstText, String secondText,boolean isUnderLined) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(firstText).append(" ");
        int startIndexOfLink = builder.length();
        builder.append(secondText);
        // The underline covers firstText plus the trailing space (0 to startIndexOfLink), not the
        // red second part.
        if (isUnderLined)
            builder.setSpan(new UnderlineSpan(), 0, startIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.RED), startIndexOfLink,
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static boolean isValidGstin(EditText editText) {
        return isValidGstin(getTrimmedText(editText));
    }

    public static boolean isValidIfsc(String strIfsc) {
        // Matches exactly 11 characters: four uppercase letters, a literal 0, then six uppercase
        // letters or digits. Lowercase input is not converted and fails.
        Pattern p = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");

        Matcher m = p.matcher(trimOrEmpty(strIfsc));

        return m.matches();
    }

    public static boolean isValidGstin(String strGstin) {
        // matches() needs all 15 characters: 2 digits, 5 uppercase letters, 4 digits, a letter,
        // two characters from 1-9 or A-Z, then a letter or digit.
        Pattern p = Pattern.compile("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]{2}[A-Z\\d]");
        Matcher m = p.matcher(trimOrEmpty(strGstin));

        return m.matches();
    }

    public static boolean isValidStateCode(String strState) {
        // Exactly two digits, so "7" and "007" fail.
        Pattern p = Pattern.compile("\\d{2}");
        Matcher m = p.matcher(trimOrEmpty(strState));

        return m.matches();
    }

    public static boolean isValidPan(EditText editText) {
        return isValidPan(getTrimmedText(editText));
    }

    public static boolean isValidPan(String strPan) {
        // Ten characters: five uppercase letters, four digits, then one uppercase letter.
        Pattern p = Pattern.compile("[A-Z]{5}\\d{4}[A-Z]{1}");
        Matcher m = p.matcher(trimOrEmpty(strPan));

        return m.matches();
    }

    public static boolean isValidEmailFormat(String email) {
        // The local part takes 2 to 256 letters, digits, dots, hyphens or underscores. After the @
        // come 2 to 64 letters only, with no dot.
        Pattern p = Pattern.compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
        Matcher m = p.matcher(trimOrEmpty(email));

        return m.matches();
    }

    public static String buildAddressText(Address address, boolean isWithName) {
        // trim() drops the trailing newline when the last value is empty. String.format prints any
        // null getter value as "null".
        if (isWithName)
            return String.format("Name: %s\nMobile: %s\nAddress: %s\nCity: %s | State: %s | PIN " +
                            "CODE: %s\n%s",
                    address.getName(), address.getMobile(), address.getAddress(), address.getCity()
                    , address.getState(), address.getPinCode(), address.getGstPanText()).trim();
        else
            return String.format("Mobile: %s\nAddress: %s\nCity: %s | State: %s | PIN " +
                            "CODE: %s\n%s",
                    address.getMobile(), address.getAddress(), address.getCity()
                    , address.getState(), address.getPinCode(), address.getGstPanText()).trim();
    }

    public static boolean isValidLocationName(String locationName) {
        // Besides null or blank, two placeholder names are rejected, ignoring case.
        return !TextHelper.isNullOrBlank(locationName) &&
                !locationName.equalsIgnoreCase("Unnamed Location")
                && !locationName.equalsIgnoreCase("Null");
    }

    public static String extractYoutubeId(String url) {
        String vidId = null;
        Pattern pattern = Pattern.compile(
                "http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu" +
                        ".be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        if (matcher.lookingAt()) {
            vidId = matcher.group(1);
        }

        return vidId;
    }

    public static double parseNumberOrDefault(String value, double defaultValue) {
        try {
            // Every character except digits and dots is removed, so "1,234.50" becomes "1234.50".
            // A minus sign is lost too, so "-5" parses as 5. Two dots make parseDouble throw, and
            // the default is returned.
            String replaced = value.replaceAll("[^\\d.]", "");
            if (isNullOrBlank(replaced))
                return defaultValue;

            // US symbols keep the dot separator so the text parses back. This round trip rounds
            // the value to five decimal places.
            DecimalFormat df2 = new DecimalFormat("##0.#####", DecimalFormatSymbols.getInstance(Locale.US));
            return Double.parseDouble(String.format("%s", df2.format(Double.parseDouble(replaced))));
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String formatDouble(double value, double defaultValue, int type) {
        return formatDecimal(String.valueOf(value), defaultValue, type);
    }

    // type sets how many decimal places are always shown (0 to 4, otherwise 5)
    public static String formatDecimal(String value, double defaultValue, int type) {
        try {
            // A blank value returns String.valueOf(defaultValue) as is, e.g. "0.0", without the
            // chosen pattern.
            if (isNullOrBlank(value))
                return String.valueOf(defaultValue);
            DecimalFormat df;
            switch (type) {
                case 0:
                    df = new DecimalFormat("#,##,##0.#####");
                    break;

                case 1:
                    df = new DecimalFormat("#,##,##0.0####");
                    break;

                case 2:
                    df = new DecimalFormat("#,##,##0.00###");
                    break;

                case 3:
                    df = new DecimalFormat("#,##,##0.000##");
                    break;

                case 4:
                    df = new DecimalFormat("#,##,##0.0000#");
                    break;

                default:
                    df = new DecimalFormat("#,##,##0.00000");
                    break;
            }

            // For example, type 2 turns "3.1" into "3.10" and "3.123456" into "3.12346".
            // Non-numeric text goes to the catch and returns the default.
            return df.format(Double.parseDouble(value));
        } catch (Exception e) {
            return String.valueOf(defaultValue);
        }
    }

    public static Spanned toSpanned(String label) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(label, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(label);
        }
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            if (isNullOrBlank(value))
                return defaultValue;

            // Nothing is stripped or trimmed here, so "1,000" or " 5 " return the default even
            // though the blank check trims.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDecimalOrDefault(String value, double defaultValue) {
        try {
            String replaced = value.replaceAll("[^\\d.]", "");
            if (isNullOrBlank(replaced))
                return defaultValue;

            // Strips text the same way as parseNumberOrDefault. The "0####" pattern only changes
            // the in-between text, because the value is parsed back to a double with at most five
            // decimals. Failures are not printed.
            DecimalFormat df2 = new DecimalFormat("##0.0####", DecimalFormatSymbols.getInstance(Locale.US));
            return Double.parseDouble(String.format("%s", df2.format(Double.parseDouble(replaced))));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        try {
            String replaced = value.replaceAll("[^\\d.]", "");
            if (isNullOrBlank(replaced))
                return defaultValue;
            // Dots pass the filter but Long.parseLong rejects them, so "12.5" returns the default,
            // while "1,200" gives 1200.
            return Long.parseLong(replaced);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double roundToPlaces(double value, int places) {
        // For example, (3.14159, 2) formats to "3.14" and parses back to 3.14.
        return Double.parseDouble(formatWithPlaces(value, places));
    }

    public static String formatWithPlaces(double value, int places) {
        String formatStr = buildDecimalPattern(places);
        // Locale.US keeps a dot separator so roundToPlaces can parse the text.
        return String.format("%s", String.format(Locale.US, formatStr, value));
    }

    public static String buildDecimalPattern(int places) {
        // For example, places 2 gives "%.2f".
        return "%." + places + "f";
    }

    public static String formatCompact(double value) {
        // Thresholds are checked from largest down. 2500000 is below 1e7 but at least 1e5, so it
        // prints 2500000 / 1e5 = "25.00L". Negative values always use the plain branch.
        if (value >= 1e7) {
            return String.format(Locale.getDefault(), "%.2fCr", value / 1e7);
        } else if (value >= 1e5) {
            return String.format(Locale.getDefault(), "%.2fL", value / 1e5);
        } else if (value >= 1e3) {
            return String.format(Locale.getDefault(), "%.2fK", value / 1e3);
        } else {
            return String.format(Locale.getDefault(), "%.2f", (value));
        }
    }

    public static String getTrimmedText(EditText editText) {
        // Throws if editText is null; getTrimmedViewText below reads a null view safely.
        return editText.getText().toString().trim();
    }

    public static String getTrimmedViewText(TextView view) {
        return (view != null && view.getText() != null) ? view.getText().toString().trim() : "";
    }

    public static String trimOrEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    public static boolean isValidEmail(String email) {
        // Uses the platform EMAIL_ADDRESS pattern without trimming, so surrounding spaces fail.
        return !TextHelper.isNullOrBlank(email) &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }

    public static boolean isValidEmailAllowEmpty(String email, boolean isReq) {
        // A blank address is valid only when isReq is false; non-blank input must still match.
        if (TextHelper.isNullOrBlank(email))
            return !isReq;

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }

    public static boolean isEmptyText(EditText editText) {
        return TextHelper.isNullOrBlank(getTrimmedText(editText));
    }

    public static boolean isEmptyView(TextView textView) {
        // A null view counts as empty.
        String txt = textView == null ? "" : getTrimmedViewText(textView);
        return txt.isEmpty();
    }

    public static boolean isNullOrBlank(String txt) {
        return txt == null || txt.trim().isEmpty();
    }

    public static String formatInteger(int amount) {
        DecimalFormat df = new DecimalFormat("#,##,###");

        return String.format("%s", df.format(amount));
    }

    public static String formatPrice(double amount) {
        return formatPriceText(String.valueOf(amount));
    }

    public static String formatPriceText(String amount) {
        // Rounds to two places with US symbols so the text parses back, then regroups with the
        // default locale's NumberFormat, which drops trailing zeros. 12 becomes "12" and gets
        // ".00", while 12.5 stays "12.5". A null or non-numeric amount throws before the try.
        String formatted = String.format(Locale.US, "%.2f",
                Double.parseDouble(amount));

        amount = NumberFormat.getNumberInstance(Locale.getDefault())
                .format(Double.parseDouble(formatted));
        try {
            if (!amount.contains(".")) {
                amount += ".00";
            }
        } catch (Exception e) {
            AppLogger.logError("PRICE FORMAT EXCEPTION",e.getMessage());
        }

        return String.format("%s", amount);
    }

    public static String formatAmount(double amount) {
        // Unlike formatAmount(String), zero and negatives are formatted, e.g. -3 gives "-3.00".
        DecimalFormat df2 = new DecimalFormat("#,##,##0.00");

        return String.format("%s", df2.format(amount));
    }
}
