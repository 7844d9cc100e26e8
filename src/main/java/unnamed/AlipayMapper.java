/*
 * RxJava mapping step that pays an order string through the Alipay PayTask and turns its result
 * map into a PayResult.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlipayMapper<T, R> implements Function<String, PayResult> {
    public final Activity $activity;

    public AlipayMapper(Activity activity) {
        this.$activity = activity;
    }

    @Override
    public final PayResult apply(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        // payV2 blocks; rxAlipay runs this mapper on the io scheduler.
        Map alipayResult = new PayTask(this.$activity).payV2(str, true);
        return PayUtils.Companion.resultFrom(PayUtils.companion, alipayResult);
    }
}
