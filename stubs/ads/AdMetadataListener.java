package ads;

// Stand-in for an ads SDK's ad metadata listener type.
public interface AdMetadataListener {
}
