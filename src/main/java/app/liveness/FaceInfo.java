package app.liveness;

/**
 * The detection result of the face detection
 */
public final class FaceInfo {
    /**
     * Left frame border of a face
     */
    public int left = 0;
    /**
     * Top border of a face
     */
    public int top = 0;
    /**
     * Right frame of a face
     */
    public int right = 0;
    /**
     * Bottom border of a face
     */
    public int bottom = 0;
    /**
     * Yaw angle for a face
     */
    public float yaw = 0;
    /**
     * Pitch angle of a face
     */
    public float pitch = 0;
    /**
     * Roll angle of a face
     */
    public float roll = 0;
    /**
     * Face width
     */
    public float width = 0;
    /**
     * Face height
     */
    public float height = 0;
    /**
     * Rotation of the face image
     */
    public float rotation = 0;
    /**
     * Whether the face is wearing a mask
     */
    public boolean isMask;
    /**
     * Whether the eyes in the face image are blocked
     */
    public boolean isSunglass;
    /**
     * Whether the face is in the center of the frame
     */
    public boolean isCenter;

    /**
     * Face lean angle
     */
    public float faceRotation = 0;

    /**
     * Logged after every face detection. Output names differ from the fields: left prints as
     * leftBound and width as faceWidth.
     */
    @Override
    public String toString() {
        return "MLLivenessDetectionFaceInfo{" +
                "leftBound=" + left +
                ", topBound=" + top +
                ", rightBound=" + right +
                ", bottomBound=" + bottom +
                ", yaw=" + yaw +
                ", pitch=" + pitch +
                ", roll=" + roll +
                ", faceWidth=" + width +
                ", faceHeight=" + height +
                ", rotation=" + rotation +
                ", isMask=" + isMask +
                ", isSunglass=" + isSunglass +
                ", isCenter=" + isCenter +
                ", faceRotation=" + faceRotation +
                '}';
    }

}
