/*
 * Converts packed ARGB int pixels into one grayscale byte per pixel and exposes them to ZXing as a
 * LuminanceSource. The constructor fills data row by row. getRow copies one row and getMatrix
 * returns the whole plane, and both treat left, top and dataWidth as a crop window, which this
 * constructor sets to the full image.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class GrayImageSource extends LuminanceSource
{
	public final byte[] data;

    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public GrayImageSource(int width, int height, int[] pixels)
    {
        super(width, height);

        this.dataWidth = width;
        this.dataHeight = height;
        this.left = 0;
        this.top = 0;
        
        // pixels must hold at least width*height entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int total = width * height;
        this.data = new byte[total];
        
        for (int i = 0; i < total; ++i) 
        {
            int pixel = pixels[i];
            int r = (pixel >> 16) & 0xff; 
            // green counted twice: (r + 2g + b) / 4
            int g = (pixel >> 7) & 0x1fe; 
            int b = pixel & 0xff; 
            data[i] = (byte) ((r + g + b) / 4); 
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row)
    {
        if (y < 0 || y >= this.getHeight())
        {
            throw new IllegalArgumentException("Requested row is outside the image: ".concat(String.valueOf(y)));
        }
        int width = this.getWidth();
        // A caller's buffer is reused when it is long enough; otherwise a fresh one is returned,
        // so callers must use the return value.
        if (row == null || row.length < width)
        {
            row = new byte[width];
        }
        System.arraycopy(this.data, (y + this.top) * this.dataWidth + this.left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix()
    {
        int width = this.getWidth();
        int height = this.getHeight();
        if (width == this.dataWidth && height == this.dataHeight)
        {
            // Without cropping, the backing array itself is returned, so a caller writing to it
            // changes this source.
            return this.data;
        }
        byte[] matrix = new byte[width * height];
        int offset = this.top * this.dataWidth + this.left;
        // A full-width window is contiguous and needs one copy; a narrower one is copied row by
        // row, stepping offset by dataWidth.
        if (width == this.dataWidth)
        {
            System.arraycopy(this.data, offset, matrix, 0, width * height);
            return matrix;
        }
        
        for (int y = 0; y < height; ++y)
        {
            System.arraycopy(this.data,
            		offset, matrix, y * width,
            		width);
            offset += this.dataWidth;
        }
        return matrix;
    }
}
