/*
 * Frames a client's public key for a plain TCP key exchange and parses the server's framed reply
 * with the same layout: a 2-byte unsigned big-endian length, a 2-byte noise length, the key, then
 * random noise. encodeKeyExchangeRequest builds that frame, and the shared SecureRandom picks both
 * the noise size and the noise bytes. tryDecodeKeyExchangeResponse reads a frame from a ByteBuf
 * and reports failures in a DecodeResult instead of throwing. On every failure it leaves the
 * reader index where it started, so the caller can retry once more bytes arrive. getDebugInfo
 * peeks at the same header fields for logging.
 */
package com.garmelio.imsdk.netty.core.encryption.protocol;

import com.garmelio.imsdk.netty.core.encryption.util.EncryptionUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.security.SecureRandom;

import unnamed.Logger2;

/**
 * 直接TCP密钥交换协议实现
 * 
 * 协议格式：
 * [2字节总长度][2字节扰乱长度][公钥数据][扰乱数据]
 * 
 * - [0-1字节]：总长度 (不包含这个长度字段)
 * - [2-3字节]：扰乱数据长度
 * - [4字节起，扰乱数据之前]：公钥数据
 * - [最后扰乱长度个字节]：扰乱数据
 * 
 * 注意：协议限制为总长度≤65535字节，扰乱数据长度为1-1024字节
 */
public class DirectTcpKeyExchangeProtocol {

    /** 最大总长度 */
    private static final int MAX_TOTAL_LENGTH = 65535;
    
    /** 最小扰乱数据长度 */
    private static final int MIN_NOISE_LENGTH = 1;
    
    /** 最大扰乱数据长度 */
    private static final int MAX_NOISE_LENGTH = 1024;

    /** 安全随机数生成器 */
    private static final SecureRandom random = new SecureRandom();
    private static final String TAG = "DirectTcpKeyExchangeProtocol";

    /**
     * 解码服务端发送的密钥交换响应
     *
     * @param buffer ByteBuf数据
     * @return DecodeResult 包含解码结果的对象
     */
    public static DecodeResult tryDecodeKeyExchangeResponse(ByteBuf buffer) {
        // Saved so every failure path can rewind the buffer to the start of the frame.
        int originalReaderIndex = buffer.readerIndex();

        try {
            // 添加调试日志
            Logger2.debug(TAG, "尝试解码直接TCP密钥交换响应，数据长度: " + buffer.readableBytes());
            Logger2.debug(TAG, "接收数据(HEX前32字节): " + EncryptionUtils.bufferToHexString(buffer, 32));

            // 检查长度字段是否完整
            if (buffer.readableBytes() < 4) {
                // Four bytes cover both length fields. Nothing has been read yet, so no rewind is
                // needed here.
                return new DecodeResult(null, false, "数据长度不足");
            }

            // 读取长度字段（使用无符号short，因为short是有符号的）
            int totalLength = buffer.readUnsignedShort();

            //直接TCP协议限制：总长度不能超过65535字节
            if (totalLength < 3 || totalLength > MAX_TOTAL_LENGTH) {
                // A total below 3 cannot hold the 2-byte noise-length field plus at least one
                // noise byte.
                buffer.readerIndex(originalReaderIndex);
                return new DecodeResult(null, false, "总长度字段无效: " + totalLength);
            }

            // 检查剩余数据是否足够
            int remainingBytes = buffer.readableBytes();

            // 检查协议格式：是否使用了包含整个消息长度格式
            boolean usesFullMessageLength = (totalLength == remainingBytes + 2);
            // A sender may count the two length bytes in the total. When the field equals the
            // bytes after it plus two, two is dropped so both conventions decode. Example: a
            // field of 40 with 38 bytes left becomes 38.
            if (usesFullMessageLength) {
                // 服务端使用整个消息长度格式，需要调整期望的数据长度
                totalLength = totalLength - 2; // 减去长度字段本身的2字节
                Logger2.debug(TAG, "检测到服务端使用整个消息长度格式，调整期望数据长度为: " + totalLength);
            }

            // Rolled back here and on every failure, so the caller can retry once more bytes
            // arrive. Bytes beyond totalLength are left unread for the next message.
            if (remainingBytes < totalLength) {
                // 重置读指针，等待更多数据
                buffer.readerIndex(originalReaderIndex);
                return new DecodeResult(null, false,
                        "数据不完整，等待更多数据。需要: " + totalLength + ", 剩余: " + remainingBytes);
            }
            
            // 读取扰乱数据长度字段
            int noiseLength = buffer.readUnsignedShort();
            
            // 验证扰乱数据长度
            if (noiseLength < MIN_NOISE_LENGTH || noiseLength > MAX_NOISE_LENGTH) {
                // Noise lengths outside 1 to 1024 are rejected, matching the range the encoder
                // produces.
                buffer.readerIndex(originalReaderIndex);
                return new DecodeResult(null, false,
                    "扰乱长度超出范围: " + noiseLength + " (应为" + MIN_NOISE_LENGTH + "-" + MAX_NOISE_LENGTH + ")");
            }

            // 计算公钥长度
            int publicKeyLength = totalLength - 2 - noiseLength; // 减去扰乱长度字段和扰乱数据
            // The key takes whatever is left after the noise-length field and the noise. Example:
            // a total of 40 with noise 6 gives a 32-byte key. A noise length of 38 or more would
            // leave none, and the frame is rejected.
            if (publicKeyLength <= 0) {
                buffer.readerIndex(originalReaderIndex);
                return new DecodeResult(null, false, "公钥长度无效: " + publicKeyLength);
            }
            
            // 读取公钥数据
            byte[] publicKey = new byte[publicKeyLength];
            // The completeness check above guarantees these bytes, and the noise after them, are
            // readable.
            buffer.readBytes(publicKey);
            
            // 跳过扰乱数据
            buffer.skipBytes(noiseLength);

            Logger2.i(TAG, "直接TCP密钥交换响应解码成功，公钥长度: " + publicKey.length +
                    ", 扰乱长度: " + noiseLength +
                    " (>=" + MIN_NOISE_LENGTH + ")");
            Logger2.debug(TAG, "解码成功，提取的公钥(HEX): " + EncryptionUtils.bytesToHexString(publicKey, 32));

            // On success the reader index sits just past the noise. Any bytes after it are left
            // for the next frame.
            return new DecodeResult(publicKey, true, "解码成功");
        } catch (Exception e) {
            // Catches any runtime error from the buffer reads, such as an index error, and turns
            // it into an invalid result after rewinding.
            Logger2.e(TAG, "解码过程中发生异常: " + e.getMessage());
            // 重置读指针，等待更多数据
            buffer.readerIndex(originalReaderIndex);
            return new DecodeResult(null, false, "解码异常: " + e.getMessage());
        }
    }

    /**
     * 获取调试信息
     * @param buffer ByteBuf数据
     * @return 调试信息字符串
     */
    public static String getDebugInfo(ByteBuf buffer) {
        try {
            int originalReaderIndex = buffer.readerIndex();
            StringBuilder info = new StringBuilder();
            info.append("DirectTCP消息调试信息:\n");
            info.append("缓冲区可读字节数: ").append(buffer.readableBytes()).append("\n");
            info.append("消息内容(HEX前32字节): ").append(EncryptionUtils.bufferToHexString(buffer, 32)).append("\n");

            // Each field is read and printed only if its two bytes are present. Neither value is
            // validated, so the expected key length shown can be zero or negative.
            if (buffer.readableBytes() >= 2) {
                int totalLength = buffer.readUnsignedShort();
                info.append("总长度: ").append(totalLength).append(" (2字节)\n");

                if (buffer.readableBytes() >= 2) {
                    int noiseLength = buffer.readUnsignedShort();
                    info.append("扰乱长度: ").append(noiseLength).append("\n");
                    info.append("预期公钥长度: ").append(totalLength - 2 - noiseLength).append("\n");
                    info.append("协议限制: 总长度≤").append(MAX_TOTAL_LENGTH)
                        .append(", 扰乱长度").append(MIN_NOISE_LENGTH).append("-").append(MAX_NOISE_LENGTH).append("\n");
                }
            }

            // 重置读指针
            buffer.readerIndex(originalReaderIndex);
            return info.toString();
        } catch (Exception e) {
            return "获取调试信息失败: " + e.getMessage();
        }
    }

    /**
     * 编码客户端发送的密钥交换请求
     *
     * @param publicKey 客户端的公钥数据
     * @return ByteBuf 包含完整的协议数据包
     * @throws RuntimeException 编码失败时抛出（包括公钥为空或总长度超出限制）
     */
    public static ByteBuf encodeKeyExchangeRequest(byte[] publicKey) {
        try {
            // Null or empty keys are rejected. The catch below rethrows this wrapped in a
            // RuntimeException.
            if (publicKey == null || publicKey.length == 0) {
                throw new IllegalArgumentException("公钥不能为空");
            }

            Logger2.i(TAG, "开始编码直接TCP密钥交换请求");
            Logger2.i(TAG, "原始公钥长度: " + publicKey.length);

            // 计算可用空间
            int maxAvailableSpace = MAX_TOTAL_LENGTH - publicKey.length - 2; // 减去扰乱长度字段
            // The space left for noise is 65535 minus the key minus the 2-byte noise field.
            // Example: a 65-byte key leaves 65468, which the next step caps at 1024.
            if (maxAvailableSpace < MIN_NOISE_LENGTH) {
                throw new IllegalArgumentException("公钥长度过大，无法满足最小扰乱数据要求: " + publicKey.length);
            }

            // 确定扰乱数据长度
            int actualMaxNoiseLength = Math.min(MAX_NOISE_LENGTH, maxAvailableSpace);

            // 使用优化的分布策略
            int noiseDataLength;
            // About 70% of calls take a uniform size from 1 to min(256, cap). The rest take a
            // uniform size from 256 to cap, or from 1 to cap when cap is 256 or less. Example with
            // cap 1024: the small branch gives 1 plus nextInt(256), that is 1 to 256, and the
            // large branch gives 256 plus nextInt(769), that is 256 to 1024.
            if (random.nextDouble() < 0.7) {
                // 70%概率生成较小的扰乱数据（1-256字节）
                int smallMaxLength = Math.min(256, actualMaxNoiseLength);
                noiseDataLength = MIN_NOISE_LENGTH + random.nextInt(smallMaxLength - MIN_NOISE_LENGTH + 1);
            } else {
                // 30%概率生成较大的扰乱数据（256-1024字节）
                if (actualMaxNoiseLength > 256) {
                    noiseDataLength = 256 + random.nextInt(actualMaxNoiseLength - 256 + 1);
                } else {
                    // 如果总空间不足256，则使用均匀分布
                    noiseDataLength = MIN_NOISE_LENGTH + random.nextInt(actualMaxNoiseLength - MIN_NOISE_LENGTH + 1);
                }
            }

            // 生成随机扰乱数据
            byte[] noiseData = new byte[noiseDataLength];
            random.nextBytes(noiseData);

            Logger2.debug(TAG, "最大可用扰乱长度: " + maxAvailableSpace);
            Logger2.debug(TAG, "扰乱数据长度限制: " + MIN_NOISE_LENGTH + "-" + actualMaxNoiseLength + " 字节");
            Logger2.debug(TAG, "实际扰乱数据长度: " + noiseDataLength + " 字节 (优化分布策略)");

            // 计算总长度
            int totalLength = publicKey.length + 2 + noiseDataLength; // 公钥长度 + 扰乱长度字段 + 扰乱数据长度

            // 验证总长度
            if (totalLength > MAX_TOTAL_LENGTH) {
                throw new IllegalArgumentException("总数据长度超出限制: " + totalLength + " > " + MAX_TOTAL_LENGTH);
            }

            Logger2.debug(TAG, "总数据长度: " + totalLength);

            // 构造数据包：2字节总长度 + 2字节扰乱长度 + 公钥数据 + 扰乱数据
            ByteBuf result = Unpooled.buffer(2 + totalLength);
            // writeShort stores the low 16 bits big-endian. Since the total is at most 65535, the
            // decoder's readUnsignedShort recovers it exactly.
            result.writeShort(totalLength);      // 总长度
            result.writeShort(noiseDataLength);  // 扰乱数据长度字段
            result.writeBytes(publicKey);         // 公钥数据
            result.writeBytes(noiseData);         // 扰乱数据

            Logger2.i(TAG, "直接TCP密钥交换请求编码完成");
            Logger2.i(TAG, EncryptionUtils.LogFormatter.formatProtocolEncoding(totalLength, noiseDataLength, publicKey.length, result.readableBytes(), 1));
            Logger2.i(TAG, EncryptionUtils.LogFormatter.formatProtocolContent(result, publicKey, noiseData));

            return result;
        } catch (Exception e) {
            Logger2.e(TAG, "编码直接TCP密钥交换请求失败: " + e.getMessage());
            // Every failure, including the argument checks above, reaches the caller as a
            // RuntimeException with the cause attached.
            throw new RuntimeException("Failed to encode key exchange request", e);
        }
    }

    /**
     * 解码结果类
     */
    public static class DecodeResult {
        /**
         * Null on every failed decode; it holds the extracted key only when isValid is true.
         */
        public final byte[] publicKey;
        public final boolean isValid;
        public final String message;
        
        public DecodeResult(byte[] publicKey, boolean isValid, String message) {
            this.publicKey = publicKey;
            this.isValid = isValid;
            this.message = message;
        }
    }

}
