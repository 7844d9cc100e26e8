// Stand-in for the app's sign-in screen (route /usercenter/login; its account service is not in the tree):
// one button signs the user in, as MemberInfoStore.isLoggedIn reads it, goes on to the member centre
// when to_member_center is set, and finishes. It grants no membership.
package com.pelvivel.beauty.usercenter.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.MemberInfoStore;
import unnamed.SpUtils;

@Route(path = "/usercenter/login")
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button signIn = new Button(this);
        signIn.setText("登录");
        signIn.setOnClickListener(v -> {
            SpUtils.put(MemberInfoStore.KEY_LOGGED_IN, true);
            if (getIntent().getBooleanExtra("to_member_center", false)) {
                MemberInfoStore.openMemberCenter(getIntent().getStringExtra("path"));
            }
            finish();
        });
        setContentView(signIn);
    }
}
