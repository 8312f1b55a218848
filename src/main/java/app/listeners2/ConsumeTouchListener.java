/*
 * Returning true marks every touch as consumed, so the view it is set on never handles touches
 * itself.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener
{
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return true;
    }
}
