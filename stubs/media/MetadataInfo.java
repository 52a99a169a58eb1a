// Replacement of the media player's media metadata: its title.
package media;

public record MetadataInfo(CharSequence title) implements BundleConvertible {
    public static final MetadataInfo EMPTY = new MetadataInfo(null);
    public static final Factory<MetadataInfo> FACTORY = bundle -> new MetadataInfo(bundle.getCharSequence(fieldKey(0)));

    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
