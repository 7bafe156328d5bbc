/*
 * Uploads a batch of local image files to an S3 bucket off the main thread and reports their
 * public URLs through CallBackImageUpload. doInBackground reads the key, secret and bucket name
 * from Preferences, builds an S3 client on the configured endpoint, and queues one TransferUtility
 * upload per ImageArr. Each transfer's listener adds a ProdImage to one shared list on completion,
 * and invokes the callback once that list is as long as the input. The transfers finish after
 * doInBackground returns, so results reach the caller only through the callback.
 */
package com.zensaren.partner.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.zensaren.partner.R;
import com.zensaren.partner.modal.product.SingleProduct;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;

import java.io.File;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

public class UplaodProductImages extends AsyncTask<List<ImageArr>, String, List<SingleProduct.ProdImage>> {

    /**
     * Never null-checked here; it receives the URL list on success and an exception message for
     * each failed transfer.
     */
    CallBackImageUpload callBackImageUpload;
    Context context;

    public UplaodProductImages(Context context,CallBackImageUpload callBackImageUpload) {
        this.callBackImageUpload = callBackImageUpload;
        this.context = context;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected List<SingleProduct.ProdImage> doInBackground(List<ImageArr>... lists) {


        List<SingleProduct.ProdImage> imageList = new ArrayList<>();
        // Only the first argument passed to execute is read.
        final List<ImageArr> images = lists[0];

        String awsKey = Preferences.getSavedString(context,"awsKey");
        String awsSecretKey = Preferences.getSavedString(context,"awsSecretKey");
        String awsBucketName = Preferences.getSavedString(context,"awsBucketName");
        AWSCredentials credentials = new BasicAWSCredentials(awsKey,awsSecretKey);
        AmazonS3 s3Client = new AmazonS3Client(credentials);
        // Sets the process-wide DNS cache lifetime to 60 seconds, which affects every later
        // lookup, not just this client.
        Security.setProperty("networkaddress.cache.ttl" , "60");
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
        // Set after the region, so requests go to this endpoint from resources.
        s3Client.setEndpoint(context.getString(R.string.s3_endpoint));
        // A network call on this background thread whose result is only logged; the size log below
        // lists the buckets a second time.
        List<Bucket> bucketList = s3Client.listBuckets();
        for (Bucket bkt : bucketList) {
            Log.e("Bucket ","Name "+bkt.getName()+" Owner "+bkt.getOwner()+" Date "+bkt.getCreationDate());
        }
        Log.e("Size ",""+s3Client.listBuckets().size());
        TransferNetworkLossHandler.getInstance(context);
        TransferUtility transferUtility= new TransferUtility(s3Client,context);

        // One time for the batch, counted up per image, so no two uploads share a key.
        long keyTime = System.currentTimeMillis();
        for (ImageArr arr : images){
            File file = new File(arr.getImage());
            // If keyTime starts at 1000, three images get the keys 1000.jpg, 1001.jpg and
            // 1002.jpg; the local file name is not used.
            String fileName = (keyTime++)+".jpg";
            TransferObserver observer = transferUtility.upload(awsBucketName,fileName,file,CannedAccessControlList.PublicRead);

            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Uses the same key that was uploaded, with a host fixed here rather than
                    // taken from the bucket or endpoint; PublicRead lets this plain URL be fetched
                    // unsigned.
                    String imgUrl="https://media.venueapp.example/"+fileName;
                    // Only COMPLETED adds an entry, yet every state change, including FAILED,
                    // still reaches the size check below.
                    if(state== TransferState.COMPLETED){
                        SingleProduct.ProdImage image = new SingleProduct.ProdImage();
                        image.setImageUrl(imgUrl);
                        // All listeners share imageList, so entries arrive in completion order
                        // rather than input order.
                        imageList.add(image);
                        Log.e("TAG","Image Url: "+imgUrl);
                    }
                    // all uploads finished
                    if (images.size() == imageList.size()) {
                        Log.e("TAG", "Manually Called: " );
                        callBackImageUpload.onImageUpload(imageList);
                    }

                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    // A zero or unknown total gives 0; for example, 512 of 2048 bytes gives 25.
                    long percentDone = bytesTotal > 0 ? (bytesCurrent * 100) / bytesTotal : 0;
                    Log.e("TAG", "pre : "+(int)percentDone);

                }

                @Override
                public void onError(int id, Exception ex) {
                    Log.e("Error occured:   ",""+ex.getMessage());
                    // A failed image is never added, so for that batch the list cannot reach the
                    // input size and the success callback does not fire.
                    callBackImageUpload.onErrorOccured(ex.getMessage());
                }
            });
        }

        // The list is still empty or only partly filled here, and onPostExecute does nothing with
        // it.
        return imageList;
    }



    @Override
    protected void onPostExecute(List<SingleProduct.ProdImage> strings) {
        super.onPostExecute(strings);
    }

    public interface CallBackImageUpload{
        void onImageUpload(List<SingleProduct.ProdImage> prodImages);

        void onErrorOccured(String errMessage);
    }



}
