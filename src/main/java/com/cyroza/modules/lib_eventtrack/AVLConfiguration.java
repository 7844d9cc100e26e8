/*
 * Loads the event-tracking settings from an encrypted asset shipped with the app and from an
 * encrypted copy downloaded from a remote URL, and exposes the parsed values as public fields. The
 * constructor reads the asset first, then picks the downloaded copy if its version is newer, and
 * only then checks whether a fresh download is due, because each step reads fields the one before
 * it set. Whichever map wins is stored in adConfig and turned into fields by applyAdConfig. When a
 * downloaded config is applied, a broadcast carrying the process id tells the app's other
 * processes to reload, and each process ignores its own broadcast.
 */
package com.cyroza.modules.lib_eventtrack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sdk.engine.log.data.LogConfParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AesFileCipher;
import unnamed.AppContextManager;
import unnamed.FileDownloader;
import unnamed.ConfigParser;
import unnamed.ConfigReader;
import unnamed.Logger;
import unnamed.PrefsStore;

public final class AVLConfiguration {

    /**
     * Log tag, taken from the class's simple name.
     */
    public String TAG = AVLConfiguration.class.getSimpleName();

    /**
     * Map parsed from the bundled asset; it stays null if the asset could not be decrypted or
     * parsed.
     */
    public Map<String, ?> localConfig;
    /**
     * Map currently applied by applyAdConfig: either localConfig or a newer downloaded map.
     */
    @Nullable
    public Map<String, ?> adConfig;

    /**
     * basic.remote_url from the bundled asset, used as the fallback download URL.
     */
    public String localRemoteConfigUrl;
    /** Host pinged to confirm a working network (basic.probe_host). */
    public String probeHost;
    /** 下载文件的间隔 */
    public float downloadIntervalHours;
    /**
     * Download URL for the next check: basic.remote_url from the downloaded file, or
     * localRemoteConfigUrl when that is empty.
     */
    @NotNull
    public String remoteConfigUrl = "";
    /**
     * Hours between downloads. useDownloadedConfig sets it from the downloaded file, or from
     * downloadIntervalHours when there is no file or the value is not positive.
     */
    public float remoteDownloadIntervalHours = 1;

    /**
     * Both uploader flags come from the bundled asset only, so a download never changes them.
     */
    public boolean avlUploaderEnabled;
    public boolean aliyunUploaderEnabled;
    /**
     * strategy.event_cache from the applied map, defaulting to 0.
     */
    public int eventCache;
    /**
     * Converted from hours, so cache_timeout_hours 0.5 gives 0.5 * 3600 = 1800 seconds.
     */
    public float cacheTimeoutSeconds; // 事件数据缓存时长最大秒
    /**
     * strategy.block_events, null when the key is absent.
     */
    @Nullable
    public List<?> blockEvents;
    /**
     * strategy.network_type, null when the key is absent.
     */
    @Nullable
    public List<?> networkTypes;
    /**
     * test.data_comparison_test from the applied map, defaulting to false.
     */
    public boolean dataComparisonTest;


    /**
     * The five aliyun_config values are filled by applyAdConfig, each falling back to an empty
     * string.
     */
    public String aliyunEndpoint;
    public String aliyunProject;
    public String logStore;
    public String accessKeyId;
    public String accessKeySecret;

    /**
     * Log upload settings built in loadLocalConfig: debug off, plus the log URL from the asset or
     * a built-in default.
     */
    @Nullable
    public LogConfParams logConfParams;

    /**
     * Version codes of the bundled asset, each -1 when missing. A downloaded file must beat
     * versionCode to be used.
     */
    public int structCode;
    public int versionCode;


    /**
     * Holds CONFIG_LAST_DOWNLOAD_TIME, which survives restarts and spaces out downloads.
     */
    @NotNull
    public final PrefsStore prefs = new PrefsStore("event_track_data");
    /**
     * Only its parent directory is used, as the place where readEncryptedConfig writes its
     * temporary decrypted files.
     */
    @NotNull
    public final File decodedConfigFile = new File(AppContextManager.INSTANCE.get().getContext().getFilesDir() + "/decoded_conf.json");
    /**
     * Set only through setDownloadError.
     */
    @Nullable
    public String downloadError;

    /**
     * The last successfully copied download, kept encrypted in the private "Config" directory.
     */
    @NotNull
    public final String configFilePath;
    /**
     * The downloader writes here first, so a failed transfer never touches configFilePath.
     */
    @NotNull
    public final String tmpConfigFilePath;

    /**
     * Builds the file paths first, because every later step reads configFilePath or
     * tmpConfigFilePath.
     */
    public AVLConfiguration() {
        Logger.INSTANCE.log(TAG, "configure init");
        // getDir creates the directory when needed; the mkdirs call covers the case where it is
        // still absent.
        File dir = AppContextManager.INSTANCE.get().getContext().getDir("Config", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        configFilePath = new File(dir, "event_track_data").getPath();
        tmpConfigFilePath = configFilePath + "_tmp";


        // Must run first: versionCode, localRemoteConfigUrl and downloadIntervalHours from the
        // asset are read by the next two calls.
        loadLocalConfig();
        // Sets remoteConfigUrl and remoteDownloadIntervalHours, which the download check below
        // reads.
        loadConfig2();

        // Returns early unless the interval has passed, so the download runs in the background and
        // the constructor does not wait for it.
        checkToDownloadConfig2();

        // 广播
        BroadcastReceiver configListener = new BroadcastReceiver() {
            // Runs for broadcasts sent by updateAdConfig2 in any process of this app.
            @Override
            public void onReceive(@Nullable Context context, @Nullable Intent intent) {
                Logger.INSTANCE.log(TAG, "onReceive()");
                // Intent is nullable here, so it is checked before reading extras.
                if (intent == null) {
                    return;
                }
                int pid = android.os.Process.myPid();
                // A missing extra gives -1, which never equals a real pid, so such a broadcast
                // still causes a reload.
                int configChangedPid = intent.getIntExtra("KEY_PROCESS_ID", -1);
                // Skips the process that sent the broadcast, because it has already applied the
                // new config.
                if (configChangedPid == pid) {
                    return;
                }
                Logger.INSTANCE.log(TAG, "onReceive(), need reload config");
                // Posting to the main looper keeps every call to loadConfig2 on one thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    loadConfig2();
                });
            }
        };
        IntentFilter configFilter = new IntentFilter("com.cyroza.modules.lib_eventtrack.core.config_changed");
        // API 33 (Android 13) and later expect an exported flag; RECEIVER_NOT_EXPORTED limits
        // senders to this app.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            AppContextManager.INSTANCE.get().getContext().registerReceiver(configListener, configFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppContextManager.INSTANCE.get().getContext().registerReceiver(configListener, configFilter);
        }

        // Applies whatever adConfig now holds. adConfig stays null when neither config could be
        // read.
        applyAdConfig();
    }

    public final void setDownloadError(@Nullable String downloadError) {
        this.downloadError = downloadError;
    }

    /**
     * Copies values from adConfig into fields. Each ConfigReader.get call walks the given key path
     * and returns the supplied default when the path is not found.
     */
    public final void applyAdConfig() {
        // aliyun config

        aliyunEndpoint = Objects.toString(ConfigReader.INSTANCE.get(adConfig, "", new String[]{"aliyun_config", "end_point"}), "");
        aliyunProject = Objects.toString(ConfigReader.INSTANCE.get(adConfig, "", new String[]{"aliyun_config", "project"}), "");
        logStore = Objects.toString(ConfigReader.INSTANCE.get(adConfig, "", new String[]{"aliyun_config", "log_store"}), "");
        accessKeyId = Objects.toString(ConfigReader.INSTANCE.get(adConfig, "", new String[]{"aliyun_config", "access_key_id"}), "");
        accessKeySecret = Objects.toString(ConfigReader.INSTANCE.get(adConfig, "", new String[]{"aliyun_config", "access_key_secret"}), "");

        // A count, unlike the next line, which is a duration.
        eventCache = ConfigReader.INSTANCE.get(adConfig, 0, new String[]{"strategy", "event_cache"});
        cacheTimeoutSeconds = ConfigReader.INSTANCE.get(adConfig, 0f, new String[]{"strategy", "cache_timeout_hours"})*60*60;
        // The raw List casts let the null default fit the generic signature.
        blockEvents = ConfigReader.INSTANCE.get(adConfig, (List) null, new String[]{"strategy", "block_events"});
        networkTypes = ConfigReader.INSTANCE.get(adConfig, (List) null, new String[]{"strategy", "network_type"});
        dataComparisonTest = ConfigReader.INSTANCE.get(adConfig, false, new String[]{"test", "data_comparison_test"});

        Logger.INSTANCE.log(TAG, "mDataComparisonTest: " + dataComparisonTest);
    }


    /**
     * useDownloadedConfig runs first and applies the download itself when it wins. Only when it
     * returns false is the bundled map applied, without a broadcast.
     */
    public final void loadConfig2() {
        Logger.INSTANCE.log(TAG, "loadConfig");
        if (!useDownloadedConfig() && localConfig != null) {
            Logger.INSTANCE.log(TAG, "loadConfig, use cur config");
            updateAdConfig2(localConfig, false);
        }
    }

    /** 加载本地配置 */
    public final void loadLocalConfig() {
        // try-with-resources closes the asset stream even when parsing throws.
        try (InputStream is = AppContextManager.INSTANCE.get().getContext().getAssets().open("etconfig.dat")) {
            // 加载本地配置
            Map<String, Object> config = readEncryptedConfig(is);
            // A failed decrypt keeps any earlier localConfig, and the reads below then fall back
            // to their defaults.
            if (config != null) {
                localConfig = config;
            }
            LogConfParams confParams = new LogConfParams();
            confParams.setLogDebug(false);
            // The log URL falls back to the built-in default when log/sdk.logUrl is missing.
            confParams.setLogUrl(ConfigReader.INSTANCE.get(localConfig, "https://log.eventtrack.example/logupload", new String[]{"log", "sdk.logUrl"}));
            this.logConfParams = confParams;

            Logger.INSTANCE.log("AvlLog", new Gson().toJson(logConfParams));

            this.avlUploaderEnabled = ConfigReader.INSTANCE.get(localConfig, false, new String[]{"uploader", "avl_uploader"});
            this.aliyunUploaderEnabled = ConfigReader.INSTANCE.get(localConfig, false, new String[]{"uploader", "aliyun_uploader"});

            this.localRemoteConfigUrl = Objects.toString(ConfigReader.INSTANCE.get(localConfig, "", new String[]{"basic", "remote_url"}), "");
            this.probeHost = ConfigReader.INSTANCE.get(localConfig, "", new String[]{"basic", "probe_host"});
            // Defaults to 1 hour when basic.download_interval_hours is missing.
            this.downloadIntervalHours = ConfigReader.INSTANCE.get(localConfig, 1f, new String[]{"basic", "download_interval_hours"});
            Logger.INSTANCE.log(TAG, "local config, localRemoteConfigUrl = " + localRemoteConfigUrl + ", downloadIntervalHours = " + downloadIntervalHours);

            this.structCode = ConfigReader.INSTANCE.get(localConfig, -1, new String[]{"version", "struct_code"});
            this.versionCode = ConfigReader.INSTANCE.get(localConfig, -1, new String[]{"version", "version_code"});
            Logger.INSTANCE.log(TAG, "loadConfig(), local structCode = " + structCode + ", local versionCode = " + versionCode);
        } catch (IOException e) {
            // sneakyThrow rethrows the IOException unchecked, so a missing asset stops the
            // constructor.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the stored download and returns true only when it was newer and has been applied. It
     * also updates remoteConfigUrl and remoteDownloadIntervalHours as it goes.
     */
    public final boolean useDownloadedConfig() {
        boolean use = false;
        File configFile = new File(configFilePath);
        // With no download yet, the asset's interval governs the first check.
        if (!configFile.exists()) {
            this.remoteDownloadIntervalHours = downloadIntervalHours;
            return false;
        }
        Map<String, ?> downloadConfig;
        try (InputStream is = new FileInputStream(configFilePath)) {
            downloadConfig = readEncryptedConfig(is);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // An unreadable file is treated as no file. The two remote fields then keep their earlier
        // values.
        if (downloadConfig != null) {
            String remoteRemoteConfigUrl = ConfigReader.INSTANCE.get(downloadConfig, "", new String[]{"basic", "remote_url"});
            float remoteDownloadIntervalHours = ConfigReader.INSTANCE.get(downloadConfig, 1f, new String[]{"basic", "download_interval_hours"});
            Logger.INSTANCE.log(TAG, "local config, remoteRemoteConfigUrl = " + remoteConfigUrl + ", remoteDownloadIntervalHours = " + remoteDownloadIntervalHours);
            // An empty or missing remote_url in the download falls back to the asset's URL.
            remoteConfigUrl = remoteRemoteConfigUrl == null || remoteRemoteConfigUrl.equals("") ? localRemoteConfigUrl : remoteRemoteConfigUrl;
            // Zero or negative intervals are rejected. For example, -2 falls back to
            // downloadIntervalHours.
            this.remoteDownloadIntervalHours = remoteDownloadIntervalHours > 0 ? remoteDownloadIntervalHours : downloadIntervalHours;

            int downloadStructCode = ConfigReader.INSTANCE.get(downloadConfig, -1, new String[]{"version", "struct_code"});
            int downloadVersionCode = ConfigReader.INSTANCE.get(downloadConfig, -1, new String[]{"version", "version_code"});
            Logger.INSTANCE.log(TAG, "loadConfig(), download config, structCode = " + downloadStructCode + ", versionCode = " + downloadVersionCode);
            // Either code at -1 means its key was missing, since -1 is the default.
            if (downloadStructCode >= 0 && downloadVersionCode >= 0) {
                // The struct code must be exactly 1 and the version strictly newer. With local
                // versionCode 3, a download with version 4 is used, but version 3 is not.
                if (downloadStructCode == 1 && downloadVersionCode > versionCode) {
                    Logger.INSTANCE.log(TAG, "loadConfig(), use download config");
                    use = true;
                    updateAdConfig2(downloadConfig, true);
                }
            } else {
                Logger.INSTANCE.log(TAG, "download ad config error");
            }
        }
        return use;
    }

    /**
     * Swaps in the map and re-applies it. Only downloaded maps are announced, so other processes
     * reload too.
     */
    public final void updateAdConfig2(Map<String, ?> config, boolean downloaded) {
        Logger.INSTANCE.log(TAG, "updateAdConfig()");
        adConfig = config;
        applyAdConfig();

        if (downloaded) {
            Intent intent = new Intent("com.cyroza.modules.lib_eventtrack.core.config_changed");

            // The sender's pid lets the receiver in this process ignore the broadcast.
            int pid = android.os.Process.myPid();
            intent.putExtra("KEY_PROCESS_ID", pid);
            // Setting the package keeps the broadcast within this app.
            intent.setPackage(AppContextManager.INSTANCE.get().getContext().getPackageName());
            AppContextManager.INSTANCE.get().getContext().sendBroadcast(intent);
        }

    }

    /**
     * Decrypts the stream into a temporary plain file, then parses that file. Any failure is
     * logged and yields null, so callers treat a bad file as no file.
     */
    public final Map<String, Object> readEncryptedConfig(InputStream is) {
        try {
            Logger.INSTANCE.log(TAG, "release use encrypt file");
            // Every call decrypts into its own plain copy beside decodedConfigFile, removed after
            // the parse.
            File decoded = File.createTempFile("decoded_conf", ".json", decodedConfigFile.getParentFile());
            try {
                // Decrypts with a fixed key through AesFileCipher.
                AesFileCipher.INSTANCE.decryptStream("<config-aes-key>", is, decoded);
                try (InputStream configStream = new FileInputStream(decoded)) {
                    return ConfigParser.INSTANCE.parse(configStream);
                }
            } finally {
                // Runs after the parse or after a failure, so the plain copy is removed in both
                // cases.
                decoded.delete();
            }
        } catch (Throwable e) {
            Logger.INSTANCE.log(TAG, "load config err:" + e.getMessage());
        }
        return null;
    }

    /**
     * 下载配置文件
     */
    @Nullable
    public FileDownloader downloader;
    /**
     * Does nothing while a download is in progress or the interval has not passed. Otherwise it
     * downloads into the temp file, copies it over configFilePath, and reloads.
     */
    public final void checkToDownloadConfig2() {
        if (downloader != null) {
            return;
        }
        long now = System.currentTimeMillis();

        // 0 when there is no record, so the first run always downloads.
        long lastDownloadMs = prefs.getLong("CONFIG_LAST_DOWNLOAD_TIME", 0L);
        long interval = now - lastDownloadMs;

        // At 1 hour the limit is 1 * 60 * 60 * 1000 = 3,600,000 ms, so a check 30 minutes after a
        // download returns here.
        if (interval < remoteDownloadIntervalHours * 60 * 60 * 1000) {
            return;
        }

        try {
            // Covers the case where useDownloadedConfig never set remoteConfigUrl.
            if (remoteConfigUrl.isEmpty()) {
                Logger.INSTANCE.log(TAG, "remote url is empty,use local config's remote url");
                remoteConfigUrl = localRemoteConfigUrl;
            }

            downloader = new FileDownloader(remoteConfigUrl, new File(tmpConfigFilePath));
            downloader.load(new FileDownloader.DownloadListener() {
                @Override
                public void onFinished(@Nullable Throwable throwable) {
                    // Cleared first, so a later call can start a new download even after a
                    // failure.
                    downloader = null;
                    // A failed download leaves the timestamp unchanged, so the next check retries
                    // without waiting.
                    if (throwable != null) {
                        Logger.INSTANCE.log(TAG, "checkToDownloadConfig(), onFinished(), e = " + throwable);
                        return;
                    }
                    try {
                        File tmpFile = new File(tmpConfigFilePath);
                        if (!tmpFile.exists()) {
                            Logger.INSTANCE.log(TAG, "download tmp config file not exist");
                            return;
                        }

                        // Overwrites the stored file with the verified temp download, copying 1024
                        // bytes at a time.
                        InputStream is = new FileInputStream(tmpFile);
                        OutputStream os = new FileOutputStream(configFilePath);

                        byte[] buf = new byte[1024];
                        int count = is.read(buf);
                        while (count != -1) {
                            os.write(buf, 0, count);
                            count = is.read(buf);
                        }

                        is.close();
                        os.close();

                        // The timestamp is recorded only after a successful copy.
                        prefs.putLong("CONFIG_LAST_DOWNLOAD_TIME", System.currentTimeMillis());
                        // Re-reads the stored file. If its version is newer it is applied and
                        // broadcast; otherwise the bundled config is applied again.
                        loadConfig2();
                    } catch (Throwable e) {
                        Logger.INSTANCE.log(TAG, "checkToDownloadConfig(), copy, e = " + e);
                    }
                }
            });
        } catch (Throwable e) {
            Logger.INSTANCE.log(TAG, "checkToDownloadConfig error, e: "+ e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so the cast does not check anything at runtime and the compiler does not
        // require the exception to be declared. Callers write "throw sneakyThrow(e)" so the
        // compiler sees the statement as ending that code path.
        throw (T) thrown;
    }
}
