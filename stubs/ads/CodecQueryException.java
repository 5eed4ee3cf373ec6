package ads;

// Stand-in for a media library's exception when codec capabilities cannot be queried.
public class CodecQueryException extends Exception {
    public CodecQueryException(String message) {
        super(message);
    }
}
