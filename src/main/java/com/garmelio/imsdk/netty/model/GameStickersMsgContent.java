/*
 * Wraps a game sticker message as type, result and ext, either parsed from received bytes or built
 * for sending, keeping the GameStickersMessage proto alongside the plain fields.
 */
package com.garmelio.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.GameStickersMessage;

public class GameStickersMsgContent extends MsgContent{
    private GameStickersMessage mGameStickersMessage;
    private int type;
    private String result;
    /**
     * Keeps "-1" when parsing fails before ext is read; a parsed payload overwrites it.
     */
    private String ext = "-1";

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }


    public static GameStickersMsgContent obtain(int type, String result, String ext){
        return new GameStickersMsgContent(type,result,ext);
    }

    /**
     * On a parse failure the proto stays null, type 0, result null and ext "-1".
     */
    public GameStickersMsgContent(byte[] bytes) {
        try {
            mGameStickersMessage = GameStickersMessage.parseFrom(bytes);
            type = mGameStickersMessage.getType();
            result = mGameStickersMessage.getResult();
            ext = mGameStickersMessage.getExt();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public void setGameStickersMessage(GameStickersMessage mGameStickersMessage) {
        this.mGameStickersMessage = mGameStickersMessage;
    }

    public GameStickersMsgContent(int type, String result, String ext){
        this.type = type;
        this.result = result;
        // A null ext becomes "0" because protobuf builder setters reject null strings.
        this.ext = (ext==null)?"0":ext;
        mGameStickersMessage = GameStickersMessage.newBuilder()
                .setType(this.type)
                .setResult(this.result)
                .setExt(this.ext)
                .build();
    }


    public static GameStickersMsgContent from(byte[] bytes){
        return new GameStickersMsgContent(bytes);
    }



    public String getExt() {
        return ext;
    }

    /**
     * The setters change only their own field or the proto they are given; mGameStickersMessage is
     * not rebuilt, so setExt, setType and setResult do not reach getGameStickersMessage.
     */
    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    public void setType(int type) {
        this.type = type;
    }

    public  int getType() {
        return type;
    }

    public void  setResult(String result) {
        this.result = result;
    }
}
