package unnamed;

/**
 * An object that SoftReferencePool holds softly.
 */
public interface CacheableObject {
}
