// Stand-in for the JSON encoder library's field descriptor: names a field an object encoder adds.
package encoders;

public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
