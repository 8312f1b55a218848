package app.result;

/**
 * Told when a page starts loading, so that the navigation bar can show what the page now allows
 * (back, home).
 */
public interface NavigationBarListener {
    void updateNavigationBar();
}
