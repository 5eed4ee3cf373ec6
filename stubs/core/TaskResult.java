// Stand-in for CameraX's capture result handed to a finished request (outside library code).
package core;

public class TaskResult {
}
