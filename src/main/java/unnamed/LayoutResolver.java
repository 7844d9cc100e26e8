package unnamed;

/**
 * Finds the app's layout or view id of a name (0 for none).
 */
public class LayoutResolver {
    public static int getLayoutId(String name) {
        android.content.Context context = AppContextUtils.getContext();
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewId(String name) {
        android.content.Context context = AppContextUtils.getContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
