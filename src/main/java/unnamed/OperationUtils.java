/*
 * Looks up promotional entries by position code and opens the URL of a matching entry as a web
 * page. openOperation and findOperations both go through findOperation, which scans the list in
 * order and returns the first entry whose position code equals the requested one. An empty code or
 * an empty list yields null before any scan.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.beauty.operation.bean.OperationBean;

import java.util.ArrayList;
import java.util.List;

public class OperationUtils {

    /**
     * 打开运营数据
     */
    public static void openOperation(Context context, List<OperationBean> beans,
                                     String positionCode) {
        // Nothing opens when no entry matches or when the match has an empty URL.
        OperationBean operationBean = findOperation(beans, positionCode);
        if (operationBean == null) {
            return;
        }
        String url = operationBean.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A missing second title becomes an empty string, so the navigator gets "" instead of
        // null.
        String secondTitle = operationBean.getSecondTitle();
        if (secondTitle == null) {
            secondTitle = "";
        }
        WebNavigator.openWeb(url, secondTitle);
    }

    /**
     * 查找运营数据
     */
    public static OperationBean findOperation(List<OperationBean> beans, String positionCode) {
        if (TextUtils.isEmpty(positionCode)) {
            return null;
        }
        if (AdConfigLoader.isEmpty(beans)) {
            return null;
        }
        for (OperationBean bean : beans) {
            if (bean == null) {
                return null;
            }
            if (positionCode.equals(bean.getPositionCode())) {
                return bean;
            }
        }
        return null;
    }


    /**
     * 查找运营数据
     */
    public static List<OperationBean> findOperations(List<OperationBean> beans,
                                                     List<String> positionCodes) {
        // Results keep the order of positionCodes, and codes with no match are skipped. A repeated
        // code is added once per occurrence: codes [a, x, a] with only a found give [bean a, bean
        // a].
        List<OperationBean> results = new ArrayList<>();
        for (String positionCode : positionCodes
                ) {
            OperationBean operationBean = findOperation(beans, positionCode);
            if (operationBean == null) {
                continue;
            }
            results.add(operationBean);
        }
        return results;
    }
}
