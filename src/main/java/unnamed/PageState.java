package unnamed;

/** The page being shown now and the last page a start was reported for. */
public final class PageState {
    public static String currentPage;
    public static String lastStartedPage;
}
