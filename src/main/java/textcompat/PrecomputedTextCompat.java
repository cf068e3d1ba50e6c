/*
 * Holds the settings used to measure text (paint, text direction, break strategy and hyphenation
 * frequency) and, on API 29 and above, mirrors them in a platform PrecomputedText.Params. A Params
 * comes either from the nested Builder, which supplies defaults that depend on the API level, or
 * directly from an existing platform Params. equalsMetrics compares only what affects measurement,
 * with some checks gated on SDK level, and equals adds the text direction on top of it. hashCode
 * uses fields chosen so that Params that compare equal also hash alike. The abstract outer class
 * implements Spannable but declares nothing else.
 */
package textcompat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public abstract class PrecomputedTextCompat implements Spannable {
    public static final class Params {
        private final TextPaint textPaint;
        private final TextDirectionHeuristic textDirection;
        private final int breakStrategy;
        private final int hyphenationFrequency;
        /**
         * Package-private. It is non-null only on API 29 and above, where it is either built from
         * the same four values or taken from the platform Params passed in.
         */
        final PrecomputedText.Params nativeParams;

        Params(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency) {
            // On API 29 and above the platform Params is built right away from the same inputs.
            // Below that, only the compat fields carry the settings.
            if (Build.VERSION.SDK_INT >= 29) {
                this.nativeParams = new PrecomputedText.Params.Builder(paint)
                        .setBreakStrategy(strategy)
                        .setHyphenationFrequency(frequency)
                        .setTextDirection(textDir)
                        .build();
            } else {
                this.nativeParams = null;
            }
            this.textPaint = paint;
            this.textDirection = textDir;
            this.breakStrategy = strategy;
            this.hyphenationFrequency = frequency;
        }

        /**
         * Compares the fields that change how text measures. Text direction is left out, so two
         * Params that differ only in direction pass here but fail equals.
         */
        public boolean equalsMetrics(Params other) {
            int sdk = Build.VERSION.SDK_INT;
            // Below API 23, break strategy and hyphenation are not compared, so Params that differ
            // only in those still match there.
            if (sdk >= 23) {
                if (this.breakStrategy != other.getBreakStrategy()) return false;
                if (this.hyphenationFrequency != other.getHyphenationFrequency()) return false;
            }
            if (this.textPaint.getTextSize() != other.getTextPaint().getTextSize()) {
                return false;
            }
            if (this.textPaint.getTextScaleX() != other.getTextPaint().getTextScaleX()) {
                return false;
            }
            if (this.textPaint.getTextSkewX() != other.getTextPaint().getTextSkewX()) {
                return false;
            }
            if (this.textPaint.getLetterSpacing() != other.getTextPaint().getLetterSpacing()) {
                return false;
            }
            // TextUtils.equals treats two null feature-setting strings as equal.
            if (!TextUtils.equals(this.textPaint.getFontFeatureSettings(), other.getTextPaint().getFontFeatureSettings())) {
                return false;
            }
            // Paint flags are compared as whole ints, so any difference in any flag bit makes the
            // Params unequal.
            if (this.textPaint.getFlags() != other.getTextPaint().getFlags()) {
                return false;
            }
            if (this.textPaint.isElegantTextHeight() != other.getTextPaint().isElegantTextHeight()) {
                return false;
            }
            // On API 24 and above the whole locale list must match; on older levels only the
            // single primary locale is compared.
            if (sdk >= 24) {
                if (!this.textPaint.getTextLocales().equals(other.getTextPaint().getTextLocales())) {
                    return false;
                }
            } else if (!this.textPaint.getTextLocale().equals(other.getTextPaint().getTextLocale())) {
                return false;
            }
            // A null typeface matches only another null typeface; otherwise the two are compared
            // with equals.
            if (this.textPaint.getTypeface() == null) {
                if (other.getTextPaint().getTypeface() != null) {
                    return false;
                }
            } else if (!this.textPaint.getTypeface().equals(other.getTextPaint().getTypeface())) {
                return false;
            }
            return true;
        }

        public int getBreakStrategy() {
            return this.breakStrategy;
        }

        public int getHyphenationFrequency() {
            return this.hyphenationFrequency;
        }

        public TextDirectionHeuristic getTextDirection() {
            return this.textDirection;
        }

        public TextPaint getTextPaint() {
            return this.textPaint;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Params)) return false;
            Params other = (Params) o;
            if (!equalsMetrics(other)) return false;
            // Direction is compared with !=, which checks identity, not equals, after the metrics
            // check has passed.
            if (this.textDirection != other.getTextDirection()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the text direction, which equals compares, and on API 24 and above the locale
            // list, matching the locale check in equalsMetrics. Font feature settings are compared
            // in equalsMetrics but not hashed; that is allowed, since equal objects still hash
            // alike.
            if (Build.VERSION.SDK_INT >= 24) {
                return ObjectsCompat.hash(
                        this.textPaint.getTextSize(),
                        this.textPaint.getTextScaleX(),
                        this.textPaint.getTextSkewX(),
                        this.textPaint.getLetterSpacing(),
                        this.textPaint.getFlags(),
                        this.textPaint.getTextLocales(),
                        this.textPaint.getTypeface(),
                        this.textPaint.isElegantTextHeight(),
                        this.textDirection,
                        this.breakStrategy,
                        this.hyphenationFrequency);
            } else {
                // Below API 24 the single locale is hashed instead. Below API 23, break strategy
                // and hyphenation are hashed as 0, because equalsMetrics ignores them there;
                // hashing the real values could give equal Params different hashes.
                return ObjectsCompat.hash(
                        this.textPaint.getTextSize(),
                        this.textPaint.getTextScaleX(),
                        this.textPaint.getTextSkewX(),
                        this.textPaint.getLetterSpacing(),
                        this.textPaint.getFlags(),
                        this.textPaint.getTextLocale(),
                        this.textPaint.getTypeface(),
                        this.textPaint.isElegantTextHeight(),
                        this.textDirection,
                        Build.VERSION.SDK_INT >= 23 ? this.breakStrategy : 0,
                        Build.VERSION.SDK_INT >= 23 ? this.hyphenationFrequency : 0);
            }
        }

        @Override
        public String toString() {
            // Lists the paint metrics, then the direction and the two line-breaking settings.
            // Paint flags and font feature settings are never included.
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("textSize=" + this.textPaint.getTextSize());
            builder.append(", textScaleX=" + this.textPaint.getTextScaleX());
            builder.append(", textSkewX=" + this.textPaint.getTextSkewX());
            int sdk = Build.VERSION.SDK_INT;
            builder.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
            builder.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
            // Picks the locale list or the single locale by API level, the same split used in
            // equalsMetrics.
            if (sdk >= 24) {
                builder.append(", textLocale=" + this.textPaint.getTextLocales());
            } else {
                builder.append(", textLocale=" + this.textPaint.getTextLocale());
            }
            builder.append(", typeface=" + this.textPaint.getTypeface());
            // Variation settings are appended only on API 26 and above, so the text differs
            // between API levels.
            if (sdk >= 26) {
                builder.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
            }
            builder.append(", textDir=" + this.textDirection);
            builder.append(", breakStrategy=" + this.breakStrategy);
            builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
            builder.append("}");
            return builder.toString();
        }

        /**
         * Mutable builder for Params. Each setter returns this for chaining, and build2 copies the
         * current values into a new Params, so later setter calls do not change a Params already
         * built.
         */
        public static class Builder {
            private final TextPaint paint;
            private TextDirectionHeuristic textDirection;
            private int breakStrategy;
            private int hyphenationFrequency;

            /**
             * The two int settings start at 1 on API 23 and above and at 0 below that, and
             * direction starts at FIRSTSTRONG_LTR. The paint is stored as given, not copied.
             */
            public Builder(TextPaint paint) {
                this.paint = paint;
                if (Build.VERSION.SDK_INT >= 23) {
                    this.breakStrategy = 1;
                    this.hyphenationFrequency = 1;
                } else {
                    this.hyphenationFrequency = 0;
                    this.breakStrategy = 0;
                }
                this.textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            }

            /**
             * Passes the paint by reference, so every Params built from this builder shares the
             * same TextPaint.
             */
            public Params build2() {
                return new Params(paint, textDirection, breakStrategy, hyphenationFrequency);
            }

            public Builder setBreakStrategy2(int breakStrategy) {
                this.breakStrategy = breakStrategy;
                return this;
            }

            public Builder setHyphenationFrequency2(int hyphenationFrequency) {
                this.hyphenationFrequency = hyphenationFrequency;
                return this;
            }

            public Builder setTextDirection2(TextDirectionHeuristic textDir) {
                this.textDirection = textDir;
                return this;
            }
        }

        /**
         * Copies the four settings from a platform Params and keeps the original as nativeParams
         * only on API 29 and above.
         */
        public Params(PrecomputedText.Params params) {
            textPaint = params.getTextPaint();
            textDirection = params.getTextDirection();
            breakStrategy = params.getBreakStrategy();
            hyphenationFrequency = params.getHyphenationFrequency();
            nativeParams = Build.VERSION.SDK_INT < 29 ? null : params;
        }
    }
}
