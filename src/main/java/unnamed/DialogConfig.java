package unnamed;

/**
 * Texts and colour resource ids of the agreement and permission dialogs.
 */
public class DialogConfig {
    public String title;
    public String subtitle;
    public String footer;
    public String content;
    public String linkText;
    public String permissionName;
    public int primaryColor;
    public int secondaryColor;
    public int accentColor;
    public int textColor;
    public int backgroundColor;
    public int linkColor;
    public int buttonColor;
    public int highlightColor;
    public int themeColor;
}
