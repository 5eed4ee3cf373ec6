// Stand-in for CameraX's Camera2 interop CaptureRequestOptions (outside library code): the capture
// request options (ids starting "camera2.captureRequest.option.") of a configuration.
package interop;

import impl.ConfigOption;
import impl.OptionSet;

public final class RequestOptions extends OptionSet {

    public static final String PREFIX = "camera2.captureRequest.option.";

    public static final class Builder {
        private final RequestOptions built = new RequestOptions();

        @SuppressWarnings("unchecked")
        public static Builder from(OptionSet config) {
            Builder builder = new Builder();
            for (ConfigOption<?> option : config.listOptions()) {
                if (option.id.startsWith(PREFIX)) {
                    builder.built.values.put(option, config.retrieve((ConfigOption<Object>) option, null));
                }
            }
            return builder;
        }

        public RequestOptions build() {
            return built;
        }
    }
}
