package ads;

import java.util.Arrays;
import java.util.List;

// Stand-in for a media library's codec info: the MIME types a codec decodes.
public class CodecDetails {
    private final List<String> mimeTypes;

    public CodecDetails(String... mimeTypes) {
        this.mimeTypes = Arrays.asList(mimeTypes);
    }

    public boolean supportsFormat(TrackFormat format) throws CodecQueryException {
        return mimeTypes.contains(format.mimeType);
    }
}
