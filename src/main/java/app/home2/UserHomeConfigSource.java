package app.home2;

public final class UserHomeConfigSource extends HomeConfigSource {
    @Override
    public final String configFileName() {
        return "home_config_user.json";
    }

    /**
     * Key of the function definitions
     */
    @Override
    public final String functionDefineKey() {
        return withPrefix("HOME_FUNCTION_DEFINE");
    }

    /**
     * Key of the dynamic menu
     */
    @Override
    public final String dynamicMenuKey() {
        return withPrefix("HOME_DYNAMIC_MENU");
    }

    /**
     * Key of the homepage banner data
     */
    @Override
    public final String bannerKey(String key) {
        // For example, "BANNER_HOME" becomes language code + "HOME_BANNER_BANNER_HOME"; these keys
        // must stay distinct from the guest source keys.
        return withPrefix("HOME_BANNER_" + key);
    }
}
