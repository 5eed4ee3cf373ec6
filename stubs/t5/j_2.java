// Stand-in for Google Mobile Ads' LoadAdError (obfuscated t5.j_2).
package t5;

public class j_2 extends a_2 {
    /** ERROR_CODE_NO_FILL: what every load gets here, since no ad server is reached. */
    public static j_2 noFill() {
        return new j_2(3, "No fill.");
    }

    public j_2(int code, String message) {
        super(code, message);
    }
}
