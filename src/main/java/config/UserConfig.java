package config;

/**
 * Settings of the mini-app store: which manage service answers the store's queries
 * ({@code userId} names its route, {@code /garsarexModule/garsarexManage/<userId>}) and where the
 * platform services stand. No code of the app sets these values; {@code userId} starts at "app",
 * the service that asks the app's own gateway, and the addresses and client credentials of the
 * other services start empty until set.
 */
public final class UserConfig {
    private static volatile UserConfig instance;

    /** Route name of the manage service: "app", "garsarex" or "garsarexInCube". */
    public String userId = "app";

    /** Base URL of the mini-app platform asked by the "garsarex" service. */
    public String serverUrl = "";

    /** Base URL of the InCube platform asked by the "garsarexInCube" service. */
    public String inCubeUrl = "";

    /** Client id and secret the "garsarexInCube" service trades for an access token. */
    public String clientId = "";

    public String clientSecret = "";

    private UserConfig() {
    }

    public static UserConfig getInstance() {
        if (instance == null) {
            synchronized (UserConfig.class) {
                if (instance == null) {
                    instance = new UserConfig();
                }
            }
        }
        return instance;
    }
}
