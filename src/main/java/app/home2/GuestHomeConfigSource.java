package app.home2;

public final class GuestHomeConfigSource extends HomeConfigSource {

    @Override
    public final String configFileName() {
        return "home_config_guest.json";
    }

    /**
     * Key of the function definitions
     */
    @Override
    public final String functionDefineKey() {
        return withPrefix("GUEST_HOME_FUNCTION_DEFINE");
    }

    /**
     * Key of the dynamic menu
     */
    @Override
    public final String dynamicMenuKey() {
        return withPrefix("GUEST_HOME_DYNAMIC_MENU");
    }

    /**
     * Key of the homepage banner data
     */
    @Override
    public final String bannerKey(String key) {
        // For example, "BANNER_HOME" becomes language code + "GUEST_HOME_BANNER_BANNER_HOME"; the
        // GUEST_ prefix keeps guest entries apart from user entries.
        return withPrefix("GUEST_HOME_BANNER_" + key);
    }
}
