/*
 * Static facade over the trash engine: each public method forwards to the TrashEngine singleton,
 * or to TrashManager or MemoryManagerFactory, and passes the result back unchanged. Int results
 * use the ReturnValue codes, including NOT_INIT for calls made before init with a Context or a
 * config. Scanning and rule updates each pair a start call with a stop call, and cleaning takes
 * either a whole scan result or a single app's leftovers.
 */
package com.cyroza.engine.trash;

import android.content.Context;

import com.cyroza.engine.trash.context.GlobalSettings;
import com.cyroza.engine.trash.core.TrashEngine;
import com.cyroza.engine.trash.jni.TrashManager;
import com.cyroza.engine.trash.memory.MemoryManagerFactory;

import java.util.List;

/**
 * 垃圾清理引擎(Turbojet)
 */
public final class AVLTurbojetEngine {

    static {
        // Runs once when the class is first loaded, so the global key is set before any method
        // below reaches TrashEngine.
        GlobalSettings.setSdkKey("");
    }

    /**
     * 获取返回值信息
     */
    public interface ReturnValue {

        /**
         * 成功
         */
        int SUCCESS = 0;
        /**
         * 重复初始化
         */
        int ALREADY_INIT = 1;
        /**
         * 失败
         */
        int FAILED = -1;
        /**
         * SDk尚未初始化
         */
        int NOT_INIT = -2;
        /**
         * 参数非法
         */
        int INVALID_PARAMS = -3;
        /**
         * 无可用的网络
         */
        int NO_NETWORK_AVAILABLE = -4;
        /**
         * SDK key校验失败
         */
        int KEY_VERIFICATION_FAILED = -5;
        /**
         * 达到最大的任务数
         */
        int TASK_MAX_LIMIT = -6;
        /**
         * 权限申请失败
         */
        int PERMISSION_DENIED = -7;
    }

    /**
     * 引擎初始化
     *
     * @param context context
     * @return 参照{@link AVLTurbojetEngine.ReturnValue}中各个返回值的定义
     */
    public static int init(final Context context) {
        // Same engine entry as the config overload, but without ID parameters.
        return TrashEngine.getInstance().init(context);
    }


    /**
     * 引擎配置初始化{@link AVLTurbojetConfig}
     *
     * @param config config
     * @return 参照{@link AVLTurbojetEngine.ReturnValue}中各个返回值的定义
     */
    public static int init(final AVLTurbojetConfig config) {
        return TrashEngine.getInstance().init(config);
    }

    /**
     * 获取SDK 版本信息
     *
     * @return Turbojet SDK version
     */
    public static String getSdkVersion() {
        return "";
    }

    /**
     * 获取垃圾特征库版本信息
     *
     * @return signature
     */
    public static String getRuleVersion() {
        // The two getInstance results are discarded; the calls run only for their side effects
        // before the static signature is read.
        TrashEngine.getInstance();
        TrashManager.getInstance();
        return TrashManager.getSignature();
    }

    /**
     * 设置扫描时的路径白名单
     *
     * @param pathList
     * @return 参照{@link AVLTurbojetEngine.ReturnValue}中各个返回值的定义
     */
    public static int setWhitePath(final List<String> pathList) {
        // The list goes to the engine as given; its result code is returned unchanged.
        return TrashEngine.getInstance().setWhitePaths(pathList);
    }

    /**
     * 设置扫描时包名白名单
     *
     * @param packageList
     */
    public static int setWhitePackageName(final List<String> packageList) {
        return TrashEngine.getInstance().setWhitePackages(packageList);
    }

    /**
     * 更新特征库
     *
     * @param listener 特征库自动更新回调
     * @return 参照{@link AVLTurbojetEngine.ReturnValue}中各个返回值的定义
     */
    public static int updateRule(final AVLUpdateListener listener) {
        // The listener receives the automatic update callbacks; the int result only reports
        // whether the request was accepted.
        return TrashEngine.getInstance().update(listener);
    }

    /**
     * 停止更新特征库
     */
    public static void stopUpdateRule() {
        TrashEngine.getInstance().stopUpdate();
    }

    /**
     * 扫描垃圾
     *
     * @param listener
     * @return 参照{@link AVLTurbojetEngine.ReturnValue}中各个返回值的定义
     */
    public static int scanTrash(final AVLTrashScanListener<AVLTrashSet> listener) {
        // The listener is typed on AVLTrashSet, the full-scan result that cleanTrash(AVLTrashSet)
        // later takes back.
        return TrashEngine.getInstance().scan(listener);
    }

    /**
     * 扫描单个应用残留
     *
     * @param packageName 应用包名
     * @param listener    扫描及处理回调
     * @return 参照{@link AVLTurbojetEngine.ReturnValue}中各个返回值的定义
     */
    public static int scanAppTrash(final String packageName,
                                   final AVLTrashScanListener<AVLAppTrashInfo> listener) {
        return TrashEngine.getInstance().scanApp(packageName, listener);
    }

    /**
     * 清理单个应用残留
     *
     * @param appTrash 应用残留
     */
    public static long cleanTrash(final AVLAppTrashInfo appTrash) {
        // Unlike the int methods, this returns the engine's long result directly, not a
        // ReturnValue code.
        return TrashEngine.getInstance().clean(appTrash);
    }

    /**
     * 清理扫描的结果集
     * @param trashSet 扫描的结果集
     */
    public static long cleanTrash(final AVLTrashSet trashSet) {
        return TrashEngine.getInstance().clean(trashSet);
    }

    /**
     * 停止垃圾扫描
     */
    public static void stopTrashScan() {
        TrashEngine.getInstance().stopScan();
    }

    /**
     * 停止垃圾清理
     */
    public static void stopTrashClean() {
        TrashEngine.getInstance().stopClean();
    }

    /**
     * 获取内存管理对外接口
     */
    public static AVLMemoryManager getAVLMemoryManager() {
        // The engine instance is discarded; the call runs only for its side effects before the
        // memory manager is fetched.
        TrashEngine.getInstance();
        return MemoryManagerFactory.getManager();
    }

}
