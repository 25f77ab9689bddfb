/*
 * Encodes text into a ZXing bit matrix and paints it into an ARGB bitmap pixel by pixel. When
 * encoding fails it returns null instead of throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a black-on-white QR code.
 */
public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    /**
     * A size x size bitmap of the code, or null when the text cannot be encoded.
     */
    public static Bitmap createQrCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8, so non-ASCII text such as Chinese is encoded as written.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet border one module wide, narrower than ZXing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major layout: with size 200, point (3, 2) goes to index 2 * 200 + 3 = 403.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The stride equals size because the array holds one full row in every size entries.
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }
}
