// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated d7.a10); there are no adapters here.
package d7;

public final class a10 {
}
