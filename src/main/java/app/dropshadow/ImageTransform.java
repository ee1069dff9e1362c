/*
 * Builds a Matrix once, in the constructor, that places a bitmap inside a parent of the given
 * pixel size, and passes it to the subclass through applyMatrix. With fitting on, the scale makes
 * the bitmap's relatively larger side span 80% of the parent. Each axis is then centered if the
 * scaled bitmap fits. If it does not fit, that axis's translation is kept between the negative
 * overflow and zero.
 */
package app.dropshadow;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class ImageTransform {

  public float fitScale = 0.8f;

  public float scale = 0.8f;

  public float translateX = 0.0f;

  public float translateY = 0.0f;


  public ImageTransform(Bitmap bitmap, boolean initiallyFitToParent, int parentWidth, int parentHeight) {
    if(initiallyFitToParent) {
      float widthScale = (float)bitmap.getWidth() / (float)parentWidth;
      float heightScale = (float)bitmap.getHeight() / (float)parentHeight;
      float realScale = Math.max(widthScale, heightScale);
      // Example: a 1000x500 bitmap in a 500x500 parent gives ratios 2 and 1, so scale becomes 0.8
      // / 2 = 0.4.
      this.scale = this.fitScale = 0.8f / realScale;
    }

    float viewInBitmapTranslateX = translateX / scale;
    float viewInBitmapTranslateY = translateY / scale;
    // clamp x if the scaled image is wider than the parent, otherwise center it horizontally
    float scaledBitmapWidth = (bitmap.getWidth() * scale);
    if(scaledBitmapWidth > parentWidth) {
      float diffWidth = -(scaledBitmapWidth - parentWidth);
      if(translateX < diffWidth) {
        translateX = diffWidth;
        viewInBitmapTranslateX = translateX / scale;
      }
      if(translateX > 0) {
        translateX = 0;
        viewInBitmapTranslateX = translateX / scale;
      }
    } else {
      // Offsets are held in bitmap units because the translate runs before the scale: (500 - 400)
      // / 2 / 0.4 = 125, which postScale turns back into 50 px.
      viewInBitmapTranslateX = ((parentWidth - (bitmap.getWidth() * scale)) / 2) / scale;
    }
    // clamp y if the scaled image is taller than the parent, otherwise center it vertically
    float scaledBitmapHeight = (bitmap.getHeight() * scale);
    if(scaledBitmapHeight > parentHeight) {
      float diffHeight = -(scaledBitmapHeight - parentHeight);
      if(translateY < diffHeight) {
        translateY = diffHeight;
        viewInBitmapTranslateY = translateY / scale;
      }
      if(translateY > 0) {
        translateY = 0;
        viewInBitmapTranslateY = translateY / scale;
      }
    } else {
      viewInBitmapTranslateY = ((parentHeight - (bitmap.getHeight() * scale)) / 2) / scale;
    }

    Matrix matrix = new Matrix();
    matrix.postTranslate(viewInBitmapTranslateX, viewInBitmapTranslateY);
    matrix.postScale(scale, scale);

    // This runs during construction, before any subclass field initializers or constructor body
    // have run.
    this.applyMatrix(matrix);

  }


  // Hands the computed matrix to the view that owns this transform.
  public abstract void applyMatrix(Matrix matrix);

}
