package update;

/**
 * The app update the gateway offers (from v1/versionVerify): its update mode, the text that
 * describes it and the latest version. Posted to the home screen after login and shown by the
 * about screen's update check.
 */
public class UpdateInfo {
    public String updateMode;
    public String description;
    public String latestVersion;
}
