/*
 * Carries a location message: coordinates, place name, details and a cover image with its pixel
 * size. obtain builds the outgoing GEOMessage from a local cover file, reading only the image
 * bounds; from parses received bytes; setNetPath swaps the cover path in the proto after upload.
 * It is also Parcelable, writing the plain fields in a fixed order that the Parcel constructor
 * reads back.
 */
package com.garmelio.imsdk.netty.model;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.GEOMessage;

//地理位置消息
public class GeoMsgContent extends MsgContent implements Parcelable {

    private String lat;                   //纬度
    private String lng;                   //经度
    private String name;                  //名称
    private String details;               //详情
    private int width;                    //图片宽度
    private int height;                   //图片高度
    private String path;                  //封面图地址
    /**
     * Not written to a Parcel, so it is null on an instance rebuilt through CREATOR.
     */
    private GEOMessage mGEOMessage;

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public String getLng() {
        return lng;
    }

    public String getDetails() {
        return details;
    }

    public String getPath() {
        return path;
    }

    public GEOMessage getGEOMessage() {
        return mGEOMessage;
    }

    public static GeoMsgContent obtain(String lat, String lng, String name, String details, String path) {
        return new GeoMsgContent(lat, lng, name, details, path);
    }

    public static GeoMsgContent from(byte[] bytes) {
        return new GeoMsgContent(bytes);
    }

    /**
     * Private, so received bytes go through from; a parse failure leaves every field at its
     * default and the proto null.
     */
    private GeoMsgContent(byte[] bytes) {
        try {
            mGEOMessage = GEOMessage.parseFrom(bytes);
            lat = mGEOMessage.getLat();
            lng = mGEOMessage.getLng();
            name = mGEOMessage.getName();
            details = mGEOMessage.getDetails();
            width = mGEOMessage.getCWidth();
            height = mGEOMessage.getCHeight();
            path = mGEOMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    private GeoMsgContent(String lat, String lng, String name, String details, String path) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
        this.path = path;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds makes decodeFile read only the header and return no bitmap; outWidth
        // and outHeight are -1 when the file cannot be decoded, and those values go into the proto
        // as they are.
        BitmapFactory.decodeFile(path, options);

        this.width = options.outWidth;
        this.height = options.outHeight;

        mGEOMessage = GEOMessage.newBuilder()
                .setLat(lat)
                .setCImg(path)
                .setCHeight(height)
                .setCWidth(width)
                .setLng(lng)
                .setName(name)
                .setDetails(details)
                .build();
    }


    public int getWidth() {
        return width;
    }

    /**
     * Only the proto's cover image changes; the path field keeps the local path and the other
     * values are copied from the fields.
     */
    public void setNetPath(String netPath) {
        mGEOMessage = GEOMessage.newBuilder()
                .setLat(lat)
                .setCImg(netPath)
                .setCHeight(height)
                .setCWidth(width)
                .setLng(lng)
                .setName(name)
                .setDetails(details)
                .build();
    }

    public int getHeight() {
        return height;
    }


    /******************* Implement Parcelable *************************/
    public GeoMsgContent(Parcel in) {
        // Read order must match writeToParcel exactly: lat, lng, name, details, width, height,
        // path; changing one side alone shifts every later value.
        lat = in.readString();
        lng = in.readString();
        name = in.readString();
        details = in.readString();
        width = in.readInt();
        height = in.readInt();
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(name);
        dest.writeString(details);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GeoMsgContent> CREATOR = new Creator<GeoMsgContent>() {
        @Override
        public GeoMsgContent createFromParcel(Parcel in) {
            return new GeoMsgContent(in);
        }

        @Override
        public GeoMsgContent[] newArray(int size) {
            return new GeoMsgContent[size];
        }
    };

    @Override
    public String toString() {
        return "GeoMsgContent{" +
                "lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", name='" + name + '\'' +
                ", details='" + details + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", mGEOMessage=" + mGEOMessage +
                '}';
    }
}
