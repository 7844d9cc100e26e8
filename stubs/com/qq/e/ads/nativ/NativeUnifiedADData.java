// Stand-in for GDT (Tencent ads SDK) com.qq.e.ads.nativ.NativeUnifiedADData: a self-rendered ad
// (no members are called, only the type is checked).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
