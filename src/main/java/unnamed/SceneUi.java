package unnamed;

/**
 * What a permission dialog shows for one scene of the app.
 */
public final class SceneUi {
    public static final class Config {
        private final int titleResId;
        private final String text;
        private final int imageResId;

        /**
         * @param titleResId the scene's text as a resource, used as the dialog body
         * @param text       the scene's text as a string
         * @param imageResId the scene's picture (a drawable id)
         */
        public Config(int titleResId, String text, int imageResId) {
            this.titleResId = titleResId;
            this.text = text;
            this.imageResId = imageResId;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public String getText() {
            return text;
        }

        public int getImageResId() {
            return imageResId;
        }
    }
}
