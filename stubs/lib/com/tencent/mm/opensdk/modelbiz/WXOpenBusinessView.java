// Stand-in for the WeChat OpenSDK's business-view request and response
// (com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView).
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Both classes lack the SDK's checkArgs and bundle methods.
 */
public final class WXOpenBusinessView {
    private WXOpenBusinessView() {}

    public static class Req extends BaseReq {
        public String businessType;
        public String query;
        public String extInfo;

        @Override
        public int getType() { return ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW; }
    }

    public static class Resp extends BaseResp {
        public String extMsg;
        public String businessType;

        @Override
        public int getType() { return ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW; }
    }
}
