/*
 * Passes every touch on a view to a GestureDetector, then returns false so that the view's own
 * touch handling still runs.
 */
package app.ui.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Corousel.CustomViewPager;

public class PagerTouchListener implements View.OnTouchListener {
    public final CustomViewPager pager;
    public final GestureDetector detector;

    public PagerTouchListener(CustomViewPager viewPager, GestureDetector detector) {
        this.pager = viewPager;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // The event is left unconsumed whatever the detector returned.
        return false;
    }
}
