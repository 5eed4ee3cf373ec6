package json.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.IOException;
import java.io.StringWriter;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * Tests JsonEncoder output for built-in types and for encoders set on an EncoderRegistry.
 */
public class JsonEncoderTest {
    static final class Point {
        int x = 1;
        long y = 2;
    }

    /**
     * Uses a fresh JsonEncoder over the given registry, so earlier registrations and options
     * apply.
     */
    private static String encode(EncoderRegistry registry, Object value) throws IOException {
        StringWriter out = new StringWriter();
        new JsonEncoder(registry).encode(value, out);
        return out.toString();
    }

    private static String encode(Object value) throws IOException {
        return encode(new EncoderRegistry(), value);
    }

    @Test
    public void encodesMapOfNumbersListsDatesAndEnums() throws IOException {
        // Insertion order fixes the key order that the expected string relies on.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", Arrays.asList(true, "x"));
        map.put("d", new Date(0));
        map.put("e", TimeUnit.SECONDS);
        assertEquals("{\"a\":1,\"b\":[true,\"x\"],\"d\":\"1970-01-01T00:00:00.000Z\",\"e\":\"SECONDS\"}", encode(map));
    }

    @Test
    public void encodesArraysBytesAndNulls() throws IOException {
        assertEquals("[[1],[2]]", encode(new int[][] {{1}, {2}}));
        assertEquals("[[3,4],[true],[1.5],[null,5]]",
                encode(new Object[] {new long[] {3, 4}, new boolean[] {true}, new double[] {1.5}, new Integer[] {null, 5}}));
        // Byte arrays become Base64 text: bytes 1, 2, 3 give "AQID".
        assertEquals("{\"bytes\":\"AQID\"}", encode(Collections.singletonMap("bytes", new byte[] {1, 2, 3})));
        assertEquals("{\"n\":null}", encode(Collections.singletonMap("n", null)));
        EncoderRegistry registry = new EncoderRegistry();
        // Null-valued entries are then dropped, leaving an empty object.
        registry.ignoreNullValues = true;
        assertEquals("{}", encode(registry, Collections.singletonMap("n", null)));
    }

    @Test
    public void registeredEncodersAndTheLatestRegistrationWins() throws IOException {
        EncoderRegistry registry = new EncoderRegistry();
        registry.registerObjectEncoder(Point.class, (ObjectEncoder<Point>) (p, ctx) -> ctx
                .addIntField(FieldDescriptor.of("x"), p.x)
                .addLongField(FieldDescriptor.of("y"), p.y)
                .addBooleanField(FieldDescriptor.of("b"), true)
                .addObjectField(FieldDescriptor.of("o"), null));
        // Fields come out in the order the encoder adds them.
        assertEquals("[{\"x\":1,\"y\":2,\"b\":true,\"o\":null}]", encode(registry, Collections.singletonList(new Point())));
        // Registering again for the same class replaces the earlier encoder, even one of the other
        // kind.
        registry.registerValueEncoder(Point.class, (ValueEncoder<Point>) (p, ctx) -> ctx.writeString("p" + p.x));
        assertEquals("[\"p1\"]", encode(registry, Collections.singletonList(new Point())));
        registry.registerValueEncoder(Date.class, (ValueEncoder<Date>) (d, ctx) -> ctx.writeBoolean(d.getTime() == 0));
        assertEquals("[true]", encode(registry, Collections.singletonList(new Date(0))));
    }

    @Test
    public void unknownTypesAndNonStringKeysFail() {
        EncodingException noEncoder = assertThrows(EncodingException.class,
                () -> encode(Collections.singletonMap("o", new Object())));
        // Exact messages are asserted, so rewording them breaks this test.
        assertEquals("Couldn't find encoder for type java.lang.Object", noEncoder.getMessage());
        EncodingException badKey = assertThrows(EncodingException.class,
                () -> encode(Collections.singletonMap(1, "x")));
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                badKey.getMessage());
    }

    @Test
    public void datesEncodeRightFromTwoThreadsAtOnce() throws Exception {
        DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
        ExecutorService pool = Executors.newFixedThreadPool(2);
        CompletableFuture<?>[] threads = new CompletableFuture<?>[2];
        for (int t = 0; t < threads.length; t++) {
            // Thread 0 starts at the epoch, thread 1 at 1_700_000_000_123 ms.
            long start = t * 1_700_000_000_123L;
            threads[t] = CompletableFuture.runAsync(() -> {
                for (int i = 0; i < 20_000; i++) {
                    // Steps of one hour and one millisecond vary every field. As a long product,
                    // 19_999 steps reach only about 7.2e10 ms.
                    Date date = new Date(start + i * 3_600_001L);
                    try {
                        assertEquals("[\"" + utc.format(date.toInstant()) + "\"]", encode(Collections.singletonList(date)));
                    } catch (IOException e) {
                        // A Runnable cannot throw IOException, so it fails the future instead.
                        throw new AssertionError(e);
                    }
                }
            }, pool);
        }
        try {
            // A failure in either thread surfaces as ExecutionException, and a hang ends after 60
            // seconds.
            CompletableFuture.allOf(threads).get(60, TimeUnit.SECONDS);
        } finally {
            // Runs on failure too, so pool threads do not outlive the test.
            pool.shutdownNow();
        }
    }
}
