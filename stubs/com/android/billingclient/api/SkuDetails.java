// Stand-in for Play Billing's SkuDetails; the code only names the type.
package com.android.billingclient.api;

public final class SkuDetails {
}
