// Stand-in for Google Mobile Ads' app-open load listener wrapper (obfuscated d7.fm): hands the load outcome to the
// app's callback.
package d7;

import t5.j_2;
import v5.a_2;

public final class fm {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public fm(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void failed(j_2 error) {
        callback.f(error);
    }
}
