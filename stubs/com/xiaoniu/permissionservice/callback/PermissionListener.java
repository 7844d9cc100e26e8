// Stands in for com.xiaoniu.permissionservice.callback.PermissionListener (private permission module): the answer
// to a permission request.
package com.xiaoniu.permissionservice.callback;

import java.util.List;

public interface PermissionListener {
    void onPermissionSuccess();

    void onPermissionFailure(List<String> permissions);

    void onPermissionFailureWithAskNeverAgain(List<String> permissions);
}
