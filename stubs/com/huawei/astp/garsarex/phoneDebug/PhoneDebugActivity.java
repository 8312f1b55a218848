// Stand-in for the mini-app engine SDK's phone-debugging screen (com.huawei.astp.garsarex.phoneDebug.PhoneDebugActivity),
// which the first commit does not hold and no registry serves. PhoneDebugLayout's debug button only names the class to start it.
package com.huawei.astp.garsarex.phoneDebug;

import android.app.Activity;

public class PhoneDebugActivity extends Activity {
}
