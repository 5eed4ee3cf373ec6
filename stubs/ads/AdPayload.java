package ads;

// Stand-in for an ads SDK's request payload type.
public interface AdPayload {
}
