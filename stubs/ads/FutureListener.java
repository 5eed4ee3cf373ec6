package ads;

// Stand-in for an ads SDK's future callback.
public interface FutureListener {
    void onResult(Object result);

    void onError(Throwable throwable);
}
