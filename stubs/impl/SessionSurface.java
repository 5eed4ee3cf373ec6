// Stand-in for CameraX's DeferrableSurface (outside library code): a session output surface with a
// use count.
package impl;

public class SessionSurface {

    public int useCount;
}
