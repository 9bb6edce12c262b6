package pay

import android.app.Activity

// Alipay payment. No Alipay SDK is linked in this build, so a payment never completes and no
// order is ever reported paid.
object AlipayHelper {

    suspend fun pay(activity: Activity, orderString: String): Boolean = false
}
