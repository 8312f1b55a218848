package jsbridge

import androidx.fragment.app.FragmentActivity

/**
 * A text share asked from a page: the activity that shows the system share sheet (the third kind
 * of api.CallbackRunnable, which passes the text beside it).
 */
class ShareRequest(val activity: FragmentActivity)
