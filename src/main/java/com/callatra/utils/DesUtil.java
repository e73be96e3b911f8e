/*
 * Encrypts UTF-8 text with DES/CBC/PKCS5Padding and returns Base64, and decodes it back. Both
 * methods build the key from the key string's UTF-8 bytes and use the same fixed IV. decode
 * therefore restores only text that encode produced with the same key.
 */
package com.callatra.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesUtil {

    // DES加密模式
    public static String encode(String key, String data) throws Exception {

        try {

            // DESKeySpec uses only the first 8 key bytes, so keys that differ only after the
            // eighth byte act the same. Fewer than 8 bytes throws.
            DESKeySpec dks = new DESKeySpec(key.getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DES");
            SecretKey SecretKey = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(iv());

            cipher.init(Cipher.ENCRYPT_MODE, SecretKey, iv);
            byte[] bytes = cipher.doFinal(data.getBytes("utf-8"));

            return Base64Utils.encode(bytes);

        } catch (Exception e) {
            // Every failure, such as a short key or, in decode, bad Base64 or padding, is rethrown
            // as a plain Exception with the original as its cause.
            throw new Exception(e);
        }
    }

    // DES解密模式
    public static String decode(String key, String data) throws Exception {

        try {

            byte[] buf = Base64Utils.decode(data);

            DESKeySpec dks = new DESKeySpec(key.getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DES");
            SecretKey SecretKey = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            IvParameterSpec iv = new IvParameterSpec(iv());
            cipher.init(Cipher.DECRYPT_MODE, SecretKey, iv);
            byte[] bytes = cipher.doFinal(buf);

            return new String(bytes, "utf-8");

        } catch (Exception e) {
            throw new Exception(e);
        }

    }

    /**
     * Eight bytes, the DES block size that CBC needs. iv() returns this same array each time.
     */
    private static byte[] iv = { 0x12, 0x34, 0x56, 0x78, (byte) 0x90,
            (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };

    private static byte[] iv() {
        return iv;
    }
}
