/*
 * Records tracking events into the local database and schedules their upload on a shared handler
 * thread. recordEvent validates input and passes it to insertEvent, which needs
 * pre-initialization, stores the row and calls StorageManager save, then sends an upload message
 * only when the SDK config is initialized and a uuid exists. uploadLocalEvents applies similar
 * checks plus a configured URL and asks the handler to upload all stored events.
 */
package com.data.plus.statistic.event;

import android.text.TextUtils;

import com.data.plus.statistic.config.EventConfig;
import com.data.plus.statistic.bean.XNEventBean;
import com.data.plus.statistic.device.identity.DeviceIdentity;
import com.data.plus.statistic.db.bean.XNDBEventBean;
import com.data.plus.statistic.db.dao.XNDBEventDao;
import com.data.plus.statistic.db.database.XNDBEventDatabase;
import com.data.plus.statistic.core.SdkConfig;
import com.data.plus.statistic.core.SdkCore;
import com.data.plus.statistic.storage.StorageManager;
import com.data.plus.statistic.log.Logger;

/**
 * @Description 事件管理类
 */
public final class EventManager {
    public static volatile EventManager instance;

    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    public static volatile EventHandlerThread handlerThread;

    /**
     * The handler thread is created at most once, locking on EventHandlerThread.class rather than
     * the manager, and every upload request is routed through it.
     */
    public EventHandlerThread getHandler() {
        if (handlerThread == null) {
            synchronized (EventHandlerThread.class) {
                if (handlerThread == null) {
                    handlerThread = new EventHandlerThread("xnPlusHandlerThread");
                }
            }
        }
        return handlerThread;
    }

    /**
     * Rejects a null bean, an empty event code or an empty virtualUrl with a warning, so
     * insertEvent is reached from here only with a non-empty virtualUrl.
     */
    public void recordEvent(boolean realTime, String virtualUrl, XNEventBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getEvent_code())) {
            Logger.warn("新增一个埋点，但埋点数据为空！");
            return;
        }
        if (TextUtils.isEmpty(virtualUrl)) {
            Logger.warn("新增一个埋点，但virtualUrl地址为空！");
            return;
        }
        insertEvent(realTime, virtualUrl, bean);
    }

    //新增一个数据库事件
    public synchronized void insertEvent(boolean realTime, String virtualUrl, XNEventBean bean) {
        //确保预初始化完成后，才进行事件入库
        if (!SdkCore.getInstance().preInitialized) {
            //说明没进行预初始化
            Logger.warn("新增一个埋点，但没有进行预初始化preinit,不进行入库和发送上报消息，bean="+(bean!=null?bean.toJsonString():"==null"));
            return;
        }

        // 内存插入数据库的模式
        XNDBEventBean xnDbEventBean = new XNDBEventBean(virtualUrl, bean.getEvent_type(), bean.getEvent_code(), bean.toJsonString());
        // Insert failures are only printed, and execution still continues to the save and upload
        // steps.
        try {
            XNDBEventDatabase dbC = XNDBEventDatabase.getInstance();
            XNDBEventDao xnEventsDao = dbC.getXNEventsDao();
            xnEventsDao.insert(xnDbEventBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //刷盘
        StorageManager.getInstance().save();

        // A virtualUrl of "1" is logged as a real-time event, and any other value as
        // non-real-time.
        Logger.info("新增一个埋点，插入数据库！virtualUrl=" + (virtualUrl.equals("1")?"实时事件":"非实时事件") + "+++bean:" + bean.toJsonString());

        //最先判断一下SDK是否初始化完成！如果没有sdk初始化未完成,可以先放到数据库，后面完成后在进行上报即可。
        SdkConfig config = SdkCore.getInstance().getConfig();
        if (config == null || !config.initialized) {
            Logger.warn("新增一个埋点，牛数sdk初始化init未完成,不发送数据");
            return;
        }

        // Events stopped by this check or the init check stay stored in the database until a later
        // upload.
        if (TextUtils.isEmpty(DeviceIdentity.instance.getUuid())) {
            Logger.warn("新增一个埋点，但uuid为空！因此本次不进行上报，只插入本地数据库！");
            return;
        }

        // 判断是否需要上报服务器
        boolean shouldReportServer = EventConfig.shouldUpload(realTime, bean);
        // For example, shouldUpload returning true gives rtFlag 1 and false gives 0; the flag goes
        // to the handler together with the virtualUrl and a zero third argument.
        int rtFlag = (shouldReportServer ? 1 : 0);
        getHandler().sendUploadMessage(virtualUrl, rtFlag, 0);
    }

    //一次性上传所有事件，进行上报
    public void uploadLocalEvents(String virtualUrl) {
        if (TextUtils.isEmpty(DeviceIdentity.instance.getUuid())) {
            Logger.warn(virtualUrl + ",上报所有事件，但uuid上报数据为空！");
            return;
        }
        if (TextUtils.isEmpty(EventConfig.getUrl())) {
            Logger.warn(virtualUrl + ",上报所有事件，但没有配置url！");
            return;
        }
        //最先判断一下SDK是否初始化完成！如果没有sdk初始化未完成,可以先放到数据库，后面完成后在进行上报即可。
        SdkConfig config = SdkCore.getInstance().getConfig();
        if (config == null || !config.initialized) {
            Logger.warn(virtualUrl + ",上报所有事件 牛数sdk初始化init未完成,不发送数据");
            return;
        }

        Logger.info(virtualUrl + ",上报所有事件，发送消息，读取本地所有事件进行上报！");
        // The message always carries "1" and 4 whatever the virtualUrl argument is, which appears
        // only in the log lines.
        getHandler().sendUploadMessage("1", 4, 0);
    }

}
