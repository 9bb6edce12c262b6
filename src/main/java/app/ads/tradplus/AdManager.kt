package app.ads.tradplus

import android.app.Activity
import com.dalvoro.pic_repair.entity.AdLoadEnum

/**
 * Reward ads. No ad SDK is linked in this build, so a reward ad never loads: the callback gets
 * AD_LOAD_ERR without a reward and the caller goes on without it.
 */
object AdManager {

    fun loadRewardAd(activity: Activity, adUnitId: String, enabled: Boolean, callback: (AdLoadEnum, Boolean) -> Unit) {
        callback(AdLoadEnum.AD_LOAD_ERR, false)
    }
}
