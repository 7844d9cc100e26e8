/*
 * Builds the two-line text header placed at the top of a log file. buildLogHeader first fills
 * every device-ID and system-info field. It then calls postBuildLogHeader, which reads the black-
 * and white-list states and passes them to handleField. That method either fetches again or blanks
 * the ID fields whose FieldOption bits are set. toString then writes the result as a "#ID" line
 * and a "#INFO" line of semicolon-separated values. The fields are public and changed in place, so
 * the output shows whatever the last build or setter left.
 */
package com.sdk.engine.log.data;

import sdk.core.common.util.StringUtil;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.engine.log.id.SdkOAID;
import com.sdk.engine.log.id.SdkUDID;
import com.sdk.engine.log.utils.ParamUtil;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Logger;

/**
 * 日志头。
 */
public class LogHeader2 extends BasicLog {
    public static final String TAG = "AvlLog_LHeader";
    public static final String VERSION = "1.6.6";

    public static final String LOG_TAG_ID = "#ID";
    public static final String LOG_TAG_INFO = "#INFO";
    public static final String ERROR_ID = "errUID_Java";
    public static final String SDK_LOG_SWITCH_REGION_FIELD = "sdk.logswitch.regionfield";

    /**
     * Bit flags that are ORed into fieldFlags to pick which ID fields the list state controls. For
     * example, 1 | 4 = 5 selects only the Android ID and the IMEI.
     */
    public interface FieldOption {
        int OPTION_ANDROID_ID = 1;
        int OPTION_SERIAL_NUMBER = 1 << 1;
        int OPTION_IMEI = 1 << 2;
        int OPTION_NEW_IMEI = 1 << 3;
        int OPTION_NEW_SERIAL_NUMBER = 1 << 4;
        int OPTION_UUID = 1 << 5;
        int OPTION_OAID_SERIAL = 1 << 6;
        int OPTION_UDID = 1 << 7;
    }

    public String mIMEI;

    public String mSerialNumber;

    public String mUDID;

    public String mAndroidID;

    public String mNewIMEI;

    /**
     * All values from the multi-IMEI lookup, joined with '/' by setNewIMEI. It is "" when that
     * list is null or empty.
     */
    public String mMultiIMEI;

    public String mNewSerialNumber;

    public String mUUID;

    public String mOAID;

    public String mVAID;

    public String mAAID;

    public String mChannel;

    public String mSystem;

    public String mDevice;

    public String mAPPKey;

    public String mTime;

    public String mVersion;

    public String mExtraId;

    public String mTimeZone;

    public String mSystemLanguage;

    private String getSystemLanguage() {
        return Locale.getDefault().toString();
    }

    /**
     * Gives the zone's short standard-time name, so daylight saving is ignored. An AssertionError
     * from the platform is logged and turns into "".
     */
    private String getTimeZone() {
        try {
            return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (AssertionError t) {
            t.printStackTrace();
            Logger.error(TAG,
                    "catch an exception while get tz" + t.getLocalizedMessage());
        }
        return "";
    }

    private void handleField(Context context, int cfgFlag, boolean isSysFeatureEnabled, boolean isFieldWhiteList) {
        // From postBuildLogHeader, the blacklist path passes isFieldWhiteList=true, so a
        // blackState of 1 gives false and the fields are blanked, while 0 gives true. The
        // whitelist path passes false, so only a whiteState of 1 keeps the fields.
        boolean isEnable = isSysFeatureEnabled ^ isFieldWhiteList;
        if ((cfgFlag & FieldOption.OPTION_ANDROID_ID) != 0) {
            if (isEnable) {
                setAndroidID(SdkUDID.getAVLAndroidID(context));
            } else {// 抹除此字段
                setAndroidID(null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_SERIAL_NUMBER) != 0) {
            if (isEnable) {
                setSerialNumber(SdkUDID.getAVLSerialNumberID());
            } else {
                setSerialNumber(null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_IMEI) != 0) {
            if (isEnable) {
                setIMEI(SdkUDID.getAVLimeiID(context));
            } else {
                setIMEI(null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_NEW_IMEI) != 0) {
            if (isEnable) {
                setNewIMEI(SdkUDID.getNewAVLimeiID(context), SdkUDID.getAllNewAVLimeiID(context));
            } else {
                setNewIMEI(null, null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_NEW_SERIAL_NUMBER) != 0) {
            if (isEnable) {
                setNewSerialNumber(SdkUDID.getNewAVLSerialNumberID());
            } else {
                setNewSerialNumber(null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_UUID) != 0) {
            if (isEnable) {
                setUUID(SdkUDID.getAVLRandomID(context));
            } else {
                setUUID(null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_OAID_SERIAL) != 0) {
            if (isEnable) {
                // When OAID is not supported, the enabled branch does nothing, so the three values
                // set earlier by buildLogHeader stay as they were.
                if (SdkOAID.isSupported(context)) {
                    setOAID(SdkOAID.getOAID(context));
                    setVAID(SdkOAID.getVAID(context));
                    setAAID(SdkOAID.getAAID(context));
                }
            } else {
                setOAID(null);
                setVAID(null);
                setAAID(null);
            }
        }

        if ((cfgFlag & FieldOption.OPTION_UDID) != 0) {
            if (isEnable) {
                setUDID(getUDID());
            } else {
                setUDID(null);
            }
        }
    }

    private String getUDID() {
        String uid = SdkUDID.getLocalUID();
        // An empty or null local UID is replaced by the ERROR_ID marker, so the UDID slot is never
        // empty when it is enabled.
        return TextUtils.isEmpty(uid) ? ERROR_ID : uid;
    }

    /**
     * A state of -1 means not configured, and 1 means enabled. blackState is tested first, and
     * only one of the two states is ever applied, to the fields whose bits are set in fieldFlags.
     */
    private void postBuildLogHeader(AtomicInteger blackState, AtomicInteger whiteState, int fieldFlags) {
        boolean isWhiteList = blackState.get() != -1;// 优先黑名单
        boolean isBlackList = whiteState.get() != -1;
        // The context comes from ParamUtil here and is not passed in. It must be available when
        // the header is built.
        Context context = ParamUtil.getContext();

        // When neither state is set, the method makes no change and every field keeps the value
        // buildLogHeader gave it.
        if (isWhiteList)
            handleField(context, fieldFlags, blackState.get() == 1, true);
        else if (isBlackList) {
            handleField(context, fieldFlags, whiteState.get() == 1, false);
        }
    }

    /**
     * 构造日志头
     * 
     * @param channelId 渠道id
     * @param blackState 黑名单配置
     * @param whiteState 白名单配置
     * @param fieldFlags 名单作用的字段（FieldOption）
     * @return 日志头文本内容
     */
    public final String buildLogHeader(String channelId, AtomicInteger blackState, AtomicInteger whiteState, int fieldFlags) {
        // Each field is filled before postBuildLogHeader runs, because that step only overwrites
        // fields that are already set. If you call it earlier, the trimmed values are written over
        // again with full ones.
        Context context = ParamUtil.getContext();
        // ID
        // * IMEI
        setIMEI(SdkUDID.getAVLimeiID(context));

        // * 序列号
        setSerialNumber(SdkUDID.getAVLSerialNumberID());

        // * 设备ID
        setAndroidID(SdkUDID.getAVLAndroidID(context));

        // * 新IMEI
        setNewIMEI(SdkUDID.getNewAVLimeiID(context),
                SdkUDID.getAllNewAVLimeiID(context));

        // * 新序列号
        setNewSerialNumber(SdkUDID.getNewAVLSerialNumberID());

        // * UUID
        setUUID(SdkUDID.getAVLRandomID(context));

        // * OAID
        if (SdkOAID.isSupported(context)) {
            // VAID and AAID are set only together with OAID. When OAID is unsupported, all three
            // keep their earlier values, which are null on a fresh instance.
            setOAID(SdkOAID.getOAID(context));
            setVAID(SdkOAID.getVAID(context));
            setAAID(SdkOAID.getAAID(context));
        }

        // * UDID
        setUDID(getUDID());

        // INFO
        // * 渠道
        setChannel(channelId);

        // * 系统
        setSystem(android.os.Build.VERSION.RELEASE + "/" + android.os.Build.BRAND + "/"
                + android.os.Build.DISPLAY);

        // * 型号
        setDevice();

        // * key
        setAPPKey("");

        // * 时间
        setTime(getHexUnixTime());

        // * 版本
        setVersion(VERSION);

        // * id
        setExtraId("");

        // * tz
        setTimeZone(getTimeZone());

        // * language
        setSystemLanguage(getSystemLanguage());

        // 执行修剪
        postBuildLogHeader(blackState, whiteState, fieldFlags);

        // The same text is returned here and by getLogMessage, so changing toString changes both
        // the built header and the logged message.
        return toString();
    }

    @Override
    public String getLogMessage() {
        return toString();
    }

    public final void setAAID(String value) {
        this.mAAID = value;
    }

    public final void setAPPKey(String value) {
        this.mAPPKey = value;
    }

    public final void setAndroidID(String value) {
        this.mAndroidID = value;
    }

    public final void setChannel(String value) {
        this.mChannel = value;
    }

    public final void setDevice() {
        // Reads the model straight from the platform build info. No value is passed in.
        this.mDevice = android.os.Build.MODEL;
    }

    public final void setExtraId(String value) {
        this.mExtraId = value;
    }

    public final void setIMEI(String value) {
        this.mIMEI = value;
    }

    public final void setNewIMEI(String value, List<String> multiIMEIs) {
        this.mNewIMEI = value;
        // A null or empty list stores "" and not null, so blanking through handleField leaves this
        // slot as an empty string.
        if (null == multiIMEIs || multiIMEIs.isEmpty()) {
            mMultiIMEI = "";
            return;
        }

        StringBuilder out = new StringBuilder();
        for (String imei : multiIMEIs) {
            // A separator goes only between entries, so ["a","b"] becomes "a/b" with no trailing
            // '/'.
            if (out.length() > 0) {
                out.append('/');
            }

            out.append(imei);
        }

        mMultiIMEI = out.toString();
    }

    public final void setNewSerialNumber(String value) {
        this.mNewSerialNumber = value;
    }

    public final void setOAID(String value) {
        this.mOAID = value;
    }

    public final void setSerialNumber(String value) {
        this.mSerialNumber = value;
    }

    public final void setSystem(String value) {
        this.mSystem = value;
    }

    public final void setSystemLanguage(String systemLanguage) {
        this.mSystemLanguage = systemLanguage;
    }

    public final void setTime(String value) {
        this.mTime = value;
    }

    public final void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }

    public final void setUDID(String value) {
        this.mUDID = value;
    }

    public final void setUUID(String value) {
        this.mUUID = value;
    }

    public final void setVAID(String value) {
        this.mVAID = value;
    }

    public final void setVersion(String value) {
        this.mVersion = value;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();

        // The "#ID" line has ten values in a fixed order, with the joined multi-IMEI after UUID.
        // Readers of the log rely on these positions, so add new fields only at the end.
        out.append(LOG_TAG_ID);
        out.append(';');
        out.append(StringUtil.safe(mAndroidID));
        out.append(';');
        out.append(StringUtil.safe(mSerialNumber));
        out.append(';');
        out.append(StringUtil.safe(mIMEI));
        out.append(';');
        out.append(StringUtil.safe(mNewIMEI));
        out.append(';');
        out.append(StringUtil.safe(mNewSerialNumber));
        out.append(';');
        out.append(StringUtil.safe(mUUID));
        out.append(';');
        out.append(StringUtil.safe(mMultiIMEI));
        out.append(';');
        out.append(StringUtil.safe(mOAID));
        out.append(';');
        out.append(StringUtil.safe(mVAID));
        out.append(';');
        out.append(StringUtil.safe(mAAID));
        out.append('\n');

        // The "#INFO" line starts with the UDID. The nine other values follow it.
        out.append(LOG_TAG_INFO);
        out.append(';');
        out.append(StringUtil.safe(mUDID));
        out.append(';');
        out.append(StringUtil.safe(mChannel));
        out.append(';');
        out.append(StringUtil.safe(mSystem));
        out.append(';');
        out.append(StringUtil.safe(mDevice));
        out.append(';');
        out.append(StringUtil.safe(mAPPKey));
        out.append(';');
        out.append(StringUtil.safe(mTime));
        out.append(';');
        out.append(StringUtil.safe(mVersion));
        out.append(';');
        out.append(StringUtil.safe(mExtraId));
        out.append(';');
        out.append(StringUtil.safe(mTimeZone));
        out.append(';');
        out.append(StringUtil.safe(mSystemLanguage));
        // After the language come four semicolons in a row, which leave empty trailing slots on
        // the INFO line. The header ends without a final newline.
        out.append(';');

        out.append(';');

        out.append(';');
        out.append(';');

        return out.toString();
    }
}
