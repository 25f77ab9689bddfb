/*
 * Checks that tryDecodeKeyExchangeResponse reads a key-exchange frame from wherever the buffer's
 * reader index stands. While the frame is incomplete or rejected, the result is invalid and the
 * reader index is left at the frame's start. Once the frame decodes, the whole frame is consumed.
 * Frames come either from encodeKeyExchangeRequest, whose output the response decoder accepts, or
 * are written short by short.
 */
package com.garmelio.imsdk.netty.core.encryption.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * The key-exchange frame as it arrives on a stream: in pieces, after bytes already read, and
 * rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectTcpKeyExchangeProtocolTest {

    /**
     * A 65-byte key filled with 7 except its first byte, so a decoded key can be compared exactly
     * with assertArrayEquals.
     */
    private static byte[] key() {
        byte[] key = new byte[65];
        Arrays.fill(key, (byte) 7);
        key[0] = 4;
        return key;
    }

    /** A buffer whose reader index stands after two bytes of an earlier message. */
    private static ByteBuf afterEarlierBytes() {
        ByteBuf buffer = Unpooled.buffer();
        buffer.writeShort(0x0102);
        // After the skip, the reader and writer indexes both stand at 2 with nothing readable, so
        // any frame written next starts at offset 2 rather than 0.
        buffer.skipBytes(2);
        return buffer;
    }

    @Test
    public void splitFrameIsRewoundAndDecodedWhenComplete() {
        ByteBuf frame = DirectTcpKeyExchangeProtocol.encodeKeyExchangeRequest(key());
        ByteBuf buffer = afterEarlierBytes();
        // writeBytes with a length also moves frame's own reader index by 30, so the later
        // writeBytes(frame) appends only the remaining bytes and completes the frame.
        buffer.writeBytes(frame, 30);

        DirectTcpKeyExchangeProtocol.DecodeResult first = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(buffer);
        assertFalse(first.isValid);
        // The incomplete frame must be rewound to offset 2, not left after the bytes the decoder
        // already looked at.
        assertEquals(2, buffer.readerIndex());

        buffer.writeBytes(frame);
        DirectTcpKeyExchangeProtocol.DecodeResult second = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(buffer);
        assertTrue(second.isValid);
        assertArrayEquals(key(), second.publicKey);
        assertFalse(buffer.isReadable());
    }

    @Test
    public void lengthCountingItselfDecodesAfterEarlierBytes() {
        ByteBuf buffer = afterEarlierBytes();
        // The first short counts itself: 2 for itself, 2 for the next short, 65 for the key and 3
        // trailing bytes, 72 in all.
        buffer.writeShort(2 + 2 + 65 + 3);
        buffer.writeShort(3);
        buffer.writeBytes(key());
        buffer.writeBytes(new byte[3]);

        DirectTcpKeyExchangeProtocol.DecodeResult result = DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(buffer);
        assertTrue(result.message, result.isValid);
        assertArrayEquals(key(), result.publicKey);
    }

    @Test
    public void rejectedFrameLeavesTheReaderIndexAtItsStart() {
        ByteBuf buffer = afterEarlierBytes();
        // Here the first short is 2 + 65 + 1 = 68, the size of what follows it without itself, and
        // the second short is 0; the decoder must reject this frame.
        buffer.writeShort(2 + 65 + 1);
        buffer.writeShort(0);
        buffer.writeBytes(key());
        buffer.writeByte(0);

        assertFalse(DirectTcpKeyExchangeProtocol.tryDecodeKeyExchangeResponse(buffer).isValid);
        assertEquals(2, buffer.readerIndex());
    }
}
