package app.garsarex.bridge;

/**
 * What the engine's download and report paths need to know of one installed mini app: which app
 * and version it is, which installed instance, where that instance lies on disk, its package
 * signature, and whether it runs as a debug build.
 */
public interface ClientStore {
    String getAppId();

    String getAppVersion();

    String getInstanceId();

    String getAppDiskPath();

    String getSign();

    boolean isDebugMode();
}
