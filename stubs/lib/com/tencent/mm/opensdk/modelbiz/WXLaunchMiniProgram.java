// Stand-in for the WeChat OpenSDK's mini-program launch request
// (com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram).
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Lacks the SDK's Resp class and type constants.
 */
public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {}

    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;

        @Override
        public int getType() { return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM; }
    }
}
