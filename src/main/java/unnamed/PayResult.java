/*
 * Immutable payment result made of a status string, a success flag, an info string and a
 * description, where every string may be null. Paired accessors expose each field under two names.
 * Equality and hashing cover all four fields. New values are made with copy, or with
 * copyWithDefaults when some fields are kept from an existing result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayResult {
    @Nullable
    public final String resultStatus;
    public final boolean success;
    @Nullable
    public final String resultInfo;
    @Nullable
    public final String desc;

    /**
     * isSuccess, getStatus, getInfo and getDescription read the same fields as isSuccessful,
     * getResultStatus, getResultInfo and getDesc.
     */
    public final boolean isSuccessful() {
        return this.success;
    }

    @Nullable
    public final String getResultInfo() {
        return this.resultInfo;
    }

    @Nullable
    public final String getResultStatus() {
        return this.resultStatus;
    }

    public PayResult(@Nullable String resultStatus, boolean isSuccess, @Nullable String resultInfo, @Nullable String desc) {
        this.resultStatus = resultStatus;
        this.success = isSuccess;
        this.resultInfo = resultInfo;
        this.desc = desc;
    }

    @Nullable
    public final String getStatus() {
        return this.resultStatus;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Nullable
    public final String getInfo() {
        return this.resultInfo;
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getDescription() {
        return this.desc;
    }

    public static PayResult copyWithDefaults(PayResult instance, String resultStatus, boolean isSuccess, String resultInfo, String desc, int mask, Object object) {
        // Bits: 1 status, 2 success, 4 info, 8 desc. For example, mask 5 keeps the original status
        // and info and takes success and desc from the arguments.
        if ((mask & 1) != 0) {
            resultStatus = instance.resultStatus;
        }

        if ((mask & 2) != 0) {
            isSuccess = instance.success;
        }

        if ((mask & 4) != 0) {
            resultInfo = instance.resultInfo;
        }

        if ((mask & 8) != 0) {
            desc = instance.desc;
        }

        return instance.copy(resultStatus, isSuccess, resultInfo, desc);
    }

    @NotNull
    public final PayResult copy(@Nullable String resultStatus, boolean isSuccess, @Nullable String resultInfo, @Nullable String desc) {
        // No null checks are made, because every string field is nullable.
        return new PayResult(resultStatus, isSuccess, resultInfo, desc);
    }

    public String toString() {
        return "PayResult(resultStatus=" + this.resultStatus + ", isSuccess=" + this.success + ", resultInfo=" + this.resultInfo + ", desc=" + this.desc + ")";
    }

    public int hashCode() {
        // A null field contributes 0 and the flag contributes 1 or 0. For example, all nulls with
        // success true give (0+1)*31=31, then 31*31=961, then 961+0=961.
        int result = (this.resultStatus != null ? this.resultStatus.hashCode() : 0) * 31;
        result = (result + (this.success ? 1 : 0)) * 31;
        result = (result + (this.resultInfo != null ? this.resultInfo.hashCode() : 0)) * 31;
        result += (this.desc != null ? this.desc.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PayResult) {
                PayResult result = (PayResult)other;
                // areEqual treats two nulls as equal, so results with missing fields still compare
                // equal when all four values match.
                if (Intrinsics.areEqual(this.resultStatus, result.resultStatus) && this.success == result.success && Intrinsics.areEqual(this.resultInfo, result.resultInfo) && Intrinsics.areEqual(this.desc, result.desc)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
