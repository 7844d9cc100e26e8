// Stand-in for the WeChat open SDK's BaseResp: errCode 0 is success, -2 the user cancelled.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;
}
