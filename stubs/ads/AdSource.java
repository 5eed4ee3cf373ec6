package ads;

// Stand-in for an ads SDK's payload source.
public interface AdSource {
    AdPayload createPayload();
}
