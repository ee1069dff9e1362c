/*
 * Gesture callbacks that handle only scrolling: every other callback does nothing or returns
 * false, while a scroll moves the drop-shadow view's matrix and redraws it.
 */
package app.dropshadow;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class BaseGestureListener implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The cast requires this object to be a ShadowGestureListener, and any other subclass
        // throws ClassCastException on its first scroll.
        ShadowGestureListener gestureListener = (ShadowGestureListener) this;
        // distanceX is the previous position minus the current one, so a finger moving right by 12
        // px gives -12 and a translation of +12.
        gestureListener.shadowView.matrix.postTranslate(-distanceX, -distanceY);
        gestureListener.shadowView.invalidate();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
