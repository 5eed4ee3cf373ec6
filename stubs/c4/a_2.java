// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated c4.a_2): the purchase token.
package c4;

public final class a_2 {
    public String a;
}
