// Stand-in for Firebase's inject.Deferred: a Handler hears when the deferred component becomes available.
package inject;

public interface Deferred {
    interface Handler {
        void onAnalyticsAvailable(Provider provider);
    }
}
