package app.camera;

import android.hardware.Camera;

/**
 * Switches the torch of the scanner's open camera on or off. Without an open camera nothing
 * changes.
 */
public final class FlashController {
    private FlashController() {
    }

    public static void setFlashlight(boolean on, Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
