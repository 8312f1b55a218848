/*
 * On each timer tick the code entry's cursor flag flips, and a redraw is posted from the timer
 * thread with postInvalidate.
 */
package app.listeners2;

import com.huawei.allmodules.widget.CodeEditText;

import java.util.TimerTask;

public final class CursorBlinkTask extends TimerTask
{
    public final CodeEditText codeEditText;

    public CursorBlinkTask(CodeEditText codeEditText)
    {
        this.codeEditText = codeEditText;
    }

    @Override
    public void run()
    {
        codeEditText.cursorVisible = !codeEditText.cursorVisible;
        // With six characters entered the flag still flips, but no redraw is posted, so the cursor
        // looks frozen.
        if (codeEditText.getEditableText().length() == 6) {
            return;
        }
        codeEditText.postInvalidate();
    }
}
