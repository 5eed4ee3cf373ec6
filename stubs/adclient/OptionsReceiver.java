package adclient;

// Stand-in for an ads SDK's receiver of request options.
public interface OptionsReceiver {
    void setOptions(AdRequestOptions options);
}
