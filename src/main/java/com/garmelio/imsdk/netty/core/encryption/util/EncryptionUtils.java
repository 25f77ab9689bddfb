/*
 * Provides static helpers for an encryption layer: constant-time byte array comparison, defensive
 * copying, configurable hex dumps of arrays and Netty buffers, big-endian short and int encoding,
 * length checks, byte-size formatting, exception factories and multi-line log blocks. Hex
 * rendering flows through the two toHex overloads; the shortcut methods only pick a HexOptions
 * preset, and the ByteBuf overload copies bytes and delegates to the array overload. LogFormatter
 * builds every message through logBlock and formatData, which in turn use the hex shortcuts. No
 * mutable state is shared, since HexOptions instances are immutable and each modifier returns a
 * new one.
 */
package com.garmelio.imsdk.netty.core.encryption.util;

import android.util.Base64;

import io.netty.buffer.ByteBuf;

/**
 *
 * 整合了通用的加密辅助功能与协议字节操作工具，支持大端序字节读写、数据验证、异常处理和常用格式化功能。
 * 提供 HexOptions 用于配置十六进制字符串转换。
 *
 */
public final class EncryptionUtils {

    // 禁止实例化工具类
    private EncryptionUtils() {
    }

    // ==================== 通用工具方法 ====================

    /**
     * 安全地比较两个字节数组是否相等（防止时序攻击）
     *
     * @param array1 第一个字节数组
     * @param array2 第二个字节数组
     * @return 如果数组内容相等则返回 true
     */
    public static boolean safeArrayEquals(byte[] array1, byte[] array2) {
        // The same reference, including both arguments being null, counts as equal before any
        // content is examined.
        if (array1 == array2) return true;
        // A null argument or a length difference returns false before the loop, so only
        // equal-length arrays reach the byte-by-byte comparison.
        if  (array1 == null || array2 == null || array1.length != array2.length) {
            return false;
        }

        // Every byte pair is visited and its XOR is ORed into result, so any differing bit leaves
        // it nonzero; for example 0x0F against 0x0E contributes 0x01 and the method returns false.
        int result = 0;
        for (int i = 0; i < array1.length; i++) {
            // 使用异或比较，避免短路判断
            result |= array1[i] ^ array2[i];
        }
        return result == 0;
    }

    /**
     * 安全地拷贝字节数组
     *
     * @param source 源数组
     * @return 源数组的拷贝，如果源数组为null则返回null
     */
    public static byte[] safeCopyArray(byte[] source) {
        if (source == null) {
            return null;
        }
        // Bytes are primitives, so the clone is a full independent copy; later writes to either
        // array do not affect the other.
        return source.clone();
    }

    // ==================== 十六进制转换相关方法 ====================

    /**
     * 十六进制转换选项
     */
    public static class HexOptions {
        /**
         * Spaces go only between bytes, never after the last one.
         */
        public final boolean withSpaces;
        public final String nullValue;
        public final String emptyValue;
        /**
         * Counts input bytes rendered, not output characters; each byte becomes two hex digits.
         */
        public final int maxLength;
        /**
         * When true, "..." is appended after the last byte shown if the data was longer than
         * maxLength.
         */
        public final boolean showTruncated;

        /**
         * 私有构造函数
         */
        private HexOptions(boolean withSpaces, String nullValue, String emptyValue, int maxLength, boolean showTruncated) {
            this.withSpaces = withSpaces;
            this.nullValue = nullValue;
            this.emptyValue = emptyValue;
            this.maxLength = maxLength;
            this.showTruncated = showTruncated;
        }

        /**
         * 获取默认选项
         *
         * @return 默认配置的选项
         */
        public static HexOptions defaultOptions() {
            // Null and empty input both render as "[]", and with no effective limit the "..."
            // marker never appears.
            return new HexOptions(true, "[]", "[]", Integer.MAX_VALUE, true);
        }

        /**
         * 获取紧凑选项（无空格、无长度限制）
         *
         * @return 紧凑配置的选项
         */
        public static HexOptions compact() {
            // Null and empty input both render as an empty string, so they cannot be told apart
            // from the output.
            return new HexOptions(false, "", "", Integer.MAX_VALUE, false);
        }

        /**
         * 获取带最大长度限制的选项
         *
         * @param maxLength 最大长度
         * @return 带长度限制的选项
         */
        public static HexOptions withMaxLength(int maxLength) {
            // Unlike the default preset, null renders as "null" here. A maxLength of 0 renders no
            // bytes, and any non-empty input then yields just "...".
            return new HexOptions(true, "null", "[]", maxLength, true);
        }

        /**
         * 设置null值的字符串表示
         *
         * @param nullValue null值的字符串
         * @return 新的选项实例
         */
        public HexOptions nullAs(String nullValue) {
            // Each modifier copies the other four fields into a new instance, so a preset can be
            // shared and customised without affecting other callers.
            return new HexOptions(this.withSpaces, nullValue, this.emptyValue, this.maxLength, this.showTruncated);
        }

        /**
         * 设置空值的字符串表示
         *
         * @param emptyValue 空值的字符串
         * @return 新的选项实例
         */
        public HexOptions emptyAs(String emptyValue) {
            return new HexOptions(this.withSpaces, this.nullValue, emptyValue, this.maxLength, this.showTruncated);
        }

        /**
         * 创建无空格选项的快捷方法
         *
         * @return 无空格的HexOptions实例
         */
        public HexOptions noSpaces() {
            return new HexOptions(false, this.nullValue, this.emptyValue, this.maxLength, this.showTruncated);
        }
    }

    /**
     * 将字节数组转换为十六进制字符串表示
     *
     * @param data    字节数组
     * @param options 转换选项
     * @return 十六进制字符串表示
     */
    public static String toHex(byte[] data, HexOptions options) {
        // Null is checked before length, so the two cases can map to different strings.
        if (data == null) {
            return options.nullValue;
        }
        if (data.length == 0) {
            return options.emptyValue;
        }

        // For 40 bytes and maxLength 32, only the first 32 bytes are rendered, and the check below
        // then appends "...".
        int limit = Math.min(data.length, options.maxLength);
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < limit; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so the output is "ff"
            // rather than a sign-extended value.
            builder.append(String.format("%02x", data[i] & 0xFF));
            if (options.withSpaces && i < limit - 1) {
                builder.append(" ");
            }
        }

        // Compares the full input length, not the rendered limit, so truncation is detected even
        // though only limit bytes were printed.
        if (options.showTruncated && data.length > options.maxLength) {
            builder.append("...");
        }

        return builder.toString();
    }

    /**
     * 将ByteBuf转换为十六进制字符串表示
     *
     * @param buffer ByteBuf缓冲区
     * @param options 转换选项
     * @return 十六进制字符串表示
     */
    public static String toHex(ByteBuf buffer, HexOptions options) {
        // Null and empty buffers both return emptyValue; nullValue is never used by this overload.
        if (buffer == null || buffer.readableBytes() == 0) {
            return options.emptyValue;
        }

        int length = Math.min(buffer.readableBytes(), options.maxLength);
        byte[] data = new byte[length];
        // getBytes with an absolute index leaves readerIndex unchanged, so dumping a buffer for
        // logging does not consume its readable bytes.
        buffer.getBytes(buffer.readerIndex(), data);

        // 未截断或不显示截断标识时，改用实际读取长度且不显示截断标识的选项
        HexOptions adjustedOptions = options;
        if (!options.showTruncated || buffer.readableBytes() <= options.maxLength) {
            adjustedOptions = new HexOptions(
                    options.withSpaces,
                    options.nullValue,
                    options.emptyValue,
                    length,
                    false
            );
        }

        // data is non-empty at this point, so the array overload always goes straight to
        // rendering.
        return toHex(data, adjustedOptions);
    }

    // ==================== 常用十六进制转换快捷方法 ====================

    /**
     * 默认选项的十六进制转换
     *
     * @param data 字节数组
     * @return 默认格式的十六进制字符串
     */
    public static String bytesToHex(byte[] data) {
        return toHex(data, HexOptions.defaultOptions());
    }

    /**
     * 默认选项的ByteBuf十六进制转换
     *
     * @param buf ByteBuf缓冲区
     * @return 默认格式的十六进制字符串
     */
    public static String bufferToHexString(ByteBuf buf) {
        return toHex(buf, HexOptions.defaultOptions());
    }

    /**
     * 无空格的十六进制转换
     *
     * @param bytes 字节数组
     * @return 紧凑格式的十六进制字符串
     */
    public static String bytesToHexCompact(byte[] bytes) {
        return toHex(bytes, HexOptions.compact());
    }

    /**
     * 带最大长度限制的十六进制转换
     *
     * @param data      字节数组
     * @param maxLength 最大长度
     * @return 截断后的十六进制字符串
     */
    public static String bytesToHexString(byte[] data, int maxLength) {
        return toHex(data, HexOptions.withMaxLength(maxLength));
    }

    /**
     * 带最大长度限制的ByteBuf十六进制转换
     *
     * @param buf ByteBuf缓冲区
     * @param maxLength 最大长度
     * @return 截断后的十六进制字符串
     */
    public static String bufferToHexString(ByteBuf buf, int maxLength) {
        return toHex(buf, HexOptions.withMaxLength(maxLength));
    }

    // ==================== 协议字节操作相关方法 ====================

    /**
     * 从字节数组中读取短整型（大端序）
     */
    public static short readShort(byte[] buf, int offset) {
        // Reads two bytes high first: 0x12 0x34 gives 0x1234, and 0xFF 0xFF gives -1 after the
        // short cast. offset + 1 must lie inside the array or an ArrayIndexOutOfBoundsException is
        // thrown.
        return (short) ((buf[offset] & 0xFF) << 8 | buf[offset + 1] & 0xFF);
    }

    /**
     * 从字节数组中读取整型（大端序）
     */
    public static int readInt(byte[] buf, int offset) {
        // Each byte is masked before shifting so that sign extension cannot smear ones into higher
        // bits; 0x00 0x00 0x01 0x00 reads as 256, and a first byte of 0x80 or more yields a
        // negative int.
        return (buf[offset] & 0xFF) << 24 | (buf[offset + 1] & 0xFF) << 16 |
                (buf[offset + 2] & 0xFF) << 8 | buf[offset + 3] & 0xFF;
    }

    /**
     * 将短整型写入字节数组（大端序）
     */
    public static void writeShort(byte[] buf, int offset, short value) {
        // The short is widened to int before shifting, and the 0xFF mask keeps only the intended 8
        // bits; 256 is written as 0x01 then 0x00, the inverse of readShort.
        buf[offset] = (byte) ((value >>> 8) & 0xFF);
        buf[offset + 1] = (byte) (value & 0xFF);
    }

    /**
     * 将整型写入字节数组（大端序）
     */
    public static void writeInt(byte[] buf, int offset, int value) {
        // Writes four bytes starting at offset, most significant first: 0x01020304 becomes 01 02
        // 03 04. offset + 3 must be in bounds.
        buf[offset] = (byte) ((value >>> 24) & 0xFF);
        buf[offset + 1] = (byte) ((value >>> 16) & 0xFF);
        buf[offset + 2] = (byte) ((value >>> 8) & 0xFF);
        buf[offset + 3] = (byte) (value & 0xFF);
    }

    /**
     * 验证数据长度是否在合理范围内
     * 检查数据长度是否合法，如果不合法，返回false
     *
     * @param dataLen     数据长度
     * @param minLength   最小长度
     * @param maxLength   最大长度
     * @param fieldName   字段名称
     * @return true 如果长度合法，false 如果长度不合法
     */
    public static boolean isValidLength(int dataLen, int minLength, int maxLength, String fieldName) {
        // Both bounds are inclusive: with min 16 and max 32, lengths 16 and 32 pass and 33 fails.
        // If minLength exceeds maxLength, every length fails.
        if (dataLen < minLength) {
            return false;
        }
        return dataLen <= maxLength;
    }

    /**
     * 验证字节数组长度是否合法
     *
     * @param data        字节数组
     * @param minLength   最小长度
     * @param maxLength   最大长度
     * @param fieldName   字段名称
     * @throws IllegalArgumentException 如果长度不合法
     */
    public static void validateLength(byte[] data, int minLength, int maxLength, String fieldName) {
        // Throws instead of returning false, and null is rejected first with its own message.
        if (data == null) {
            throw new IllegalArgumentException(fieldName + "不能为null");
        }
        // The same inclusive bounds as isValidLength; the message reports the actual length and
        // the violated limit.
        if (data.length < minLength) {
            throw new IllegalArgumentException(
                    fieldName + "长度不足: " + data.length + ", 最小长度: " + minLength);
        }
        if (data.length > maxLength) {
            throw new IllegalArgumentException(
                    fieldName + "长度过大: " + data.length + ", 最大长度: " + maxLength);
        }
    }

    // ==================== 格式化相关方法 ====================

    /**
     * 格式化字节大小
     */
    public static String formatByteSize(long bytes) {
        // Uses powers of 1024 with one decimal place, so 1536 gives "1.5 KB". String.format
        // follows the default locale, which may change the decimal separator. Negative values fall
        // into the first branch.
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1f KB", bytes / 1024.0);
        } else if (bytes < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", bytes / (1024.0 * 1024));
        } else {
            return String.format("%.1f GB", bytes / (1024.0 * 1024 * 1024));
        }
    }

    // ==================== 异常处理辅助类 ====================

    /**
     * 统一异常处理工具
     */
    public static class ExceptionHelper {

        /**
         * These factories only build exceptions; the caller has to throw the returned object.
         */
        public static SecurityException securityException(String message) {
            return new SecurityException(message);
        }

        public static IllegalArgumentException invalidParameter(String parameter, String reason) {
            return new IllegalArgumentException(parameter + "无效: " + reason);
        }

        public static Exception encryptionException(String operation, Throwable cause) {
            // Returns a checked Exception whose message is "Failed to " followed by the operation,
            // with the original cause attached; the decryption variant builds exactly the same
            // thing.
            return new Exception("Failed to " + operation, cause);
        }

        public static Exception decryptionException(String operation, Throwable cause) {
            return new Exception("Failed to " + operation, cause);
        }

        public static IllegalStateException invalidState(String message) {
            return new IllegalStateException(message);
        }
    }

    // ==================== 日志格式化辅助类 ====================

    /**
     * 日志格式化工具
     */
    public static class LogFormatter {

        /**
         * Appended as the last line of every block produced by logBlock.
         */
        private static final String SHORT_SEPARATOR = "=========================";
        private static final String SEPARATOR_LINE = "==================================================";

        public static String formatProtocolEncoding(int totalLength, int disorderLength, int publicKeyLength, int bufferSize, int minLength) {
            // disorderLength fills both the length-field line and the data-length line.
            return logBlock("编码结果",
                    "总长度字段: " + totalLength + " 字节",
                    "扰乱长度字段: " + disorderLength + " 字节 (最小保证: " + minLength + ")",
                    "公钥长度: " + publicKeyLength + " 字节",
                    "扰乱数据长度: " + disorderLength + " 字节",
                    "最终缓冲区大小: " + bufferSize + " 字节");
        }

        public static String formatKeyExchangeRequest(String exchangeMode, byte[] clientPublicKey) {
            // NO_WRAP keeps the Base64 text on a single line. A null key logs a length of 0 and
            // the text "null".
            return logBlock("发送密钥交换请求",
                    "交换模式: " + exchangeMode,
                    "发送的客户端公钥长度: " + (clientPublicKey != null ? clientPublicKey.length : 0),
                    "发送的客户端公钥(Base64): " + (clientPublicKey != null ? 
                        Base64.encodeToString(clientPublicKey, Base64.NO_WRAP) : "null"));
        }

        public static String formatProtocolContent(ByteBuf message, byte[] publicKey, byte[] disorderData) {
            // Dumps are capped at 64, 32 and 16 bytes respectively; a longer buffer is cut at its
            // cap.
            return logBlock("消息内容(HEX)",
                    "完整消息(前64字节): " + bufferToHexString(message, 64),
                    "公钥数据(HEX): " + bytesToHexString(publicKey, 32),
                    "扰乱数据(HEX): " + bytesToHexString(disorderData, 16));
        }

        /**
         * 格式化加密前的输入数据
         */
        public static String formatEncryptionInput(byte[] inputData, String encryptorType) {
            return logBlock(encryptorType + "加密前原始数据",
                    formatData("原始数据", inputData));
        }

        public static String formatDecryptionInput(byte[] inputData) {
            return logBlock("解密前接收数据",
                    formatData("接收数据", inputData));
        }

        public static String formatEncryptionOutput(byte[] fullData, byte[] iv, byte[] hmac, byte[] encryptedData) {
            return logBlock("加密后数据",
                    formatData("加密后数据", fullData),
                    formatData("IV", iv),
                    formatData("HMAC", hmac),
                    formatData("加密数据", encryptedData));
        }

        public static String formatDecryptionOutput(byte[] decryptedData, byte[] iv, byte[] hmac, byte[] encryptedData) {
            return logBlock("解密后数据",
                    formatData("解密后数据", decryptedData),
                    formatData("IV", iv),
                    formatData("HMAC", hmac),
                    formatData("加密数据", encryptedData));
        }

        // 格式化数据信息
        public static String formatData(String dataName, byte[] data) {
            // Null renders as "name: null" here, so the "null" text of the withMaxLength preset is
            // never reached through this path.
            if (data == null) {
                return dataName + ": null";
            }
            // At most 32 bytes are dumped; longer data is cut off at that point.
            return dataName + "长度: " + data.length + ", " + dataName + "(hex): " +
                    bytesToHexString(data, 32);
        }

        public static String formatKeyExchangeInfo(byte[] serverPublicKey, String algorithm) {
            return logBlock("接收服务器公钥",
                    algorithm + "公钥长度: " + (serverPublicKey != null ? serverPublicKey.length : 0),
                    algorithm + "公钥(Base64): " + (serverPublicKey != null ?
                            Base64.encodeToString(serverPublicKey, Base64.NO_WRAP) : "null"));
        }

        public static String formatProcessorStatus(String component, String status, String details) {
            // component and status are joined with no separator to form the title.
            return logBlock(component + status, details);
        }

        public static String formatKeyExchangeDebug(int clientPrivateKeyLength, int serverPublicKeyLength,
                                                   int sharedKeyLength, byte[] sharedKey, byte[] aesKey) {
            // sharedKeyLength is logged as passed in, while the next line measures the array
            // itself, so the two can differ.
            return logBlock("密钥交换调试信息",
                    "客户端私钥长度: " + clientPrivateKeyLength,
                    "服务器公钥长度: " + serverPublicKeyLength,
                    "计算出的共享密钥长度: " + sharedKeyLength,
                    "共享密钥长度: " + (sharedKey != null ? sharedKey.length : 0),
                    "AES密钥长度: " + (aesKey != null ? aesKey.length : 0));
        }

        /**
         * 通用日志块格式化方法
         */
        public static String logBlock(String title, String... lines) {
            // logBlock("A", "x") produces "=== A ===\nx\n" followed by the separator, with no
            // trailing newline. With no lines, only the header and the separator remain.
            StringBuilder builder = new StringBuilder();
            builder.append("=== ").append(title).append(" ===\n");
            for (String line : lines) {
                builder.append(line).append("\n");
            }
            builder.append(SHORT_SEPARATOR);
            return builder.toString();
        }
    }
}
