/*
 * Holds two byte-array references exactly as passed in, readable through public final fields or
 * matching getters.
 */
package unnamed;

public final class ByteArrayPair {

	public final byte[] firstBytes;
	public final byte[] secondBytes;

	public ByteArrayPair(final byte[] firstBytes, final byte[] secondBytes) {
		this.firstBytes = firstBytes;
		this.secondBytes = secondBytes;
	}

	public byte[] getSecondBytes() {
		return this.secondBytes;
	}

	public byte[] getFirstBytes() {
		return this.firstBytes;
	}

}
