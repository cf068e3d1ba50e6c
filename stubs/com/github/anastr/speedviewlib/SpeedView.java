// Stand-in for SpeedView's (not served) com.github.anastr.speedviewlib.SpeedView: a plain gauge,
// an arc from 0 to 100 with the needle at 0 (the app sets no speed).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Nothing in the stub sets this, so the needle stays at 0; the library's gauge also draws tick
     * marks and the speed with its unit as text, which this stub leaves out.
     */
    private float speed;

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12f;
        RectF oval = new RectF((getWidth() - size) / 2f + stroke, (getHeight() - size) / 2f + stroke,
                (getWidth() + size) / 2f - stroke, (getHeight() + size) / 2f - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(0, 188, 212));
        canvas.drawArc(oval, 135f, 270f * speed / 100f, false, paint);
        double angle = Math.toRadians(135f + 270f * speed / 100f);
        float radius = oval.width() / 2f - stroke;
        paint.setStrokeWidth(stroke / 3f);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(oval.centerX(), oval.centerY(), oval.centerX() + (float) (radius * Math.cos(angle)),
                oval.centerY() + (float) (radius * Math.sin(angle)), paint);
    }
}
