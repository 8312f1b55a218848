/*
 * Runnable that DocumentLoadTask posts to the UI thread to show a short file-not-exist toast.
 */
package v8;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.ethiopia.finance.R;

public final class FileNotExistToastTask implements Runnable {
    @Override
    public void run() {
        ToastUtils.showShort(R.string.file_not_exist);
    }
}
