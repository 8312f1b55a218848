/*
 * Click listener that ignores every click, as onClick is empty.
 */
package finance.loan;

import android.view.View;

/**
 * 空操作点击监听器
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
