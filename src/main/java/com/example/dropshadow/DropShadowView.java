/*
 * Composes a picture editor on one canvas: the background (bitmap, colour or gradient shader),
 * then a blurred, offset silhouette of the picture, then the picture itself, both mapped through
 * matrix. Each setter stores one value and invalidates. The matrix is fitted once, after both the
 * picture and a non-zero size exist, and the two gesture detectors update it from touch events.
 */
package com.example.dropshadow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.dropshadow.ImageTransform;
import app.dropshadow.ShadowGestureListener;
import app.dropshadow.ShadowViewBinding;

/**
 * Draws the background, then the picture's shadow (its silhouette in the shadow colour and alpha,
 * blurred and offset), then the picture through matrix. Drag moves and pinch zooms the matrix.
 */
public class DropShadowView extends View {
    // Background: its colour, or the shader a gradient tap sets.
    public Paint paint = new Paint();
    /**
     * The user's picture; while null, only the background is drawn.
     */
    public Bitmap bitmap;
    /**
     * Maps picture pixels to view pixels; the shadow uses the same matrix, so it follows every
     * move and zoom.
     */
    public Matrix matrix = new Matrix();
    public Bitmap bgBitmap;

    public int shadowColor = Color.BLACK;
    public int shadowAlpha = 255;
    public int blurRadius;
    public int shadowX;
    public int shadowY;

    public Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    // The silhouette is extracted again only when the picture changes (the filters swap bitmap).
    public Bitmap shadowBitmap;
    /**
     * The bitmap shadowBitmap was made from, compared by reference to spot a new picture.
     */
    public Bitmap shadowSource;
    /**
     * Set on the first fit and never cleared, so a later picture keeps the current matrix.
     */
    public boolean fitted;

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    public DropShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ShadowGestureListener(this));
        ShadowViewBinding zoomListener = new ShadowViewBinding(this);
        scaleDetector = new ScaleGestureDetector(context, zoomListener);
        // The listener needs the detector, but the detector is built from the listener, so the
        // link is set after both exist.
        zoomListener.scaleDetector = scaleDetector;
    }

    public void setBgColor(int color) {
        paint.setShader(null);
        paint.setColor(color);
        // Dropping bgBitmap lets onDraw fall back to the paint, so the colour shows.
        bgBitmap = null;
        invalidate();
    }

    public void setBgBitmap(Bitmap bgBitmap) {
        paint.setShader(null);
        this.bgBitmap = bgBitmap;
        invalidate();
    }

    public void setUserBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Fits only if no fit has happened yet; a zero-size view waits for onSizeChanged.
        fitMatrix();
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setShadowAlpha(int alpha) {
        shadowAlpha = alpha;
        invalidate();
    }

    public void setBlurRadius(int radius) {
        blurRadius = radius;
        invalidate();
    }

    public void setShadowX(int x) {
        shadowX = x;
        invalidate();
    }

    public void setShadowY(int y) {
        shadowY = y;
        invalidate();
    }

    // Fits the picture into the view once, as soon as both the size and the picture are known.
    public void fitMatrix() {
        if (fitted || bitmap == null || getWidth() == 0 || getHeight() == 0)
            return;
        fitted = true;
        // The ImageTransform subclass receives the fitted matrix through applyMatrix and copies it
        // into matrix.
        new ImageTransform(bitmap, true, getWidth(), getHeight()) {
            @Override
            public void applyMatrix(Matrix m) {
                matrix.set(m);
            }
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers a picture set before the first layout, when width and height were still 0.
        fitMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A gradient set after the image wins; setBgBitmap clears the gradient.
        if (bgBitmap != null && paint.getShader() == null)
            canvas.drawBitmap(bgBitmap, null, new Rect(0, 0, getWidth(), getHeight()), bitmapPaint);
        else
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (bitmap == null)
            return;

        if (shadowSource != bitmap) {
            // extractAlpha keeps only the picture's alpha, so shadowPaint's colour fills the
            // silhouette.
            shadowBitmap = bitmap.extractAlpha();
            shadowSource = bitmap;
        }
        shadowPaint.setColor(shadowColor);
        // setAlpha must follow setColor, since setColor also replaces the alpha; the reverse order
        // would drop shadowAlpha.
        shadowPaint.setAlpha(shadowAlpha);
        // A radius of 0 or less draws a hard-edged shadow with no blur.
        shadowPaint.setMaskFilter(blurRadius > 0 ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null);
        canvas.save();
        canvas.translate(shadowX, shadowY);
        canvas.drawBitmap(shadowBitmap, matrix, shadowPaint);
        // Restoring drops the offset, so the picture is drawn in place.
        canvas.restore();

        // Drawn last, so the picture covers the part of its shadow it overlaps.
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can act on the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true claims ACTION_DOWN, without which the view would not get the rest of the
        // gesture.
        return true;
    }
}
