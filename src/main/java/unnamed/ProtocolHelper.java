package unnamed;

/**
 * The user-agreement version the server asks for.
 */
public final class ProtocolHelper {
    public static void saveProtocolVersionCode(int versionCode) {
        AppSettings.setUserAgreementVersionServer(versionCode);
    }
}
