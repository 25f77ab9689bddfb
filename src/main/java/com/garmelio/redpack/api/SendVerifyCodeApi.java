/*
 * Asks the server to send a verification code to the user identified by uid, and passes along a
 * captcha answer. The chained setters fill the uid, channel and captcha fields, which go out as a
 * JSON body. getOkHttpClient gives this request its own client with 15 second timeouts, and
 * CaptchaParamBean is sent as a nested object.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestClient;

public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {

   /**
    * No setter exists, so every request sends 4.
    */
   private int type = 4;  //发送验证码业务类型
   private String userUid;//用户uid
   /**
    * Stays 0 unless setChannelType is called.
    */
   private int channelType;  //通道类型

    /**
     * Stays null unless setCaptchaParam is called.
     */
    private CaptchaParamBean captchaParam;


   public SendVerifyCodeApi setChannelType(int channelType) {
      this.channelType = channelType;
      return this;
   }

   public SendVerifyCodeApi setCaptchaParam(CaptchaParamBean captchaParam) {
      this.captchaParam = captchaParam;
      return this;
   }

   /**
    * newBuilder starts from the shared global client, so its interceptors and other settings carry
    * over. Only the three timeouts are replaced, each with 15000 ms, and the global client itself
    * is left unchanged. A new client is built on every call.
    */
   @NonNull
   @Override
   public OkHttpClient getOkHttpClient() {

      OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
      builder.readTimeout(15000, TimeUnit.MILLISECONDS);
      builder.writeTimeout(15000, TimeUnit.MILLISECONDS);
      builder.connectTimeout(15000, TimeUnit.MILLISECONDS);

      return builder.build();
   }

   @NonNull
   @Override
   public BodyType getBodyType() {
      return BodyType.JSON;
   }

   @NonNull
   @Override
   public String getApi() {

        return "/auth/account/sendVerificationCode/uid/v2";
   }


   public SendVerifyCodeApi setUserUid(String userUid) {
      this.userUid = userUid;
      return this;
   }

   /**
    * Captcha answer with setters only. Its four fields are serialized by name inside captchaParam,
    * and any field that is not set stays null.
    */
   public static class CaptchaParamBean {

      private String code;
      private String randstr;
      private String ticket;
      private String captchaVerifyParam;

      public void setCode(String code) {
         this.code = code;
      }

      public void setRandstr(String randstr) {
         this.randstr = randstr;
      }

      public void setCaptchaVerifyParam(String captchaVerifyParam) {
         this.captchaVerifyParam = captchaVerifyParam;
      }

      public void setTicket(String ticket) {
         this.ticket = ticket;
      }
   }


}
