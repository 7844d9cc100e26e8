package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.pelvivel.clean.finish.bean.KeyValue

/**
 * Opens the clean-finish page with the size that was cleaned.
 */
object ResultPageNavigator {
    fun open(totalSize: String, hasDangerous: Boolean = false) {
        ARouter.getInstance().build(RoutePaths.CleanFinishPaths.FINISH_ACTIVITY_PATH)
            .withBoolean(KeyValue.IS_CLEAN_COMPLETED, true)
            .withString(KeyValue.GARBAGE_SIZE, totalSize)
            .navigation()
    }

    /** Opens the clean-finish page saying that nothing was found to clean. */
    fun openNothingFound() {
        ARouter.getInstance().build(RoutePaths.CleanFinishPaths.FINISH_ACTIVITY_PATH)
            .withBoolean(KeyValue.IS_CLEAN_COMPLETED, false)
            .navigation()
    }
}
