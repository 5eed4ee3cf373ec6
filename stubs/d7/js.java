// Stand-in for a Google Mobile Ads internal switch (obfuscated d7.js): d gates the background app-open load and
// is off, so the load takes the inline path; e() reads it.
package d7;

public final class js {
    public static final js d = new js(Boolean.FALSE);
    public volatile Object value;

    public js(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
