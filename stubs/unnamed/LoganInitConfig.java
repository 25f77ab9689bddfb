// Stand-in for the Logan log library's init config (renamed here): where the files go and the AES key/IV.
package unnamed;

public class LoganInitConfig {

    /**
     * Kept but never read by this stub; Logan keeps its memory-mapped write buffer under this
     * path.
     */
    final String cachePath;
    final String path;
    final byte[] encryptKey;
    final byte[] encryptIv;
    final String fileHeader;

    private LoganInitConfig(Builder builder) {
        cachePath = builder.cachePath;
        path = builder.path;
        encryptKey = builder.encryptKey;
        encryptIv = builder.encryptIv;
        fileHeader = builder.fileHeader;
    }

    public static class Builder {
        private String cachePath;
        private String path;
        private byte[] encryptKey;
        private byte[] encryptIv;
        private String fileHeader;

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey(byte[] encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public Builder setEncryptIv(byte[] encryptIv) {
            this.encryptIv = encryptIv;
            return this;
        }

        public Builder setFileHeader(String fileHeader) {
            this.fileHeader = fileHeader;
            return this;
        }

        public LoganInitConfig build() {
            return new LoganInitConfig(this);
        }
    }
}
