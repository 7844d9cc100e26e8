// Stand-in for ARouter's IProvider: a service found by the router and initialised once.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
