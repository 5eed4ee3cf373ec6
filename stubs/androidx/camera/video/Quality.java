// Stand-in for CameraX camera-video's Quality: the four constants the settings screen stores (equal by name, so a
// value read back from storage matches its constant).
package androidx.camera.video;

public final class Quality {
    public static final Quality SD = new Quality("SD");
    public static final Quality HD = new Quality("HD");
    public static final Quality FHD = new Quality("FHD");
    public static final Quality UHD = new Quality("UHD");

    public final String name;

    private Quality(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Quality && ((Quality) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Quality." + name;
    }
}
