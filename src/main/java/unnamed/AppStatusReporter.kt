package unnamed

/**
 * Page events of the app-clean screen, one page per cleaned app.
 */
object AppStatusReporter {
    private fun pageName(pkg: String?) = "app_clean_$pkg"

    fun reportResume(pkg: String?) {
        StatisticsClient.getInstance().onViewPageStart(pageName(pkg))
    }

    fun reportPause(pkg: String?) {
        StatisticsClient.getInstance().onViewPageEnd(pageName(pkg), pkg, null)
    }
}
