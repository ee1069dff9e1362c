/*
 * Draws a fixed-size round badge: a filled disc, a border ring, centred text and, while finishing
 * is set, an arc from the top whose sweep follows progress. The setters change one paint or the
 * text and then invalidate, while finishing, progress and animator are written directly by other
 * code.
 */
package app.modules.savepage.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * Round progress badge: a border ring, the text in the middle and, while finishing, a ring in
 * the progress colour that fills up as the animator runs.
 */
public class ProgressView extends View {
    public int size;
    public String text = "";
    public boolean finishing;
    public float progress;
    public ValueAnimator animator;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sides are 120 dp in whole pixels; at density 2.0 size is 240 and both strokes are 8 px
        // wide.
        size = (int) (120 * density);
        fillPaint.setColor(0xCC000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * density);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view always asks for size by size pixels.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float inset = borderPaint.getStrokeWidth();
        canvas.drawCircle(size / 2.0F, size / 2.0F, size / 2.0F, fillPaint);
        // The stroke is centred on a radius one stroke width inside the edge; at size 240 with an
        // 8 px stroke the ring has radius 112 and its outer edge sits at 116.
        canvas.drawCircle(size / 2.0F, size / 2.0F, size / 2.0F - inset, borderPaint);
        if (finishing) {
            // Sweeps clockwise from -90 degrees (the top); progress 0.25 draws a 90 degree quarter
            // ring.
            canvas.drawArc(inset, inset, size - inset, size - inset, -90.0F, 360.0F * progress, false, progressPaint);
        }
        // Ascent is negative, so with ascent -15 and descent 4 the baseline sits 5.5 px below the
        // centre, which centres the glyphs vertically.
        canvas.drawText(text, size / 2.0F, size / 2.0F - (textPaint.ascent() + textPaint.descent()) / 2.0F, textPaint);
    }
}
