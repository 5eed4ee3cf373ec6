// Stand-in for the JSON encoder library's encoder configuration (json.encoding.EncoderRegistry implements it).
package config;

import encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig registerObjectEncoder(Class<?> type, ObjectEncoder<?> encoder);
}
