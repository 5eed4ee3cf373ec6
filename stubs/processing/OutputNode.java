// Stand-in for CameraX's processing output node (outside library code): holds its pending scheduled step.
package processing;

public class OutputNode {

    public ScheduledTask scheduledTask;
}
