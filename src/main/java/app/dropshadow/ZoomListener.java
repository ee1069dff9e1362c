package app.dropshadow;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

public abstract class ZoomListener implements ScaleGestureDetector.OnScaleGestureListener {

  public float scale = 1.0f;

  public ScaleGestureDetector scaleDetector;

  public float minScale = 0.2f;

  public float maxScale = 10.0f;


  /**
   * Rejects any step that would leave the range (minScale, maxScale]. Returning true still marks
   * the event handled, so the rejected factor is dropped and not accumulated into the next step.
   */
  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    // scale factor since the previous scale event.
    float scaleFactor = scaleDetector.getScaleFactor();

    // accumulated scale after applying this step.
    float tmpScale = this.scale * scaleFactor;

    if(tmpScale <= minScale || tmpScale > maxScale) {
      return true;
    }

    // Updated only after the range check, so scale always stays within bounds.
    this.scale *= scaleFactor;

    // keep focus point
    Matrix matrix = new Matrix();

    // move the focus point to the origin
    float cx = this.scaleDetector.getFocusX();
    float cy = this.scaleDetector.getFocusY();
    matrix.postTranslate(-cx, -cy);

    // scale matrix
    matrix.postScale(this.scaleDetector.getScaleFactor(), this.scaleDetector.getScaleFactor());

    // translate back to original coordinate
    matrix.postTranslate(cx, cy);

    // Any subclass must be a ShadowViewBinding, or this cast throws ClassCastException on the first
    // accepted step.
    ShadowViewBinding shadowViewBinding = (ShadowViewBinding)this;
    // postConcat makes the zoom apply on top of the existing pan and zoom.
    shadowViewBinding.shadowView.matrix.postConcat(matrix);
    shadowViewBinding.shadowView.invalidate();

    return true;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {

  }
}
