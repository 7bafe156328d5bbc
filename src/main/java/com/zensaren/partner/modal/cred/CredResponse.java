/*
 * Holds a credentials reply: a status flag, plus a nested object read from the "awsCred" key that
 * holds an access key, a secret key and a bucket name.
 */
package com.zensaren.partner.modal.cred;

public class CredResponse {

    private boolean status;
    private AwsCred awsCred;

    public boolean getStatus() {
        return status;
    }

    public AwsCred getAwsCred() {
        return awsCred;
    }

    /**
     * Each of these fields stays null if the reply leaves it out.
     */
    public static class AwsCred {

        private String accessKey;
        private String secretKey;
        private String bucketName;

        public String getAccessKey() {
            return accessKey;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getBucketName() {
            return bucketName;
        }
    }
}
