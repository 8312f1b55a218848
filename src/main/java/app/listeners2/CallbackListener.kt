// TEMPORARY skeleton: the real class waits in pending/
package app.listeners2

import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.util4.BoolCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import keyboard.KeyBroadKeyListener

class CallbackListener(
    private val target: Any,
    private val kind: Int
) : OnItemClickListener, ActivityResultCallback<Any>, BoolCallback,
    KeyBroadKeyListener {
    override fun onResult(result: Boolean) {
    }
    override fun dispatchKeyEvent(event: KeyEvent) {
    }
    override fun onActivityResult(result: Any) {
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
