package unnamed;

import com.pelvivel.clean.common.bean.CountEntity;

/**
 * The big-file scan and clean: the screens show the list and the clean; the model adds nothing.
 */
public interface CleanBigFileContract {
    interface View extends IView {
        void showTotal(long total);

        void showList(FirstLevelNode list);

        void cleanFinish(FirstLevelNode firstLevelEntity, long total, long clearedSize);

        void startCleanAnim(CountEntity countEntity);

        void showBarColor(int color);

        /**
         * The Kotlin interface's default bodies: a view that shows no list and runs no clean ignores these.
         */
        final class DefaultImpls {
            public static void showList(View view, FirstLevelNode list) {
            }

            public static void cleanFinish(View view, FirstLevelNode firstLevelEntity, long total, long clearedSize) {
            }

            public static void startCleanAnim(View view, CountEntity countEntity) {
            }

            public static void showBarColor(View view, int color) {
            }
        }
    }

    interface Model extends IModel {
    }
}
