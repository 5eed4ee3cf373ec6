// Stand-in for Google Mobile Ads' AdRequest and its Builder (also obfuscated as t5.e / t5.e.a_2); a is the internal
// request data the app-open load hands on.
package adrequest;

import a6.m2_2;

public final class AdRequestConfig {
    public final m2_2 a;

    public AdRequestConfig(Builder builder) {
        // The builder is ignored, so a is always empty, while AdRequest builds it from the
        // builder.
        this.a = new m2_2();
    }

    public static final class Builder {
    }
}
