// Stand-in for WaveLoadingView (me.itangqi.waveloadingview), written for the EasyFit app
// from the calls the app makes; it is not the library itself.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled up to the progress level with the wave colour, with a top and a centre title;
 * the wave's surface moves through one period in the animation duration.
 */
public class WaveLoadingView extends View {
    private int progress;          // raw value, clamped to 0..100 when drawn
    private String topTitle = "";
    private String centerTitle = "";
    private int waveColor = 0xFF4FC3F7;
    private long animDuration = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path water = new Path();

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        // The attrs go only to the View base class; the library also reads its own styled
        // attributes from them, such as the shape and colours, whereas this stub always draws a
        // circle.
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setShadowLayer(2f, 0f, 1f, 0x99000000);
    }

    public void setProgressValue(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTopTitle(String title) {
        topTitle = title == null ? "" : title;
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float border = 2 * getResources().getDisplayMetrics().density;
        float r = Math.min(w, h) / 2f - border;
        if (r <= 0) return;
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        float level = Math.max(0, Math.min(100, progress)) / 100f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        paint.setAlpha(50);
        canvas.drawCircle(cx, cy, r, paint);
        if (level > 0) {
            float surface = cy + r - 2 * r * level;
            float amplitude = level < 1 ? r * 0.05f : 0f;
            float shift = (float) (SystemClock.uptimeMillis() % animDuration) / animDuration;
            water.reset();
            water.moveTo(cx - r, cy + r);
            for (int i = 0; i <= 40; i++) {
                float x = 2 * r * i / 40f;
                water.lineTo(cx - r + x, surface + amplitude * (float) Math.sin(x / (2 * r) * 3 * Math.PI - 2 * Math.PI * shift));
            }
            water.lineTo(cx + r, cy + r);
            water.close();
            circle.reset();
            circle.addCircle(cx, cy, r, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(circle);
            paint.setColor(waveColor);
            canvas.drawPath(water, paint);
            canvas.restore();
            // New frames are requested only while the level is strictly between empty and full, so
            // the wave stands still at 0 or 100 here; the library keeps its wave animation
            // running.
            if (amplitude > 0) postInvalidateOnAnimation();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(waveColor);
        canvas.drawCircle(cx, cy, r, paint);

        drawTitle(canvas, topTitle, cx, cy - r * 0.45f, r * 0.18f, r);
        drawTitle(canvas, centerTitle, cx, cy, r * 0.22f, r);
    }

    /** Centred text, shrunk to fit inside the circle. */
    private void drawTitle(Canvas canvas, String text, float x, float y, float size, float r) {
        if (text.length() == 0) return;
        textPaint.setTextSize(size);
        float width = textPaint.measureText(text);
        if (width > 1.6f * r) textPaint.setTextSize(size * 1.6f * r / width);
        canvas.drawText(text, x, y + textPaint.getTextSize() / 3, textPaint);
    }
}
