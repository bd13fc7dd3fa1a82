// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), written for the
// EasyFit app from the calls the app makes; it is not the library itself.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Overlay over the whole activity window: the mask colour with a round cut-out around the
 * target, the content text and a dismiss text that removes the overlay and tells the listener.
 */
public class MaterialShowcaseView extends FrameLayout {
    private final Builder builder;
    private final LinearLayout content;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final int[] location = new int[2];
    private float targetX, targetY, targetRadius;
    private boolean hasTarget;
    private boolean dismissed;

    private MaterialShowcaseView(Activity activity, Builder builder) {
        super(activity);
        this.builder = builder;
        setWillNotDraw(false);
        setClickable(true); // the views under the mask get no touches
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setText(builder.contentText);
        text.setTextColor(builder.contentTextColor);
        text.setTextSize(18);
        TextView dismiss = new TextView(activity);
        dismiss.setText(builder.dismissText);
        dismiss.setTextColor(builder.dismissTextColor);
        dismiss.setTextSize(16);
        dismiss.setTypeface(Typeface.DEFAULT_BOLD);
        dismiss.setPadding(0, pad / 2, pad, pad / 2);
        dismiss.setOnClickListener(v -> dismiss());
        content.addView(text);
        content.addView(dismiss);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        // The overlay is removed at once here, while the library fades it out by default before
        // removing it.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (builder.listener != null) builder.listener.onShowcaseDismissed(this);
    }

    /** Target centre and cut-out radius in this overlay's coordinates. */
    private void locateTarget() {
        View target = builder.target;
        hasTarget = target != null && target.isAttachedToWindow() && target.getWidth() > 0;
        if (!hasTarget) return;
        target.getLocationInWindow(location);
        float x = location[0] + target.getWidth() / 2f, y = location[1] + target.getHeight() / 2f;
        getLocationInWindow(location);
        targetX = x - location[0];
        targetY = y - location[1];
        targetRadius = Math.max(0f, Math.max(target.getWidth(), target.getHeight()) / 2f + builder.shapePadding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        locateTarget();
        int height = bottom - top, h = content.getMeasuredHeight();
        int y;
        if (!hasTarget) y = (height - h) / 2;
        else if (targetY < height / 2f) y = (int) Math.min(targetY + targetRadius, height - h);
        else y = (int) Math.max(0, targetY - targetRadius - h);
        content.layout(0, y, right - left, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        locateTarget();
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (hasTarget && targetRadius > 0) maskPath.addCircle(targetX, targetY, targetRadius, Path.Direction.CW);
        maskPaint.setColor(builder.maskColour);
        canvas.drawPath(maskPath, maskPaint);
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private int shapePadding;
        private int contentTextColor = Color.WHITE;
        private int maskColour = 0xDD000000;
        private int dismissTextColor = Color.WHITE;
        private IShowcaseListener listener;
        private CharSequence dismissText = "";
        private CharSequence contentText = "";
        private int delay;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        /** Pixels added to the cut-out radius; negative shrinks it. */
        public Builder setShapePadding(int padding) {
            shapePadding = padding;
            return this;
        }

        public Builder setContentTextColor(int color) {
            contentTextColor = color;
            return this;
        }

        public Builder setMaskColour(int color) {
            maskColour = color;
            return this;
        }

        public Builder setDismissTextColor(int color) {
            dismissTextColor = color;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            dismissText = text == null ? "" : text;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            contentText = text == null ? "" : text;
            return this;
        }

        public Builder setDelay(int millis) {
            delay = millis;
            return this;
        }

        /** Adds the overlay to the activity's window after the delay, then calls onShowcaseDisplayed. */
        public MaterialShowcaseView show() {
            final MaterialShowcaseView view = new MaterialShowcaseView(activity, this);
            Runnable attach = () -> {
                if (activity.isFinishing() || activity.isDestroyed() || view.getParent() != null) return;
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                // The overlay appears at once with no fade-in, which the library plays by default,
                // so onShowcaseDisplayed follows the attach directly.
                decor.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (listener != null) listener.onShowcaseDisplayed(view);
            };
            if (delay > 0) new Handler(Looper.getMainLooper()).postDelayed(attach, delay);
            else attach.run();
            return view;
        }
    }
}
