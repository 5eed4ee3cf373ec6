// Stand-in for CameraX's CameraAccessExceptionCompat (outside library code): a camera access failure.
package compat;

public class CameraAccessError extends Exception {

    public CameraAccessError(Throwable cause) {
        super(cause);
    }
}
