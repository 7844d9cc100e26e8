/*
 * Holds the settings the logging module reads through LogConfiguration: storage file name,
 * directory and count limit, upload URL and send strategy, channel, options, context and shared
 * preferences. Builder collects values through chained setters, and createDefaultBuilder fills
 * them from a context and LogConfParams. build copies them into a new configuration, creates and
 * updates the LogOption, opens private SharedPreferences, and registers the log directory with
 * LogStorage so its files join the shared file count. buildLogHeader turns the channel and options
 * into header text, using a LogHeader2 subclass when one is set.
 */
package com.sdk.engine.log.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sdk.engine.log.data.LogConfParams;
import com.sdk.engine.log.data.LogHeader2;
import com.sdk.engine.log.option.LogOption;

/**
 * 日志模块配置类，通过 {@link Builder} 构建
 * <br>
 * ----->log头<br>
 * ----->发送策略<br>
 * ----->日志存储<br>
 */

@SuppressWarnings("unused")
public class SDKLogConfiguration implements LogConfiguration {
    public String mLogFileName;
    public String mLogFileDir;
    public int mMaxLogFileCount;
    public LogSendStrategy mLogSendStrategy;
    public String mLogUploadUrl;
    public LogOption mLogOption;
    public Context mContext;
    public LogConfParams params;
    public String mChannel;
    public Class<?> mLogHeaderClass;
    public SharedPreferences mSharedPreference;

    @Override
    public String buildLogHeader() {
        LogHeader2 header = null;
        if (mLogHeaderClass != null) {
            try {
                if (LogHeader2.class.isAssignableFrom(mLogHeaderClass)) {
                    header = (LogHeader2) mLogHeaderClass.newInstance();
                } else {
                    throw new RuntimeException("use wrong com.sdk.engine.log header");
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (header == null) {
            header = new LogHeader2();
        }
        return header.buildLogHeader(getChannel(), mLogOption.getIsMatchInvalidRegion(), mLogOption.getIsMatchValidRegion(), mLogOption.mLogRestrictTypes);
    }

    /**
     * 配置Builder
     */

    public static class Builder {
        public static final String LOG_FILE_NAME = "PROFILE_AVL_LOG";
        public static final int MAX_FILE_COUNT = 100;
        public String mLogFileName;
        public String mLogFileDir;
        public int mMaxLogFileCount;
        /**
         * Defaults to 3, the value createDefaultBuilder also sets.
         */
        public int mLogOpts = 3;
        public int mLogRestrictTypes;
        public LogSendStrategy mLogSendStrategy;
        public String mLogUploadUrl;
        public String mChannel;
        public String mSharedPreferenceName;
        public Context mContext;
        public LogConfParams params;
        public Class<?> mLogHeaderClass;


        /**
         * Returns null for a null or empty base. Otherwise it appends channel and package as query
         * values without encoding, with a null channel becoming empty; base U, channel c1 and
         * package p give U?channel=c1&pkg=p.
         */
        public static String getLogUploadUrl(String uploadUrl, String channel, Context context) {
            if (TextUtils.isEmpty(uploadUrl)) {
                return null;
            }

            String pkg = context.getPackageName();
            return uploadUrl + "?channel=" + (channel == null ? "" : channel) + "&pkg=" + (pkg == null ? "" : pkg);
        }

        public static String getLogUploadUrl(LogConfParams params, Context context) {
            // params must not be null; its URL and channel are passed straight through.
            return getLogUploadUrl(params.getLogUrl(), params.getChannel(), context);
        }

        public Builder setChannel(String channel) {
            this.mChannel = channel;
            return this;
        }

        public Builder setLogFileDir(String logFileDir) {
            this.mLogFileDir = logFileDir;
            return this;
        }

        public Builder setLogFileName(String logFileName) {
            this.mLogFileName = logFileName;
            return this;
        }

        public Builder setLogOpts(int logOpt) {
            this.mLogOpts = logOpt;
            return this;
        }

        public Builder setLogRestrictType(int logRestrictType) {
            this.mLogRestrictTypes = logRestrictType;
            return this;
        }

        public Builder setMaxLogFileCount(int maxLogFileCount) {
            this.mMaxLogFileCount = maxLogFileCount;
            return this;
        }

        public Builder setLogSendStrategy(LogSendStrategy logSendStrategy) {
            this.mLogSendStrategy = logSendStrategy;
            return this;
        }

        public Builder setLogUploadUrl(String logUploadUrl) {
            this.mLogUploadUrl = logUploadUrl;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setSharedPreferenceName(String sharedPreferenceName) {
            this.mSharedPreferenceName = sharedPreferenceName;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setBaseUploadUrl(String logBaseUploadUrl) {
            // Uses mChannel and mContext as they are now, so setChannel and setContext must come
            // first. A non-empty base with no context throws NullPointerException, and an empty
            // result keeps the current URL.
            String logUploadUrl = getLogUploadUrl(logBaseUploadUrl, mChannel, mContext);

            if (!TextUtils.isEmpty(logUploadUrl)) {
                mLogUploadUrl = logUploadUrl;
            }
            return this;
        }

        public Builder setLogConfParams(LogConfParams params) {
            this.params = params;
            return this;
        }

        public Builder setLogHeaderClass(Class<?> clz) {
            this.mLogHeaderClass = clz;
            return this;
        }

        /**
         * 添加配置。
         * 在这里可以添加一些默认日志存储策略，主要是路径以及优化策略
         *
         * @param context   context
         * @param params    业务相关
         *
         * @return builder
         */
        public static Builder createDefaultBuilder(Context context, LogConfParams params) {
            if (context == null) {
                throw new NullPointerException("context == null");
            }
            // A null params also fails here, with a NullPointerException from getChannel.
            if (params.getChannel() == null) {
                throw new NullPointerException("channel == null");
            }
            Builder builder = new Builder();

            // The directory is the app files path with params.getLogFileDir() appended and no
            // separator added, so that value must bring its own leading separator. The upload URL
            // reads the channel from params, so its place before setChannel does not matter.
            builder.setContext(context)
                    .setLogConfParams(params)
                    .setLogFileDir(context.getFilesDir().getPath() + params.getLogFileDir())
                    .setLogFileName(LOG_FILE_NAME)
                    .setMaxLogFileCount(params.getMaxLogFileCount())
                    .setLogSendStrategy(new DefaultLogSendStrategy(params))
                    .setLogUploadUrl(getLogUploadUrl(params, context))
                    .setChannel(params.getChannel())
                    .setLogHeaderClass(null)
                    .setLogOpts(3)
                    .setSharedPreferenceName("avl_conf");
            return builder;
        }

        /**
         * 构建配置
         *
         * @return SDKLogConfiguration
         */
        public SDKLogConfiguration build() {
            SDKLogConfiguration configuration = new SDKLogConfiguration();
            configuration.mLogFileName = mLogFileName;
            configuration.mLogFileDir = mLogFileDir;
            // A count left at 0 passes through unchanged, and LogStorage turns it into 100.
            configuration.mMaxLogFileCount = mMaxLogFileCount;
            configuration.mLogSendStrategy = mLogSendStrategy;
            configuration.mLogUploadUrl = mLogUploadUrl;
            configuration.mChannel = mChannel;
            configuration.mLogHeaderClass = mLogHeaderClass;
            // The LogOption is created before updateOpt runs below; params may still be null if
            // setLogConfParams was never called.
            configuration.mLogOption = new LogOption(mLogOpts, mLogRestrictTypes, params);
            // Adds the directory to LogStorage's shared list, so its files count toward the file
            // limit and purge of every LogStorage.
            LogStorage.addModuleDir(mLogFileDir);
            //noinspection ConstantConditions NonNull
            configuration.mSharedPreference = mContext.getSharedPreferences(mSharedPreferenceName, Context.MODE_PRIVATE);
            configuration.mLogOption.updateOpt();
            configuration.mContext = mContext;
            configuration.params = params;
            return configuration;
        }
    }

    @Override
    public String getLogFileName() {
        return mLogFileName;
    }

    @Override
    public String getLogFileDir() {
        return mLogFileDir;
    }

    @Override
    public int getMaxLogFileCount() {
        return mMaxLogFileCount;
    }

    @Override
    public LogSendStrategy getLogSendStrategy() {
        return mLogSendStrategy;
    }

    @Override
    public String getLogUploadUrl() {
        return mLogUploadUrl;
    }

    @Override
    public String getChannel() {
        return mChannel;
    }

    @Override
    public LogOption getLogOption() {
        return mLogOption;
    }

    @Override
    public SharedPreferences getSharedPreference() {
        return mSharedPreference;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public LogConfParams getLogConfParams() {
        return params;
    }
}
