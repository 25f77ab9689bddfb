/*
 * Uploads one file to Tencent Cloud COS and reports the outcome to the callback inherited from
 * RealBaseUploader, always keyed by originalModel.tag(). Each start call builds a new service
 * config, credential provider and TransferManager from originalModel, creates an upload task, and
 * attaches a result listener and a progress listener to it. The task is kept in uploadTask so that
 * cancel can stop it. Progress reports are throttled through mLastProgressTime, so onSuccess or
 * onFail, not onProgress, marks the end of an upload.
 */
package com.garmelio.base.oss.core.internal.qcloud;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.garmelio.base.oss.core.RealBaseUploader;
import com.garmelio.base.oss.core.UploadClient;
import com.garmelio.base.oss.core.UploadModel;
import com.garmelio.base.oss.core.UploadResult;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

/**
 * 腾讯云 cos 上传器
 */
public class QCloudUploader extends RealBaseUploader {

   /**
    * Stays null until start has run; cancel relies on that to skip stopping the task.
    */
   private COSXMLUploadTask uploadTask;
   /**
    * Time in milliseconds of the last forwarded progress event; starting at 0 lets the first event
    * through.
    */
   private long mLastProgressTime = 0;

   @Override
   public void cancel() {
      super.cancel();
      // Before start there is no task, so only the base cancellation runs and onStop is not sent.
      if (uploadTask == null) return;
      uploadTask.cancel();
      if (this.callback != null) {
         this.callback.onStop(originalModel.tag());
      }
   }

   public QCloudUploader(UploadClient client, UploadModel existingModel) {
      super(client, existingModel);
   }

   @Override
   public void start() {
      // Every call replaces the earlier uploadTask reference with a new one, so cancel only
      // reaches the most recent task.
      createOssClient();
   }

   private void createOssClient() {
      // 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
      CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
         // 设置 COS 所在的区域
         .setRegion(originalModel.region())
         // 使用 https 请求, 默认 http 请求
         .isHttps(true)
         // 设置使用使用域名加速的存储桶，默认 false
         .setAccelerate(!TextUtils.isEmpty(originalModel.endPoint()))
         .builder();
      // 用于作用域鉴权的类
      MySessionCredentialProvider credentialProvider = new MySessionCredentialProvider(this.originalModel);
      // 创建 CosXmlSimpleService 对象
      CosXmlSimpleService cosXmlService = new CosXmlSimpleService(Utils.getApp(), cosXmlServiceConfig, credentialProvider);
      // 初始化 TransferConfig
      TransferConfig transferConfig = new TransferConfig.Builder()
         // 始终使用简单上传
         .setForceSimpleUpload(true)
         .build();
      // 创建 TransferManager 对象
      TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
      // 上传内容的路径地址
      String srcPath = (String) originalModel.penetrateParams().get("path");
      // A "path" entry in penetrateParams takes priority over filePath; a non-String value there
      // makes the cast throw.
      if (srcPath == null) {
         // 备用
         srcPath = originalModel.filePath();
      }
      // Bucket, object key and region all come from originalModel, so a model with a wrong region
      // fails at the service, not here.
      this.uploadTask = transferManager.upload(originalModel.bucket(), originalModel.ossPath(), srcPath, null);

      this.uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
         @Override
         public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {
            new StringBuilder().append("").append(Thread.currentThread().getName()).toString();
            // A client exception is checked first, so if both exceptions are present only the
            // client one is reported.
            if (exception != null) {
               exception.printStackTrace();
               if (callback != null) {
                  callback.onFail(originalModel.tag(), exception);
               }
               return;
            }
            if (serviceException != null) {
               if (callback != null) {
                  callback.onFail(originalModel.tag(), serviceException);
               }
               return;
            }
            // When neither exception is given, a failure is still reported so the caller always
            // gets an end callback.
            if (callback != null) {
               callback.onFail(originalModel.tag(), new IllegalStateException("QCloudUploader upload onFailure, clientException and serviceException is null"));
            }
         }

         @Override
         public void onSuccess(CosXmlRequest request, CosXmlResult result) {
            new StringBuilder().append("").append(Thread.currentThread().getName()).toString();
            UploadResult putResult = new UploadResult();
            String getPresignedURL = result.accessUrl;
            putResult.setUrl(getPresignedURL);
            if (callback != null) {
               // 上传成功
               if (TextUtils.isEmpty(getPresignedURL)) {
                  // An empty accessUrl is treated as a failure even though the service reported
                  // success, and the service's httpMessage is added to the message.
                  callback.onFail(originalModel.tag(),
                     new NullPointerException("QCloud 上传失败, 失败原因: 上传成功 url=null " + result.httpMessage));
               } else {
                  callback.onSuccess(originalModel.tag(), putResult);
               }
            }
         }
      });

      this.uploadTask.setCosXmlProgressListener((complete, target) -> {
         new StringBuilder().append("currentSize: ").append(complete).append(" totalSize: ").append(target).toString();
         new StringBuilder().append("").append(Thread.currentThread().getName()).toString();
         long currentTime = System.currentTimeMillis();
         // 1s触发一次
         if (currentTime - mLastProgressTime > 1000) {
            // A gap of more than 1000 ms is needed: after an event at t=1000, one at t=1500 is
            // dropped and one at t=2001 passes. The final event can therefore be dropped.
            mLastProgressTime = currentTime;
            if (callback != null) {
               // The total size (target) is passed before the completed size (complete).
               callback.onProgress(originalModel.tag(), target, complete);
            }
         }
      });

   }


}
