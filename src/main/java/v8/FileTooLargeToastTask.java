/*
 * Runnable that DocumentLoadTask posts to the UI thread to show a short file-too-large toast.
 */
package v8;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.ethiopia.finance.R;

public final class FileTooLargeToastTask implements Runnable {
    @Override
    public void run() {
        ToastUtils.showShort(R.string.file_too_large);
    }
}
