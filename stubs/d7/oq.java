// Stand-in for a Google Mobile Ads internal flag (obfuscated d7.oq) with its default value.
package d7;

public final class oq {
    public final Object a;

    public oq(Object defaultValue) {
        this.a = defaultValue;
    }
}
