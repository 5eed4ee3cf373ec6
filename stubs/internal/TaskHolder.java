// Stand-in for CameraX's holder of the request a posted step acts on (outside library code).
package internal;

public class TaskHolder {

    public Object target;

    public TaskHolder(Object target) {
        this.target = target;
    }
}
