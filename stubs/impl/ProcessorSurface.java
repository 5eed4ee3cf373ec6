// Stand-in for CameraX's SessionProcessorSurface (outside library code): an output surface that a
// session processor owns.
package impl;

public class ProcessorSurface extends SessionSurface {
}
